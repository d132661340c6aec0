/*
 * Static setters for CompletedDetailsModel's package-private Gson and Application fields, used by
 * its factory right after the model is built.
 */
package com.dd2007.app.wuguanbang2022.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

public final class CompletedDetailsModel_MembersInjector {
  public static void injectMGson(CompletedDetailsModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(CompletedDetailsModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
