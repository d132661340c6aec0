/*
 * Copies an injected Gson and Application into an AddQuestionModel's package-private fields, using
 * one static setter for each field, so a factory can fill them after construction.
 */
package com.dd2007.app.wuguanbang2022.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

public final class AddQuestionModel_MembersInjector {
  public static void injectMGson(AddQuestionModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(AddQuestionModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
