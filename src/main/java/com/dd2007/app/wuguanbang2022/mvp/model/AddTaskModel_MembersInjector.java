/*
 * Sets an AddTaskModel's Gson and Application fields directly. AddTaskModel_Factory.get calls both
 * setters right after constructing the model.
 */
package com.dd2007.app.wuguanbang2022.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

public final class AddTaskModel_MembersInjector {
  public static void injectMGson(AddTaskModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(AddTaskModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
