/*
 * Assigns a CleaningDetailsModel's Gson and Application fields through package access, as neither
 * field has a modifier.
 */
package com.dd2007.app.wuguanbang2022.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

public final class CleaningDetailsModel_MembersInjector {
  public static void injectMGson(CleaningDetailsModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(CleaningDetailsModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
