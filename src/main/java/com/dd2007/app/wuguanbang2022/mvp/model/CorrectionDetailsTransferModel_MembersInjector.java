/*
 * Assigns Gson and Application into the package-visible fields of a CorrectionDetailsTransferModel
 * that already exists; CorrectionDetailsTransferModel_Factory calls both methods after the model
 * has been constructed.
 */
package com.dd2007.app.wuguanbang2022.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

public final class CorrectionDetailsTransferModel_MembersInjector {
  public static void injectMGson(CorrectionDetailsTransferModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(CorrectionDetailsTransferModel instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }
}
