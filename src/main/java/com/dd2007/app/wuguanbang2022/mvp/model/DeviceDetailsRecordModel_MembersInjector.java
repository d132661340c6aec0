/*
 * Assigns Gson and Application to a DeviceDetailsRecordModel's package-private fields; a second
 * call simply overwrites the earlier value.
 */
package com.dd2007.app.wuguanbang2022.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

public final class DeviceDetailsRecordModel_MembersInjector {
  public static void injectMGson(DeviceDetailsRecordModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(DeviceDetailsRecordModel instance, Application mApplication
      ) {
    instance.mApplication = mApplication;
  }
}
