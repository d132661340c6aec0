/*
 * Static setters that assign CommunityManagementModel's package-private Gson and Application
 * fields; the factory calls both right after the constructor.
 */
package com.dd2007.app.wuguanbang2022.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

public final class CommunityManagementModel_MembersInjector {
  public static void injectMGson(CommunityManagementModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(CommunityManagementModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
