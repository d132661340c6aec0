package com.dd2007.app.wuguanbang2022.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

/**
 * Writes a CheckModel's Gson and Application fields, which it reaches through package access.
 */
public final class CheckModel_MembersInjector {
  public static void injectMGson(CheckModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(CheckModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
