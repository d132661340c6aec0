/*
 * Declares the charging device list screen: Model calls return RxJava Observables of BaseResponse,
 * and View callbacks take the unwrapped entities. Both state queries yield a
 * ChargingDeviceListEntity and go to their same-named view callbacks. Power options go to
 * queryChargingPower. Opening and closing the power have no view callback of their own.
 */
package com.dd2007.app.wuguanbang2022.mvp.contract;

import com.dd2007.app.wuguanbang2022.mvp.model.entity.BaseResponse;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.ChargingDeviceListEntity;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.ChargingPowerEntity;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

public interface ChargingDeviceListContract {

    //使用IModel和IView回调来完成的Model层和View层的交互
    interface Model extends IModel {
        /**
         * Reads the cached open-power state; unlike queryDeviceState it returns the same entity type,
         * so the view cannot tell them apart by type.
         */
        Observable<BaseResponse<ChargingDeviceListEntity>> queryDeviceOpenElectricCache(Map<String,Object> neededGet);

        /**
         * Live device state, selected by the params map.
         */
        Observable<BaseResponse<ChargingDeviceListEntity>> queryDeviceState(Map<String,Object> params);

        /**
         * Power options arrive as a list for the device selected by params.
         */
        Observable<BaseResponse<List<ChargingPowerEntity>>> queryChargingPower(Map<String,Object> params);

        /**
         * Open and close both return untyped responses; success has to be read from the BaseResponse
         * status.
         */
        Observable<BaseResponse> openElectric(Map<String,Object> params);

        /**
         * Takes the same map-based params as openElectric.
         */
        Observable<BaseResponse> closeElectric(Map<String,Object> params);
    }

    //对于经常使用的关于UI的方法可以定义到IView中，如显示隐藏进度条，和显示文字消息
    interface View extends IView {
        /**
         * Separate callbacks for the cached and live state, even though both carry the same entity
         * type.
         */
        void queryDeviceOpenElectricCache(ChargingDeviceListEntity chargingDeviceListEntity);

        /**
         * Receives the live-state entity that queryDeviceState returns.
         */
        void queryDeviceState(ChargingDeviceListEntity chargingDeviceListEntity);

        /**
         * Receives the power list unwrapped from BaseResponse.
         */
        void queryChargingPower(List<ChargingPowerEntity> list);
    }

}
