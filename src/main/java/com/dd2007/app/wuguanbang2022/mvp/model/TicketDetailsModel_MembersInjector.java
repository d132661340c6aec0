/*
 * Sets TicketDetailsModel's package-visible Gson and Application fields once the instance exists;
 * it shares the model's package to reach them.
 */
package com.dd2007.app.wuguanbang2022.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

public final class TicketDetailsModel_MembersInjector  {
  public static void injectMGson(TicketDetailsModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(TicketDetailsModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
