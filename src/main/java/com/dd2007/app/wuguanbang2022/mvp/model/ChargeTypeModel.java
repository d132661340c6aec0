/*
 * Implements ChargeTypeContract.Model with no request methods of its own. It holds the repository
 * manager through BaseModel and receives Gson and the Application in package-private fields after
 * construction.
 */
package com.dd2007.app.wuguanbang2022.mvp.model;

import android.app.Application;

import com.dd2007.app.wuguanbang2022.mvp.contract.ChargeTypeContract;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

public class ChargeTypeModel extends BaseModel implements ChargeTypeContract.Model {
    Gson mGson;
    Application mApplication;

    public ChargeTypeModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
