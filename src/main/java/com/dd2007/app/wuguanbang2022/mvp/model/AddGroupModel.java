/*
 * Forwards two requests to the CommonService Retrofit interface, passing the caller's map through
 * unchanged. One request returns a list of AddressBookEntity and the other returns a
 * GroupInfoEntity for a created group. Each Observable is returned as the service produces it.
 */
package com.dd2007.app.wuguanbang2022.mvp.model;

import android.app.Application;

import com.dd2007.app.wuguanbang2022.mvp.contract.AddGroupContract;
import com.dd2007.app.wuguanbang2022.mvp.model.api.service.CommonService;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.AddressBookEntity;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.BaseResponse;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.GroupInfoEntity;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

public class AddGroupModel extends BaseModel implements AddGroupContract.Model {
    /**
     * Assigned by AddGroupModel_MembersInjector after construction rather than through the
     * constructor.
     */
    Gson mGson;
    Application mApplication;

    public AddGroupModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public Observable<BaseResponse<List<AddressBookEntity>>> nearlyRelation(Map<String, Object> params) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).nearlyRelation(params);
    }

    @Override
    public Observable<BaseResponse<GroupInfoEntity>> createGroup(Map<String, Object> params) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).createGroup(params);
    }
}
