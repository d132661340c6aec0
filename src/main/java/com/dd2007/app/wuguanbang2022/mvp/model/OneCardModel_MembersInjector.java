/*
 * Writes OneCardModel's package-private Gson and Application fields directly. The factory calls
 * both methods right after constructing the model.
 */
package com.dd2007.app.wuguanbang2022.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

public final class OneCardModel_MembersInjector {
  public static void injectMGson(OneCardModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(OneCardModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
