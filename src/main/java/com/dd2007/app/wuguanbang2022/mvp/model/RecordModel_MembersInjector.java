/*
 * Sets Gson and Application straight into a RecordModel's package-visible fields, one static
 * method for each field.
 */
package com.dd2007.app.wuguanbang2022.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

public final class RecordModel_MembersInjector {
  public static void injectMGson(RecordModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(RecordModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
