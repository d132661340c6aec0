/*
 * Sets the Gson and Application fields of a DeviceRechargeModel directly; both methods overwrite
 * whatever was there before.
 */
package com.dd2007.app.wuguanbang2022.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

public final class DeviceRechargeModel_MembersInjector {
  public static void injectMGson(DeviceRechargeModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(DeviceRechargeModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
