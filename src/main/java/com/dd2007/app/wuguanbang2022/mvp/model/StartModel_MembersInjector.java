/*
 * Writes Gson and Application into StartModel's package-visible fields after construction, so it
 * has to sit in the model's package.
 */
package com.dd2007.app.wuguanbang2022.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

public final class StartModel_MembersInjector  {
  public static void injectMGson(StartModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(StartModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
