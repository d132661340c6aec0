/*
 * Declares the cleaning completion step: the Model sends one update with two string ids and gets
 * an untyped BaseResponse, and the View learns only whether it succeeded.
 */
package com.dd2007.app.wuguanbang2022.mvp.contract;

import com.dd2007.app.wuguanbang2022.mvp.model.entity.BaseResponse;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface CleaningSuccessContract {

    //使用IModel和IView回调来完成的Model层和View层的交互
    interface Model extends IModel {
        /**
         * Takes both proprietor and user id as plain strings, in that order.
         */
        Observable<BaseResponse> updateCleaningAppReason(String mProprietorId, String mUserId);
    }

    //对于经常使用的关于UI的方法可以定义到IView中，如显示隐藏进度条，和显示文字消息
    interface View extends IView {
        /**
         * Only a success flag reaches the view.
         */
        void updateCleaningAppReason(boolean isSuccess);
    }

}
