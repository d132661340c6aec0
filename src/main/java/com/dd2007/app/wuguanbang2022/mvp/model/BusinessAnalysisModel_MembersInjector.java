/*
 * Static setters that write Gson and the Application into a BusinessAnalysisModel's fields;
 * BusinessAnalysisModel_Factory.get() calls both, in that order, after construction.
 */
package com.dd2007.app.wuguanbang2022.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

public final class BusinessAnalysisModel_MembersInjector {
  public static void injectMGson(BusinessAnalysisModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(BusinessAnalysisModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
