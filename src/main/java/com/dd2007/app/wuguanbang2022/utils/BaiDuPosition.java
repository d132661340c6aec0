/*
 * Turns one location fix from the Baidu location SDK into a BaiDuEntity and hands it to one
 * registered callback. The caller gets the shared instance, registers an OnBaiDuPositionListener,
 * and passes getMyListener() to the location client. On a fix, the inner listener builds the
 * entity, calls back, and drops the cached listener.
 */
package com.dd2007.app.wuguanbang2022.utils;

import android.text.TextUtils;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.BaiDuEntity;
import com.rwl.utilstool.DataTool;

public class BaiDuPosition {

    private static BaiDuPosition baiDuPosition;

    /**
     * Creates the shared instance on the first call and returns that same object afterwards.
     */
    public static BaiDuPosition getInstance() {
        if (baiDuPosition == null) {
            baiDuPosition = new BaiDuPosition();
        }
        return baiDuPosition;
    }


    private BaiDuEntity duEntity;

    /**
     * 百度定位监听
     */
    private MyLocationListener myListener;
    private OnBaiDuPositionListener onBaiDuPositionListener;



    /**
     * Acts as a setter and holds a single callback, replacing any earlier one; it must be set
     * before a fix arrives because onReceiveLocation invokes it directly.
     */
    public void OnBaiDuPositionListener(OnBaiDuPositionListener onBaiDuPositionListener){
        this.onBaiDuPositionListener = onBaiDuPositionListener;
    }


    public MyLocationListener getMyListener(){
        if(DataTool.isEmpty(myListener))
         myListener = new MyLocationListener();
        return myListener;
    }

    public class MyLocationListener extends BDAbstractLocationListener {
        @Override
        public void onReceiveLocation(BDLocation location){
            // A new entity is built for each fix, so a callback may keep the one it was given.
            duEntity = new BaiDuEntity();
            //获取经纬度信息
            duEntity.setLatAndLng(String.valueOf(location.getLatitude()),String.valueOf(location.getLongitude()));

            String addrStr;
            // Without a province the fix carries only coordinates and the fallback address text.
            if (TextUtils.isEmpty(location.getProvince())) {
                addrStr = "无法获取定位";
            } else {
                duEntity.setCity(location.getCity());
                duEntity.setCityId(location.getAdCode());
                duEntity.setLatitude(location.getLatitude());
                duEntity.setLongitude(location.getLongitude());
                duEntity.setRadius(location.getRadius());

                addrStr = location.getProvince() + location.getCity() + location.getDistrict();
                duEntity.setLocationDescribe(location.getLocationDescribe());    //获取位置描述信息
            }
            duEntity.setAddrStr(addrStr);
            onBaiDuPositionListener.doBaiDuPosition(duEntity);

            // Clearing the reference makes the next getMyListener() call build a new listener.
            myListener = null;
        }
    }

    public interface OnBaiDuPositionListener {
        void doBaiDuPosition(BaiDuEntity duEntity);
    }

}
