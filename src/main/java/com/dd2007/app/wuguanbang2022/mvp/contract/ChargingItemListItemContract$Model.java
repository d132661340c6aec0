package com.dd2007.app.wuguanbang2022.mvp.contract;

import com.dd2007.app.wuguanbang2022.mvp.model.entity.BaseResponse;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.ChargingItemListItemEntity;
import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

import java.util.Map;

//使用IModel和IView回调来完成的Model层和View层的交互
public interface ChargingItemListItemContract$Model extends IModel {
    /**
     * Project settings lookup; edits go through querySetEdit with an untyped response.
     */
    Observable<BaseResponse<ChargingItemListItemEntity>> queryProjectSet(Map<String,Object> params);
    Observable<BaseResponse> querySetEdit(Map<String,Object> params);


}
