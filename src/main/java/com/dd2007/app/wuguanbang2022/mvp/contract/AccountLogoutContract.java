/*
 * Declares the Model/View pair for cancelling an account after SMS verification. Sending the code
 * takes a parameter map, checking it takes two Strings, and log-off takes no arguments.
 */
package com.dd2007.app.wuguanbang2022.mvp.contract;

import com.dd2007.app.wuguanbang2022.mvp.model.entity.BaseResponse;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.Map;

/**
 * Every View callback has no parameters. Each one only signals that its step returned, so no
 * server data reaches the screen through this contract.
 */
public interface AccountLogoutContract {

    /**
     * Account cancellation steps: send an SMS code, check it, then log off.
     */
    interface Model extends IModel {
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

    /**
     * Each callback signals that its step succeeded, with no payload.
     */
    interface View extends IView {
        /**
         * 短信验证码
         *
         */
        void sendSmsCode();
        /**
         * 检查短信验证码
         *
         */
        void checkSmsCode();
        /**
         * 注销
         *
         */
        void logoff();
    }

}
