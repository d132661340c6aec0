package com.dd2007.app.wuguanbang2022.mvp.contract;

import com.dd2007.app.wuguanbang2022.mvp.model.entity.BaseResponse;
import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

//使用IModel和IView回调来完成的Model层和View层的交互
public interface CleaningSuccessContract$Model extends IModel {
    /**
     * Takes both proprietor and user id as plain strings, in that order.
     */
    Observable<BaseResponse> updateCleaningAppReason(String mProprietorId, String mUserId);
}
