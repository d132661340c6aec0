/*
 * Sets SelectionModel's package-visible Gson and Application fields on an already built instance;
 * it must share the model's package.
 */
package com.dd2007.app.wuguanbang2022.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

public final class SelectionModel_MembersInjector  {
  public static void injectMGson(SelectionModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(SelectionModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
