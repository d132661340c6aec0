package com.dd2007.app.wuguanbang2022.mvp.contract;

import com.dd2007.app.wuguanbang2022.mvp.model.entity.AddDeviceEntity;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.ChargeDeviceTypeEntity;
import com.jess.arms.mvp.IView;

import java.util.List;

/**
 * Results for device setup: the existing settings and the type list.
 */
public interface AddDeviceContract$View extends IView {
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
