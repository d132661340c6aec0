/*
 * Fills a ReviewDetailsModel's package-visible Gson and Application fields directly, one static
 * method per field.
 */
package com.dd2007.app.wuguanbang2022.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

public final class ReviewDetailsModel_MembersInjector {
  public static void injectMGson(ReviewDetailsModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(ReviewDetailsModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
