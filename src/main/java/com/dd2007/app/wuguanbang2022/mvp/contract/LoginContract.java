/*
 * Declares login: the Model sends the username, password, device id and cid. The View receives the
 * LoginEntity together with the raw BaseResponse and the same credentials.
 */
package com.dd2007.app.wuguanbang2022.mvp.contract;

import com.dd2007.app.wuguanbang2022.mvp.model.entity.BaseResponse;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.LoginEntity;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface LoginContract {

    /**
     * Login request; the device id and cid are sent along with the credentials.
     */
    interface Model extends IModel {
        /**
         * All four values are plain strings, passed in this order.
         */
        Observable<BaseResponse<LoginEntity>> appLogin(String username,
                                                       String password,
                                                       String deviceId,
                                                       String cid);
    }

    /**
     * Login result callback for the screen.
     */
    interface View extends IView {


        /**
         * The credentials are passed back too, so the screen can keep them after a successful login.
         */
        void appLogin(LoginEntity loginEntity, BaseResponse baseResponse, String username, String password);
    }

}
