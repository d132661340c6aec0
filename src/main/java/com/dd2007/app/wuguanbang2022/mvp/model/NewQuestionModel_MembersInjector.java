/*
 * Static setters that write the Gson and Application fields of an existing NewQuestionModel. They
 * need those fields to stay non-private in this package.
 */
package com.dd2007.app.wuguanbang2022.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NewQuestionModel_MembersInjector {
  public static void injectMGson(NewQuestionModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(NewQuestionModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
