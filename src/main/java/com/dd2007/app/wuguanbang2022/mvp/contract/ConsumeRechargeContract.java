/*
 * Requests one ConsumeRechargeEntity with a caller-built parameter map and passes it to the View's
 * matching method, with no paging.
 */
package com.dd2007.app.wuguanbang2022.mvp.contract;

import com.dd2007.app.wuguanbang2022.mvp.model.entity.BaseResponse;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.ConsumeRechargeEntity;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.Map;

public interface ConsumeRechargeContract {
    interface Model extends IModel{
        Observable<BaseResponse<ConsumeRechargeEntity>>consumptionAnalysisAll(Map<String,Object> map);
    }
    interface View extends IView{
        /**
         * The parameter name differs from its type; the value is the ConsumeRechargeEntity
         * payload.
         */
        void consumptionAnalysisAll(ConsumeRechargeEntity deviceRechargeEntity);
    }
}
