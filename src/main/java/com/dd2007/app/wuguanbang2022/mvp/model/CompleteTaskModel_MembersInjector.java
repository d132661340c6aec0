/*
 * Static setters that write CompleteTaskModel's package-private Gson and Application fields for
 * the factory once the model is constructed.
 */
package com.dd2007.app.wuguanbang2022.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

public final class CompleteTaskModel_MembersInjector {
  public static void injectMGson(CompleteTaskModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(CompleteTaskModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
