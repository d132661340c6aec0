/*
 * Static setters for CompanyRegisterModel's package-private Gson and Application fields, invoked
 * by the factory after it constructs the model.
 */
package com.dd2007.app.wuguanbang2022.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

public final class CompanyRegisterModel_MembersInjector {
  public static void injectMGson(CompanyRegisterModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(CompanyRegisterModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
