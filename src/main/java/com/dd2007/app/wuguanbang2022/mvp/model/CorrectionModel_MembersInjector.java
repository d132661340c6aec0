/*
 * Sets Gson and Application directly on a CorrectionModel that already exists;
 * CorrectionModel_Factory.get() calls both after construction.
 */
package com.dd2007.app.wuguanbang2022.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

public final class CorrectionModel_MembersInjector {
  public static void injectMGson(CorrectionModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(CorrectionModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
