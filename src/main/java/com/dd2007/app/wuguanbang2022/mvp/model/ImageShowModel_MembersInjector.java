/*
 * Fills ImageShowModel's package-private Gson and Application fields once the instance exists;
 * same-package placement grants that access.
 */
package com.dd2007.app.wuguanbang2022.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

public final class ImageShowModel_MembersInjector {
  public static void injectMGson(ImageShowModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(ImageShowModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
