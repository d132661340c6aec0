/*
 * Implements BusinessAnalysisContract.Model with no request methods of its own. It keeps the
 * repository manager through BaseModel, and Gson and the Application are placed in its
 * package-private fields after construction.
 */
package com.dd2007.app.wuguanbang2022.mvp.model;

import android.app.Application;

import com.dd2007.app.wuguanbang2022.mvp.contract.BusinessAnalysisContract;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

public class BusinessAnalysisModel extends BaseModel implements BusinessAnalysisContract.Model {
    Gson mGson;
    Application mApplication;

    public BusinessAnalysisModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
