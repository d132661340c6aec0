/*
 * Assigns the package-private mGson and mApplication fields of a VideoRecordingModel, overwriting
 * any earlier value with no null check.
 */
package com.dd2007.app.wuguanbang2022.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class VideoRecordingModel_MembersInjector {
  public VideoRecordingModel_MembersInjector() {
  }

  public static void injectMGson(VideoRecordingModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(VideoRecordingModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
