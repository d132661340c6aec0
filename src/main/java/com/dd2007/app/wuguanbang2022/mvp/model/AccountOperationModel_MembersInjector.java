/*
 * Writes the package-private Gson and Application fields of an AccountOperationModel directly,
 * because the model's constructor takes only the repository manager.
 */
package com.dd2007.app.wuguanbang2022.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

public final class AccountOperationModel_MembersInjector {
    public static void injectMGson(AccountOperationModel instance, Gson mGson) {
        instance.mGson = mGson;
    }

    public static void injectMApplication(AccountOperationModel instance, Application mApplication) {
        instance.mApplication = mApplication;
    }
}
