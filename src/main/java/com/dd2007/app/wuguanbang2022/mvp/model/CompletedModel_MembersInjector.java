/*
 * Assigns the Gson and Application dependencies straight into the package-visible fields of a
 * CompletedModel that already exists; CompletedModel_Factory calls both methods after
 * construction.
 */
package com.dd2007.app.wuguanbang2022.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

public final class CompletedModel_MembersInjector {
  public static void injectMGson(CompletedModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(CompletedModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
