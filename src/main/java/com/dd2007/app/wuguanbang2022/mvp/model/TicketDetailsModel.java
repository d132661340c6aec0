/*
 * Implements TicketDetailsContract.Model with no requests yet. It keeps only the repository
 * manager from BaseModel and the Gson and Application fields that
 * TicketDetailsModel_MembersInjector fills after construction.
 */
package com.dd2007.app.wuguanbang2022.mvp.model;

import android.app.Application;

import com.dd2007.app.wuguanbang2022.mvp.contract.TicketDetailsContract;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

public class TicketDetailsModel extends BaseModel implements TicketDetailsContract.Model {
    Gson mGson;
    Application mApplication;

    public TicketDetailsModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
