package com.dd2007.app.wuguanbang2022.mvp.contract;

import com.dd2007.app.wuguanbang2022.mvp.model.entity.BaseResponse;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.MonitoringEntity;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.PaginationEntity;
import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

import java.util.List;

public interface MonitoringContract$Model extends IModel {
    /**
     * page is the page number; searchValue narrows the device list.
     */
    Observable<BaseResponse<PaginationEntity<List<MonitoringEntity>>>> appQueryPage(int page,
                                                                                    String searchValue);

    /**
     * The stream address is read out of the untyped response data.
     */
    Observable<BaseResponse> getBroadcastUrl(String camera);

    /**
     * Records that a device was viewed; nothing in the View takes its result.
     */
    Observable<BaseResponse> countDeviceLookSum(String deviceId);

}
