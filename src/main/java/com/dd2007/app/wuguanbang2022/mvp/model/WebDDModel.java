/*
 * Model for the WebDD contract that makes no requests of its own. It keeps the repository manager
 * in BaseModel and the two fields that WebDDModel_MembersInjector sets later.
 */
package com.dd2007.app.wuguanbang2022.mvp.model;

import android.app.Application;

import com.dd2007.app.wuguanbang2022.mvp.contract.WebDDContract;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

public class WebDDModel extends BaseModel implements WebDDContract.Model {
    Gson mGson;
    Application mApplication;

    public WebDDModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
