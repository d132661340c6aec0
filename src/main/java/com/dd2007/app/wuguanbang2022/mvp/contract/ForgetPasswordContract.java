/*
 * Declares three map-driven Model calls that each return an untyped BaseResponse, while the View
 * has a single no-argument callback matching only sendSmsCode.
 */
package com.dd2007.app.wuguanbang2022.mvp.contract;

import com.dd2007.app.wuguanbang2022.mvp.model.entity.BaseResponse;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.Map;

public interface ForgetPasswordContract {

    interface Model extends IModel {
        Observable<BaseResponse> sendSmsCode(Map<String, Object> map);

        Observable<BaseResponse> updatePassword(Map<String, Object> map);

        /**
         * Has no View callback; neither does updatePassword.
         */
        Observable<BaseResponse> resetPasswordPhone(Map<String, Object> map);
    }

    interface View extends IView {
        void sendSmsCode();
    }

}
