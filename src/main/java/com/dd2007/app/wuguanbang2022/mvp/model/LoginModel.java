/*
 * Builds the login request: it starts from the map that BaseMap supplies, adds the credentials,
 * push token and platform, then posts it through CommonService.appLogin. The Observable returned
 * is the service's own, with nothing added.
 */
package com.dd2007.app.wuguanbang2022.mvp.model;

import android.app.Application;

import com.dd2007.app.wuguanbang2022.mvp.contract.LoginContract;
import com.dd2007.app.wuguanbang2022.mvp.model.api.service.CommonService;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.BaseMap;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.BaseResponse;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.LoginEntity;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.rwl.utilstool.DataTool;

import io.reactivex.Observable;

import java.util.HashMap;

public class LoginModel extends BaseModel implements LoginContract.Model {
    Gson mGson;
    Application mApplication;

    public LoginModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public Observable<BaseResponse<LoginEntity>> appLogin(final String mobile, final String password, final String grant_type, final String umToken) {
        //准备参数
        HashMap<String, Object> map = BaseMap.getInstance().getBaseMap();
        map.put("mobile", mobile);
        // The password goes into the map exactly as passed; no hashing or encoding happens here.
        map.put("password", password);
        map.put("grant_type", grant_type);
        // The value stored under umToken is whatever DataTool.isNotStringEmpty returns for the
        // token, not the raw argument.
        map.put("umToken", DataTool.isNotStringEmpty(umToken));
        // systemType is fixed to Android for every login made through this model.
        map.put("systemType", "Android");
        return mRepositoryManager.obtainRetrofitService(CommonService.class).appLogin(map);
    }
}
