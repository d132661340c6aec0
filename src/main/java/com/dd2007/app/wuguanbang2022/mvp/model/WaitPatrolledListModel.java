/*
 * Holds no network calls of its own: it carries only the repository manager from BaseModel and the
 * mGson and mApplication fields that WaitPatrolledListModel_MembersInjector assigns, and onDestroy
 * just defers to BaseModel.
 */
package com.dd2007.app.wuguanbang2022.mvp.model;

import android.app.Application;

import com.dd2007.app.wuguanbang2022.mvp.contract.WaitPatrolledListContract;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

public class WaitPatrolledListModel extends BaseModel implements WaitPatrolledListContract.Model {
    Gson mGson;
    Application mApplication;


    public WaitPatrolledListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
