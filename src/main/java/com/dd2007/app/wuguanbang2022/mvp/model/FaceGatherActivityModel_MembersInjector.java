/*
 * Assigns the Gson and Application values directly to a FaceGatherActivityModel's package-visible
 * fields, so it must share the model's package.
 */
package com.dd2007.app.wuguanbang2022.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

public final class FaceGatherActivityModel_MembersInjector {
  public static void injectMGson(FaceGatherActivityModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(FaceGatherActivityModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
