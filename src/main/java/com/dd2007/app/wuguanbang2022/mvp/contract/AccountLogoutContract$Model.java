package com.dd2007.app.wuguanbang2022.mvp.contract;

import com.dd2007.app.wuguanbang2022.mvp.model.entity.BaseResponse;
import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

import java.util.Map;

/**
 * Account cancellation steps: send an SMS code, check it, then log off.
 */
public interface AccountLogoutContract$Model extends IModel {
    /**
     * 短信验证码
     *
     * @param params
     * @return
     */
    Observable<BaseResponse> sendSmsCode(Map<String, Object> params);
    /**
     * 验证验证码
     *
     * @param params
     * @return
     */
    Observable<BaseResponse> checkSmsCode(String params,String code);
    /**
     * 注销
     *
     * @return
     */
    Observable<BaseResponse> logoff();
}
