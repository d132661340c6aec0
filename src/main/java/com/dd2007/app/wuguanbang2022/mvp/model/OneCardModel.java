/*
 * Network model for a person's cards that reaches UserService through the repository manager.
 * myCard lists the OneCardEntity cards of a person in a project, and enOrDisableCard changes one
 * card's disabled state. Both methods start from BaseMap's base map and add personId and projectId
 * before their own entries.
 */
package com.dd2007.app.wuguanbang2022.mvp.model;

import android.app.Application;

import com.dd2007.app.wuguanbang2022.mvp.contract.OneCardContract;
import com.dd2007.app.wuguanbang2022.mvp.model.api.service.UserService;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.BaseMap;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.BaseResponse;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.OneCardEntity;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class OneCardModel extends BaseModel implements OneCardContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public OneCardModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<List<OneCardEntity>>> myCard(String personId, String projectId) {
        Map<String, Object> mMap = BaseMap.getInstance().getBaseMap();
        mMap.put("personId", personId);
        mMap.put("projectId", projectId);
        return mRepositoryManager.obtainRetrofitService(UserService.class).myCard(mMap);
    }

    @Override
    public Observable<BaseResponse> enOrDisableCard(String personId, String projectId, String cardId, int disableState) {
        // cardId picks the card, and disableState is the only int sent. One method therefore
        // covers both enabling and disabling, depending on the value the caller passes.
        Map<String, Object> mMap = BaseMap.getInstance().getBaseMap();
        mMap.put("personId", personId);
        mMap.put("projectId", projectId);
        mMap.put("cardId", cardId);
        mMap.put("disableState", disableState);
        return mRepositoryManager.obtainRetrofitService(UserService.class).enOrDisableCard(mMap);
    }

    /**
     * Adds nothing to BaseModel's own cleanup.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
