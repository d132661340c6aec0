/*
 * Sends the password-recovery requests through the CommonService Retrofit interface: an SMS code,
 * a reset by phone and a password update. Only sendSmsCode changes its input before the call; the
 * other two pass the caller's map through unchanged.
 */
package com.dd2007.app.wuguanbang2022.mvp.model;

import android.app.Application;

import com.dd2007.app.wuguanbang2022.mvp.contract.ForgetPasswordContract;
import com.dd2007.app.wuguanbang2022.mvp.model.api.service.CommonService;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.BaseResponse;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.Map;

public class ForgetPasswordModel extends BaseModel implements ForgetPasswordContract.Model {
    Gson mGson;
    Application mApplication;

    public ForgetPasswordModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public Observable<BaseResponse> sendSmsCode(Map<String, Object> map) {
        // This writes into the caller's own map and overwrites any earlier type value, so the
        // caller sees type 4 afterwards. captchaKey and captchaCode are read from the same map and
        // sent as separate arguments as well as inside it.
        map.put("type", 4);
        return mRepositoryManager.obtainRetrofitService(CommonService.class)
                .sendSmsCode(map.get("captchaKey"), map.get("captchaCode"), map);
    }

    @Override
    public Observable<BaseResponse> resetPasswordPhone(Map<String, Object> map) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).resetPasswordPhone(map);
    }

    @Override
    public Observable<BaseResponse> updatePassword(Map<String, Object> map) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).updatePassword(map);
    }
}
