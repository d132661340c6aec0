/*
 * Writes the Gson and Application dependencies straight into a PhotoCollectModel's package-visible
 * fields, one static method per field.
 */
package com.dd2007.app.wuguanbang2022.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

public final class PhotoCollectModel_MembersInjector {
  public static void injectMGson(PhotoCollectModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(PhotoCollectModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
