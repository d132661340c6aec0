/*
 * Sets the Gson and Application fields directly on a ConsumeRechargeModel that already exists;
 * ConsumeRechargeModel_Factory.get() calls both methods right after construction.
 */
package com.dd2007.app.wuguanbang2022.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

public final class ConsumeRechargeModel_MembersInjector {
  public static void injectMGson(ConsumeRechargeModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(ConsumeRechargeModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
