/*
 * Static setters that write Gson and the Application into a CallSuperModel's fields;
 * CallSuperModel_Factory.get() calls both, in that order, after construction.
 */
package com.dd2007.app.wuguanbang2022.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

public final class CallSuperModel_MembersInjector {
  public static void injectMGson(CallSuperModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(CallSuperModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
