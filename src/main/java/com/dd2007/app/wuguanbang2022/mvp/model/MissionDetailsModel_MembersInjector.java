/*
 * Static setters that write the Gson and Application fields of a built MissionDetailsModel. This
 * works only while those fields stay non-private and in this package.
 */
package com.dd2007.app.wuguanbang2022.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MissionDetailsModel_MembersInjector {
  public static void injectMGson(MissionDetailsModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(MissionDetailsModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
