/*
 * Sets the Gson and Application fields of an AddNotesModel; its factory calls both right after
 * construction.
 */
package com.dd2007.app.wuguanbang2022.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

public final class AddNotesModel_MembersInjector {
  public static void injectMGson(AddNotesModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(AddNotesModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
