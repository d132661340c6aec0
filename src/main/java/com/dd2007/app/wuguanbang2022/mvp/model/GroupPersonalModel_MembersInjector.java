/*
 * Sets a GroupPersonalModel's Gson and Application fields directly, relying on package access to
 * them.
 */
package com.dd2007.app.wuguanbang2022.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

public final class GroupPersonalModel_MembersInjector {
  public static void injectMGson(GroupPersonalModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(GroupPersonalModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
