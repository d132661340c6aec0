/*
 * Sends a project search. selectProject starts from the BaseMap parameters, adds its two arguments
 * under deviceType and projectName, and returns the CommonService observable called with the
 * current project id from AppInfo. The repository manager comes in through the constructor, and
 * Gson and Application are set afterward by the member injector.
 */
package com.dd2007.app.wuguanbang2022.mvp.model;

import android.app.Application;

import com.dd2007.app.wuguanbang2022.app.AppInfo;
import com.dd2007.app.wuguanbang2022.mvp.contract.AccessBindingProjectContract;
import com.dd2007.app.wuguanbang2022.mvp.model.api.service.CommonService;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.AccessBindingProjectEntity;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.BaseMap;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.BaseResponse;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

/**
 * 门禁绑定项目model
 *
 */
public class AccessBindingProjectModel extends BaseModel implements AccessBindingProjectContract.Model {

    /**
     * Null until AccessBindingProjectModel_MembersInjector fills them, which happens only after
     * the constructor has returned.
     */
    Gson mGson;
    Application mApplication;

    public AccessBindingProjectModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * The AppInfo project id is read when this method runs, so a project entity must be available
     * at that moment, not merely when the model was created.
     */
    @Override
    public Observable<BaseResponse<List<AccessBindingProjectEntity>>> selectProject(String mRoleId, String mKeyWords) {
        Map<String, Object> params = BaseMap.getInstance().getBaseMap();
        params.put("deviceType",mRoleId);
        params.put("projectName",mKeyWords);
        return mRepositoryManager.obtainRetrofitService(CommonService.class).selectProject(AppInfo.getProjectEntity().getProjectId(), params);
    }


}
