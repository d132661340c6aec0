/*
 * Writes Gson and Application directly into the package-visible fields of a CorrectionDetailsModel
 * that already exists; CorrectionDetailsModel_Factory.get() calls both right after construction.
 */
package com.dd2007.app.wuguanbang2022.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

public final class CorrectionDetailsModel_MembersInjector {
  public static void injectMGson(CorrectionDetailsModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(CorrectionDetailsModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
