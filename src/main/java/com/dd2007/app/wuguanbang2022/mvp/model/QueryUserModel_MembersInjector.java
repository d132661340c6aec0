/*
 * Puts Gson and Application into a QueryUserModel's package-visible fields through one static
 * method per field.
 */
package com.dd2007.app.wuguanbang2022.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

public final class QueryUserModel_MembersInjector {
  public static void injectMGson(QueryUserModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(QueryUserModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
