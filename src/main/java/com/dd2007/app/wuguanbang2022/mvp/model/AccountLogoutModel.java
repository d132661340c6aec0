/*
 * Issues three account requests through CommonService: sending an SMS code, checking a code
 * against a mobile number, and logging off. Each method returns an observable that does nothing
 * until subscribed, and the order of the three is left to the caller. Gson and Application are set
 * after construction by the member injector.
 */
package com.dd2007.app.wuguanbang2022.mvp.model;

import android.app.Application;

import com.dd2007.app.wuguanbang2022.mvp.contract.AccountLogoutContract;
import com.dd2007.app.wuguanbang2022.mvp.model.api.service.CommonService;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.BaseMap;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.BaseResponse;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.Map;

/**
 * 注销model
 *
 */
public class AccountLogoutModel extends BaseModel implements AccountLogoutContract.Model {

    /**
     * Null until AccountLogoutModel_MembersInjector sets them after the constructor has run.
     */
    Gson mGson;
    Application mApplication;


    public AccountLogoutModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Puts type 4 into the caller's own map, overwriting any existing type, so the map must be
     * mutable. captchaKey and captchaCode are read back from the same map and passed separately;
     * Map.get gives null for either one if it is absent.
     */
    @Override
    public Observable<BaseResponse> sendSmsCode(Map<String, Object> params){
        params.put("type", 4);
        return mRepositoryManager.obtainRetrofitService(CommonService.class).sendSmsCode(params.get("captchaKey"), params.get("captchaCode"), params);
    }

    /**
     * Starts from the BaseMap parameters and sends the username under mobile and the code under
     * code.
     */
    @Override
    public Observable<BaseResponse> checkSmsCode(String username,String smsCode) {
        Map<String, Object> baseMap = BaseMap.getInstance().getBaseMap();
        baseMap.put("mobile", username);
        baseMap.put("code", smsCode);
        return mRepositoryManager.obtainRetrofitService(CommonService.class).checkSmsCode(baseMap);
    }

    /**
     * Sends no parameters; the request carries only what the service method itself defines.
     */
    @Override
    public Observable<BaseResponse> logoff() {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).logoff();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }



}
