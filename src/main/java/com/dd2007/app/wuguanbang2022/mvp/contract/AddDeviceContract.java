/*
 * Declares the Model/View pair for adding or editing a charging device. It loads the existing
 * settings for a device and the list of device types. It then either saves edits or adds a new
 * device, each from a prepared request map.
 */
package com.dd2007.app.wuguanbang2022.mvp.contract;

import com.dd2007.app.wuguanbang2022.mvp.model.entity.AddDeviceEntity;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.BaseResponse;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.ChargeDeviceTypeEntity;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

/**
 * Only the two queries have View callbacks. queryManageEdit and queryDeviceAdd return an untyped
 * BaseResponse and have no matching callback here.
 */
public interface AddDeviceContract {

    /**
     * Device setup requests for charging devices.
     */
    interface Model extends IModel {
        /**
         * 根据设备号ID查看管理设备设置
         *
         * @param map
         * @return
         */
        Observable<BaseResponse<AddDeviceEntity>> queryManageSet(Map<String, Object> map);

        /**
         * 更新设备设置
         *
         * @param map
         * @return
         */
        Observable<BaseResponse> queryManageEdit(Map<String, Object> map);

        /**
         * 查询设备类型列表
         *
         * @return
         */
        Observable<BaseResponse<List<ChargeDeviceTypeEntity>>> queryDeviceType();

        /**
         * AppAdd新增设备
         *
         * @param map
         * @return
         */
        Observable<BaseResponse> queryDeviceAdd(Map<String, Object> map);
    }

    /**
     * Results for device setup: the existing settings and the type list.
     */
    interface View extends IView {
        /**
         * 根据设备号ID查看管理设备设置
         *
         * @param entity
         */
        void queryManageSet(AddDeviceEntity entity);

        /**
         * 查询设备类型列表
         *
         * @param list
         */
        void queryDeviceType(List<ChargeDeviceTypeEntity> list);
    }

}
