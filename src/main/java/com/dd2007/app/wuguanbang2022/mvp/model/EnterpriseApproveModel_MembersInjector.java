/*
 * Writes the Gson and Application values straight into a model's package-visible fields, so it
 * must stay in the model's package.
 */
package com.dd2007.app.wuguanbang2022.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

public final class EnterpriseApproveModel_MembersInjector {
  public static void injectMGson(EnterpriseApproveModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(EnterpriseApproveModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
