package com.dd2007.app.wuguanbang2022.mvp.contract;

import com.dd2007.app.wuguanbang2022.mvp.model.entity.BaseResponse;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.LoginEntity;
import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

/**
 * Login request; the device id and cid are sent along with the credentials.
 */
public interface LoginContract$Model extends IModel {
    Observable<BaseResponse<LoginEntity>> appLogin(String username,
                                                   String password,
                                                   String deviceId,
                                                   String cid);



}
