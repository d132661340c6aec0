/*
 * Sets MainSmartDoorModel's package-private Gson and Application fields after construction;
 * same-package placement gives it access.
 */
package com.dd2007.app.wuguanbang2022.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

public final class MainSmartDoorModel_MembersInjector {
  public static void injectMGson(MainSmartDoorModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(MainSmartDoorModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
