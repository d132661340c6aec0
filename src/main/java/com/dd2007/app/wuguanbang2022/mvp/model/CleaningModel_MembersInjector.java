/*
 * Static setters that write CleaningModel's package-private Gson and Application fields; the
 * factory calls them right after construction.
 */
package com.dd2007.app.wuguanbang2022.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

public final class CleaningModel_MembersInjector {
  public static void injectMGson(CleaningModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(CleaningModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
