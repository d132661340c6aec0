/*
 * Assigns Gson and Application to SuggestionsActivityModel's package-visible fields on an existing
 * instance; placed in the same package so those fields are reachable.
 */
package com.dd2007.app.wuguanbang2022.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

public final class SuggestionsActivityModel_MembersInjector  {
  public static void injectMGson(SuggestionsActivityModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(SuggestionsActivityModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
