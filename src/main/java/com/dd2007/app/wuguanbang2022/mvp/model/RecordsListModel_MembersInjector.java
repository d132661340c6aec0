/*
 * Writes Gson and Application into a RecordsListModel's package-visible fields, one static method
 * per field.
 */
package com.dd2007.app.wuguanbang2022.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

public final class RecordsListModel_MembersInjector {
  public static void injectMGson(RecordsListModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(RecordsListModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
