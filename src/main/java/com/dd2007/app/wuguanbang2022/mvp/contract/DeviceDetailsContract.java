/*
 * Requests one DeviceDetailsEntity with a caller-built parameter map and passes the unwrapped
 * entity to the View method of the same name; no paging is involved.
 */
package com.dd2007.app.wuguanbang2022.mvp.contract;

import com.dd2007.app.wuguanbang2022.mvp.model.entity.BaseResponse;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.DeviceDetailsEntity;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.Map;

public interface DeviceDetailsContract {
    interface Model extends IModel{
        Observable<BaseResponse<DeviceDetailsEntity>>socketAnalysisAll(Map<String,Object> map);
    }
    interface View extends IView{
        void socketAnalysisAll(DeviceDetailsEntity deviceDetailsEntity);
    }
}
