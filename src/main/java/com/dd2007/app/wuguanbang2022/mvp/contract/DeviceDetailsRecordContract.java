/*
 * Declares three map-driven queries: two return a single DeviceDetailsRecordEntity and one returns
 * pages of ChargeConsumerDetailsVOSDTO items.
 */
package com.dd2007.app.wuguanbang2022.mvp.contract;

import com.dd2007.app.wuguanbang2022.mvp.model.entity.BaseResponse;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.ChargeConsumerDetailsVOSDTO;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.DeviceDetailsRecordEntity;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.PaginationEntity;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

public interface DeviceDetailsRecordContract {
    interface Model extends IModel{
        Observable<BaseResponse<DeviceDetailsRecordEntity>>useRecordDetails(Map<String,Object> map);
        /**
         * Returns the same entity type as useRecordDetails, and the View has a separate callback
         * for each, so the two results stay apart.
         */
        Observable<BaseResponse<DeviceDetailsRecordEntity>>socketUseDetails(Map<String,Object> map);
        Observable<BaseResponse<PaginationEntity<List<ChargeConsumerDetailsVOSDTO>>>>consumptionConsumerDetails(Map<String,Object> map);
    }
    interface View extends IView{
        void useRecordDetails(DeviceDetailsRecordEntity deviceDetailsEntity);
        void socketUseDetails(DeviceDetailsRecordEntity deviceDetailsEntity);

        /**
         * Untyped paging wrapper for the consumptionConsumerDetails page; the items go to
         * consumptionConsumerDetails.
         */
        void paginationEntity(PaginationEntity paginationEntity);
        void consumptionConsumerDetails(List<ChargeConsumerDetailsVOSDTO> data);
    }
}
