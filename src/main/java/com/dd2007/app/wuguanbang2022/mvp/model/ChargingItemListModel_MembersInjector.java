/*
 * Assigns the Gson and Application fields of a ChargingItemListModel through package access, since
 * the fields have no modifier.
 */
package com.dd2007.app.wuguanbang2022.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

public final class ChargingItemListModel_MembersInjector {
  public static void injectMGson(ChargingItemListModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(ChargingItemListModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
