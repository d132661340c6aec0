/*
 * Writes the Gson and the Application straight into ReviewModel's package-visible fields, which is
 * why it lives in the same package.
 */
package com.dd2007.app.wuguanbang2022.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

public final class ReviewModel_MembersInjector  {
  public static void injectMGson(ReviewModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(ReviewModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
