/*
 * Assigns ParkingMobileModel's package-private Gson and Application fields. The factory invokes
 * both immediately after construction.
 */
package com.dd2007.app.wuguanbang2022.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

public final class ParkingMobileModel_MembersInjector {
  public static void injectMGson(ParkingMobileModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(ParkingMobileModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
