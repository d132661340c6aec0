/*
 * Assigns the package-private mGson and mApplication fields of a VerificationStandardDetailsModel.
 * Each setter overwrites the current value and performs no null check.
 */
package com.dd2007.app.wuguanbang2022.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class VerificationStandardDetailsModel_MembersInjector {
  public VerificationStandardDetailsModel_MembersInjector() {
  }

  public static void injectMGson(VerificationStandardDetailsModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(VerificationStandardDetailsModel instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }
}
