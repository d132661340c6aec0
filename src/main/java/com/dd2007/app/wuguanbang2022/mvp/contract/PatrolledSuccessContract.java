/*
 * Declares the patrol success screen's contract: the Model saves reason text for a patrol record
 * by id, and the View learns only whether that save succeeded.
 */
package com.dd2007.app.wuguanbang2022.mvp.contract;

import com.dd2007.app.wuguanbang2022.mvp.model.entity.BaseResponse;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface PatrolledSuccessContract {

    /**
     * Saves a reason text for a patrol record.
     */
    interface Model extends IModel {
        Observable<BaseResponse> updatePatrolAppReason(String id, String content);
    }

    /**
     * Patrol reason callback.
     */
    interface View extends IView {
        /**
         * Receives only whether the save succeeded.
         */
        void updatePatrolAppReason(boolean isSuccess);
    }

}
