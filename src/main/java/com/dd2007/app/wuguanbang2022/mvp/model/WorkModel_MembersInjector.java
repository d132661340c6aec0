/*
 * Static setters that assign Gson and Application directly to a WorkModel's package-visible
 * fields.
 */
package com.dd2007.app.wuguanbang2022.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

public final class WorkModel_MembersInjector {
  public static void injectMGson(WorkModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(WorkModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
