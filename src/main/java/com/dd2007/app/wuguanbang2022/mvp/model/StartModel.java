/*
 * Implements StartContract.Model without any requests. It carries only the repository manager from
 * BaseModel plus the Gson and Application fields that StartModel_MembersInjector sets after
 * construction.
 */
package com.dd2007.app.wuguanbang2022.mvp.model;

import android.app.Application;

import com.dd2007.app.wuguanbang2022.mvp.contract.StartContract;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

public class StartModel extends BaseModel implements StartContract.Model {
    Gson mGson;
    Application mApplication;

    public StartModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
