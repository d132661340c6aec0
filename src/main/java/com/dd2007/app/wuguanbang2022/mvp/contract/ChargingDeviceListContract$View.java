package com.dd2007.app.wuguanbang2022.mvp.contract;

import com.dd2007.app.wuguanbang2022.mvp.model.entity.ChargingDeviceListEntity;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.ChargingPowerEntity;
import com.jess.arms.mvp.IView;

import java.util.List;

//对于经常使用的关于UI的方法可以定义到IView中，如显示隐藏进度条，和显示文字消息
public interface ChargingDeviceListContract$View extends IView {
    /**
     * Separate callbacks for the cached and live state, even though both carry the same entity
     * type.
     */
    void queryDeviceOpenElectricCache(ChargingDeviceListEntity chargingDeviceListEntity);

    void queryDeviceState(ChargingDeviceListEntity chargingDeviceListEntity);

    /**
     * The parameter is singular in name, but it holds the whole list.
     */
    void queryChargingPower(List<ChargingPowerEntity> chargingPowerEntity);
}
