/*
 * Static setters that write Gson and the Application into a ChargeTypeModel's fields;
 * ChargeTypeModel_Factory.get() calls both, in that order, after construction.
 */
package com.dd2007.app.wuguanbang2022.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

public final class ChargeTypeModel_MembersInjector {
  public static void injectMGson(ChargeTypeModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(ChargeTypeModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
