/*
 * Writes Gson and Application into a CustomerNoticeListActivityModel's package-private fields, one
 * static method per field, each overwriting the current value.
 */
package com.dd2007.app.wuguanbang2022.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

public final class CustomerNoticeListActivityModel_MembersInjector {
  public static void injectMGson(CustomerNoticeListActivityModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(CustomerNoticeListActivityModel instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }
}
