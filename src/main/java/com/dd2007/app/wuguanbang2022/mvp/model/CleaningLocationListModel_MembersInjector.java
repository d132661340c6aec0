/*
 * Writes the Gson and Application fields of a CleaningLocationListModel, reaching them through
 * package access since they have no modifier.
 */
package com.dd2007.app.wuguanbang2022.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

public final class CleaningLocationListModel_MembersInjector {
  public static void injectMGson(CleaningLocationListModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(CleaningLocationListModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
