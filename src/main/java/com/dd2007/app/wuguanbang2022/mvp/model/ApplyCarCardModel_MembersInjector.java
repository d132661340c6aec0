/*
 * Static setters that write Gson and the Application into an ApplyCarCardModel's fields;
 * ApplyCarCardModel_Factory.get() calls both, in that order, after construction.
 */
package com.dd2007.app.wuguanbang2022.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

public final class ApplyCarCardModel_MembersInjector {
  public static void injectMGson(ApplyCarCardModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(ApplyCarCardModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
