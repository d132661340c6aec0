/*
 * Stores the Gson and Application into SmartModel's package-visible fields once the model has been
 * constructed.
 */
package com.dd2007.app.wuguanbang2022.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

public final class SmartModel_MembersInjector  {
  public static void injectMGson(SmartModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(SmartModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
