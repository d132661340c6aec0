/*
 * Writes the Gson and Application fields of an existing ChargingItemListItemModel, relying on
 * package access because those fields carry no modifier.
 */
package com.dd2007.app.wuguanbang2022.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

public final class ChargingItemListItemModel_MembersInjector {
  public static void injectMGson(ChargingItemListItemModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(ChargingItemListItemModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
