/*
 * Assigns a GroupInfoLocalModel's Gson and Application fields directly, which needs the model's
 * package.
 */
package com.dd2007.app.wuguanbang2022.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

public final class GroupInfoLocalModel_MembersInjector {
  public static void injectMGson(GroupInfoLocalModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(GroupInfoLocalModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
