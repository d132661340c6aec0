/*
 * Static setters for the package-private mGson and mApplication fields of a
 * VerificationStandardModel. Each call replaces the existing value and accepts null.
 */
package com.dd2007.app.wuguanbang2022.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class VerificationStandardModel_MembersInjector {
  public VerificationStandardModel_MembersInjector() {
  }

  public static void injectMGson(VerificationStandardModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(VerificationStandardModel instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }
}
