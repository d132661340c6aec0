/*
 * Writes the injected Gson and Application values into AccessPhotosModel's package-private fields;
 * the factory calls both right after building the model.
 */
package com.dd2007.app.wuguanbang2022.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

public final class AccessPhotosModel_MembersInjector {
  public static void injectMGson(AccessPhotosModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(AccessPhotosModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
