/*
 * Sets HomeSearchModel's package-private Gson and Application fields after construction; the
 * shared package is what gives it access.
 */
package com.dd2007.app.wuguanbang2022.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

public final class HomeSearchModel_MembersInjector {
  public static void injectMGson(HomeSearchModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(HomeSearchModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
