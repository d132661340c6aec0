package com.dd2007.app.wuguanbang2022.mvp.contract;

import com.dd2007.app.wuguanbang2022.mvp.model.entity.BaseResponse;
import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

/**
 * Saves a reason text for a patrol record.
 */
public interface PatrolledSuccessContract$Model extends IModel {
    Observable<BaseResponse> updatePatrolAppReason(String id, String content);
}
