/*
 * Assigns Gson and Application to a CustomerContactListActivityModel's package-private fields,
 * which is why this class must stay in the model's package.
 */
package com.dd2007.app.wuguanbang2022.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

public final class CustomerContactListActivityModel_MembersInjector {
  public static void injectMGson(CustomerContactListActivityModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(CustomerContactListActivityModel instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }
}
