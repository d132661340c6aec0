/*
 * Writes a Gson and an Application into an AnalysisRechargeModel's package-private fields.
 * AnalysisRechargeModel_Factory.get calls both setters right after construction.
 */
package com.dd2007.app.wuguanbang2022.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

public final class AnalysisRechargeModel_MembersInjector {
  public static void injectMGson(AnalysisRechargeModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(AnalysisRechargeModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
