/*
 * Assigns injected Gson and Application values directly to AccessBindingProjectModel's
 * package-private fields, called by the factory after construction.
 */
package com.dd2007.app.wuguanbang2022.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

public final class AccessBindingProjectModel_MembersInjector {
  public static void injectMGson(AccessBindingProjectModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(AccessBindingProjectModel instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }
}
