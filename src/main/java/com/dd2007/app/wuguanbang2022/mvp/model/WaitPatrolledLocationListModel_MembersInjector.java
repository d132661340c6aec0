/*
 * Static setters that write Gson and Application straight into a WaitPatrolledLocationListModel's
 * fields, so those fields must stay at least package-private.
 */
package com.dd2007.app.wuguanbang2022.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

public final class WaitPatrolledLocationListModel_MembersInjector {
  public static void injectMGson(WaitPatrolledLocationListModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(WaitPatrolledLocationListModel instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }
}
