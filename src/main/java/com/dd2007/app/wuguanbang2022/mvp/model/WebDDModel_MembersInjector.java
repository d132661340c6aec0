/*
 * Static setters that write Gson and Application into a WebDDModel's package-visible fields.
 */
package com.dd2007.app.wuguanbang2022.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

public final class WebDDModel_MembersInjector {
  public static void injectMGson(WebDDModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(WebDDModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
