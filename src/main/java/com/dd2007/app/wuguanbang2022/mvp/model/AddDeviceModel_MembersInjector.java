/*
 * Sets the Gson and Application fields of an AddDeviceModel; AddDeviceModel_Factory invokes both
 * right after construction.
 */
package com.dd2007.app.wuguanbang2022.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

public final class AddDeviceModel_MembersInjector {
  public static void injectMGson(AddDeviceModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(AddDeviceModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
