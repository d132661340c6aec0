/*
 * Requests one DeviceRechargeEntity with a caller-built parameter map and gives the unwrapped
 * entity to the View's deviceAnalysisAll; there is no paging.
 */
package com.dd2007.app.wuguanbang2022.mvp.contract;

import com.dd2007.app.wuguanbang2022.mvp.model.entity.BaseResponse;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.DeviceRechargeEntity;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.Map;

public interface DeviceRechargeContract {
    interface Model extends IModel{
        Observable<BaseResponse<DeviceRechargeEntity>>deviceAnalysisAll(Map<String,Object> map);
    }
    interface View extends IView{
        void deviceAnalysisAll(DeviceRechargeEntity deviceRechargeEntity);
    }
}
