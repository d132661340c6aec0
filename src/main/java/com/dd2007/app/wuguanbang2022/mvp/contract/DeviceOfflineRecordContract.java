/*
 * Fetches a plain, unpaged list of DeviceOfflineRecordEntity using a caller-built parameter map
 * and hands the list to the View.
 */
package com.dd2007.app.wuguanbang2022.mvp.contract;

import com.dd2007.app.wuguanbang2022.mvp.model.entity.BaseResponse;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.DeviceOfflineRecordEntity;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

public interface DeviceOfflineRecordContract {
    interface Model extends IModel{
        Observable<BaseResponse<List<DeviceOfflineRecordEntity>>>offlineRecord(Map<String,Object> map);
    }
    interface View extends IView{
        /**
         * The parameter name mentions alarms, but the type is DeviceOfflineRecordEntity.
         */
        void offlineRecord(List<DeviceOfflineRecordEntity> deviceDetailsAlarmEntity);
    }
}
