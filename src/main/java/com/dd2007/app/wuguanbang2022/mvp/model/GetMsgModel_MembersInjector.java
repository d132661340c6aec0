/*
 * Writes a GetMsgModel's Gson and Application fields directly, relying on package access.
 */
package com.dd2007.app.wuguanbang2022.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

public final class GetMsgModel_MembersInjector {
  public static void injectMGson(GetMsgModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(GetMsgModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
