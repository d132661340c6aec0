/*
 * Declares the monitoring screen's contract. The Model pages through monitored devices, fetches a
 * stream address for a camera and logs a device view, each as an Observable of BaseResponse. The
 * View receives the device list, the address string and the paging wrapper.
 */
package com.dd2007.app.wuguanbang2022.mvp.contract;

import com.dd2007.app.wuguanbang2022.mvp.model.entity.BaseResponse;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.MonitoringEntity;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.PaginationEntity;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

public interface MonitoringContract {

    /**
     * Every Model call wraps its payload in BaseResponse; getBroadcastUrl and countDeviceLookSum
     * leave that payload type open.
     */
    interface Model extends IModel {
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

    /**
     * Monitoring screen callbacks.
     */
    interface View extends IView {
        /**
         * Takes the same MonitoringEntity list type that the model's PaginationEntity carries;
         * paging state goes to paginationEntity instead.
         */
        void appQueryPage(List<MonitoringEntity>appQueryPage);

        /**
         * Takes the address as a plain String, since getBroadcastUrl's response declares no
         * payload type.
         */
        void getBroadcastUrl(String data);

        /**
         * The paging wrapper comes in its own callback so the screen can tell when to stop loading.
         */
        void paginationEntity(PaginationEntity paginationEntity);
    }

}
