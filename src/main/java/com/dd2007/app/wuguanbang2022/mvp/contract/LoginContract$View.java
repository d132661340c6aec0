package com.dd2007.app.wuguanbang2022.mvp.contract;

import com.dd2007.app.wuguanbang2022.mvp.model.entity.BaseResponse;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.LoginEntity;
import com.jess.arms.mvp.IView;

/**
 * Login result callback for the screen.
 */
public interface LoginContract$View extends IView {


    /**
     * The credentials are passed back too, so the screen can keep them after a successful login.
     */
    void appLogin(LoginEntity loginEntity, BaseResponse baseResponse, String username, String password);

}
