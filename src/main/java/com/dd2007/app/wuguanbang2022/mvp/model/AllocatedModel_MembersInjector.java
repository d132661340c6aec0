/*
 * Writes a Gson and an Application into an AllocatedModel's package-private fields.
 * AllocatedModel_Factory.get calls both setters right after construction.
 */
package com.dd2007.app.wuguanbang2022.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

public final class AllocatedModel_MembersInjector {
  public static void injectMGson(AllocatedModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(AllocatedModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
