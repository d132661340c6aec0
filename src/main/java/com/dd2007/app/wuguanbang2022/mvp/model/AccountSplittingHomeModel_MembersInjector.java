/*
 * Assigns the Gson and Application fields of an AccountSplittingHomeModel; its factory calls both
 * methods right after constructing the model.
 */
package com.dd2007.app.wuguanbang2022.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

public final class AccountSplittingHomeModel_MembersInjector {
    public static void injectMGson(AccountSplittingHomeModel instance, Gson mGson) {
        instance.mGson = mGson;
    }

    public static void injectMApplication(AccountSplittingHomeModel instance,
            Application mApplication) {
        instance.mApplication = mApplication;
    }
}
