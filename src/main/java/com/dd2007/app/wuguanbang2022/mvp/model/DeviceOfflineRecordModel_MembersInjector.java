/*
 * Injects Gson and Application into a DeviceOfflineRecordModel by direct field assignment, relying
 * on the fields being package-private.
 */
package com.dd2007.app.wuguanbang2022.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

public final class DeviceOfflineRecordModel_MembersInjector {
  public static void injectMGson(DeviceOfflineRecordModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(DeviceOfflineRecordModel instance, Application mApplication
      ) {
    instance.mApplication = mApplication;
  }
}
