/*
 * Assigns PersonnelInfoModel's package-private Gson and Application fields. The factory runs both
 * right after construction.
 */
package com.dd2007.app.wuguanbang2022.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

public final class PersonnelInfoModel_MembersInjector {
  public static void injectMGson(PersonnelInfoModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(PersonnelInfoModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
