/*
 * Writes PaymentModel's package-private Gson and Application fields. The factory calls both
 * immediately after construction.
 */
package com.dd2007.app.wuguanbang2022.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

public final class PaymentModel_MembersInjector {
  public static void injectMGson(PaymentModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(PaymentModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
