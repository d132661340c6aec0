/*
 * Writes the Gson and Application fields of an AddGroupModel directly; AddGroupModel_Factory calls
 * both after building the model.
 */
package com.dd2007.app.wuguanbang2022.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

public final class AddGroupModel_MembersInjector {
  public static void injectMGson(AddGroupModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(AddGroupModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
