/*
 * Holds the repository manager from its base class plus injected Gson and Application fields; it
 * declares no request methods, and onDestroy only defers to BaseModel.
 */
package com.dd2007.app.wuguanbang2022.mvp.model;

import android.app.Application;

import com.dd2007.app.wuguanbang2022.mvp.contract.HomeSearchContract;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

public class HomeSearchModel extends BaseModel implements HomeSearchContract.Model {
    Gson mGson;
    Application mApplication;

    public HomeSearchModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

}
