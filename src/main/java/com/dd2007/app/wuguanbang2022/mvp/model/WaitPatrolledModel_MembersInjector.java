/*
 * Static setters that assign Gson and Application directly to a WaitPatrolledModel's
 * package-visible fields.
 */
package com.dd2007.app.wuguanbang2022.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

public final class WaitPatrolledModel_MembersInjector {
  public static void injectMGson(WaitPatrolledModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(WaitPatrolledModel instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }
}
