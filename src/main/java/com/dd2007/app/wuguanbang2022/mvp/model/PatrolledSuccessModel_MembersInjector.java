/*
 * Sets PatrolledSuccessModel's package-private Gson and Application fields. The factory calls both
 * right after building the model.
 */
package com.dd2007.app.wuguanbang2022.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

public final class PatrolledSuccessModel_MembersInjector {
  public static void injectMGson(PatrolledSuccessModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(PatrolledSuccessModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
