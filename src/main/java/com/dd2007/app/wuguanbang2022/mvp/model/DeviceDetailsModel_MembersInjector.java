/*
 * Sets a DeviceDetailsModel's Gson and Application fields directly, which works only because both
 * classes share this package.
 */
package com.dd2007.app.wuguanbang2022.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

public final class DeviceDetailsModel_MembersInjector {
  public static void injectMGson(DeviceDetailsModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(DeviceDetailsModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
