/*
 * Declares two map-driven Model calls that both return an untyped BaseResponse, and a single View
 * callback with no arguments.
 */
package com.dd2007.app.wuguanbang2022.mvp.contract;

import com.dd2007.app.wuguanbang2022.mvp.model.entity.BaseResponse;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.Map;

/**
 * @Description 待审核IView层和IModel层约束类
 */
public interface CorrectionDetailsTransferContract {

    interface Model extends IModel {
        /**
         * Has no View callback of its own; only waitReviewSchedule has one.
         */
        Observable<BaseResponse> changeQualityRectificationDtl(Map<String, Object> map);
        Observable<BaseResponse>waitReviewSchedule(Map<String,Object> map);
    }

    interface View extends IView {
        void waitReviewSchedule();
    }

}
