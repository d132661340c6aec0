/*
 * Serves the per-member screen of a group with three calls: userInfo, forbiddenUser and
 * modifyRemark. Each method hands the caller's map unchanged to the matching CommonService method
 * and returns its Observable. The caller therefore builds every request field.
 */
package com.dd2007.app.wuguanbang2022.mvp.model;

import android.app.Application;

import com.dd2007.app.wuguanbang2022.mvp.contract.GroupPersonalContract;
import com.dd2007.app.wuguanbang2022.mvp.model.api.service.CommonService;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.BaseResponse;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.GroupPersonalEntity;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.Map;

public class GroupPersonalModel extends BaseModel implements GroupPersonalContract.Model {
    /**
     * Filled in by GroupPersonalModel_MembersInjector after construction, like mApplication below,
     * so neither is set inside the constructor.
     */
    Gson mGson;
    Application mApplication;

    public GroupPersonalModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public Observable<BaseResponse<GroupPersonalEntity>> userInfo(Map<String, Object> map) {
        // The reply is typed as BaseResponse wrapping a GroupPersonalEntity, unlike the other two
        // calls, whose response is an untyped BaseResponse.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).userInfo(map);
    }

    @Override
    public Observable<BaseResponse> forbiddenUser(Map<String, Object> map) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).forbiddenUser(map);
    }

    @Override
    public Observable<BaseResponse> modifyRemark(Map<String, Object> map) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).modifyRemark(map);
    }
}
