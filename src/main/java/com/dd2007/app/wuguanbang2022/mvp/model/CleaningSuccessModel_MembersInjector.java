/*
 * Static setters for CleaningSuccessModel's package-private Gson and Application fields, used by
 * its factory once the object exists.
 */
package com.dd2007.app.wuguanbang2022.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

public final class CleaningSuccessModel_MembersInjector {
  public static void injectMGson(CleaningSuccessModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(CleaningSuccessModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
