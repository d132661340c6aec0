/*
 * Assigns Gson and Application into the package-visible fields of a ContactOwnerModel that already
 * exists; ContactOwnerModel_Factory calls both after construction.
 */
package com.dd2007.app.wuguanbang2022.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

public final class ContactOwnerModel_MembersInjector {
  public static void injectMGson(ContactOwnerModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(ContactOwnerModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
