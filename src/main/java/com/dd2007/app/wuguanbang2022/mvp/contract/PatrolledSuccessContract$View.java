package com.dd2007.app.wuguanbang2022.mvp.contract;

import com.jess.arms.mvp.IView;

/**
 * Patrol reason callback.
 */
public interface PatrolledSuccessContract$View extends IView {
    /**
     * Receives only whether the save succeeded.
     */
    void updatePatrolAppReason(boolean isSuccess);
}
