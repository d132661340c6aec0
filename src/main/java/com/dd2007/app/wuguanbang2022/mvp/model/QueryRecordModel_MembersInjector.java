/*
 * Assigns Gson and Application directly to a QueryRecordModel's package-visible fields, one static
 * method for each field.
 */
package com.dd2007.app.wuguanbang2022.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

public final class QueryRecordModel_MembersInjector {
  public static void injectMGson(QueryRecordModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(QueryRecordModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
