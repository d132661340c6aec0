/*
 * Writes a Gson and an Application into an AllocatedDetailsModel's package-private fields.
 * AllocatedDetailsModel_Factory.get calls both setters right after construction.
 */
package com.dd2007.app.wuguanbang2022.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

public final class AllocatedDetailsModel_MembersInjector {
  public static void injectMGson(AllocatedDetailsModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(AllocatedDetailsModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
