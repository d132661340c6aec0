/*
 * Static setters that write the package-private mGson and mApplication fields of a given
 * UserModel, replacing any earlier value without a null check.
 */
package com.dd2007.app.wuguanbang2022.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UserModel_MembersInjector {
  public UserModel_MembersInjector() {
  }

  public static void injectMGson(UserModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(UserModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
