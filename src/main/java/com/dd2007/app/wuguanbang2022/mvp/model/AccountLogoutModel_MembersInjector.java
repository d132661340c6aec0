/*
 * Assigns injected Gson and Application values directly to AccountLogoutModel's package-private
 * fields; the factory calls both right after construction.
 */
package com.dd2007.app.wuguanbang2022.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

public final class AccountLogoutModel_MembersInjector {
  public static void injectMGson(AccountLogoutModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(AccountLogoutModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
