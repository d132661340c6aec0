/*
 * Supplies the home screen's network calls by passing each request straight to the CommonService
 * Retrofit interface taken from the repository manager, with no caching or transformation. The
 * Gson and Application fields are written by the members injector after construction, so they are
 * still null inside the constructor.
 */
package com.dd2007.app.wuguanbang2022.mvp.model;

import android.app.Application;

import com.dd2007.app.wuguanbang2022.app.AppInfo;
import com.dd2007.app.wuguanbang2022.mvp.contract.HomeContract;
import com.dd2007.app.wuguanbang2022.mvp.model.api.service.CommonService;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.BaseResponse;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.EnterpriseApproveEntity;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.HomeSearchEntity;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.Map;

public class HomeModel extends BaseModel implements HomeContract.Model {
    Gson mGson;
    Application mApplication;

    public HomeModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * 获取入驻企业信息
     */
    @Override
    public Observable<BaseResponse<EnterpriseApproveEntity>> getEnterPriseAudit() {
        // The project id is read from AppInfo on each call, not stored, so the request targets
        // whichever project is current when this runs.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getEnterPriseAudit(AppInfo.getProjectEntity().getProjectId());
    }
    /**
     * 获取搜索主页信息
     */
    @Override
    public Observable<BaseResponse<HomeSearchEntity>> searchInfo(Map<String, Object> map) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).searchInfo(map);
    }
}
