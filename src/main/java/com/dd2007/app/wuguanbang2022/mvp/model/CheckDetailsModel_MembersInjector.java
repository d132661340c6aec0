/*
 * Sets the Gson and Application fields of a CheckDetailsModel through package access, as those
 * fields have no modifier.
 */
package com.dd2007.app.wuguanbang2022.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

public final class CheckDetailsModel_MembersInjector {
  public static void injectMGson(CheckDetailsModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(CheckDetailsModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
