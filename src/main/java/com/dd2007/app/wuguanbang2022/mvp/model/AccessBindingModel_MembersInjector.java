/*
 * Writes the Gson and Application values straight into AccessBindingModel's package-private
 * fields; the factory calls both right after construction.
 */
package com.dd2007.app.wuguanbang2022.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

public final class AccessBindingModel_MembersInjector {
  public static void injectMGson(AccessBindingModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(AccessBindingModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
