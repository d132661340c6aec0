/*
 * Writes a Gson and an Application into an AddressBookModel's package-private fields.
 * AddressBookModel_Factory.get calls both setters after construction.
 */
package com.dd2007.app.wuguanbang2022.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

public final class AddressBookModel_MembersInjector {
  public static void injectMGson(AddressBookModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(AddressBookModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
