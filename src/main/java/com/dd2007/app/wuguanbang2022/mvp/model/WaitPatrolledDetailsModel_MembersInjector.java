/*
 * Static setters for the package-private mGson and mApplication fields of a
 * WaitPatrolledDetailsModel. Each setter replaces the current value and does no null check.
 */
package com.dd2007.app.wuguanbang2022.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WaitPatrolledDetailsModel_MembersInjector {
  public WaitPatrolledDetailsModel_MembersInjector() {
  }

  public static void injectMGson(WaitPatrolledDetailsModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(WaitPatrolledDetailsModel instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }
}
