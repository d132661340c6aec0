/*
 * Sets PersonnelSelectionModel's package-private Gson and Application fields directly. The factory
 * calls both straight after constructing the model.
 */
package com.dd2007.app.wuguanbang2022.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

public final class PersonnelSelectionModel_MembersInjector {
  public static void injectMGson(PersonnelSelectionModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(PersonnelSelectionModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
