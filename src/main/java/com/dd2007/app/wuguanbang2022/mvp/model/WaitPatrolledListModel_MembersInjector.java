/*
 * Writes the package-private mGson and mApplication fields of a WaitPatrolledListModel, replacing
 * any earlier value and accepting null.
 */
package com.dd2007.app.wuguanbang2022.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WaitPatrolledListModel_MembersInjector {
  public WaitPatrolledListModel_MembersInjector() {
  }

  public static void injectMGson(WaitPatrolledListModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(WaitPatrolledListModel instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }
}
