package com.dd2007.app.wuguanbang2022.mvp.contract;

import com.dd2007.app.wuguanbang2022.mvp.model.entity.BaseResponse;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.ChargingItemListEntity;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.PaginationEntity;
import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

//使用IModel和IView回调来完成的Model层和View层的交互
public interface ChargingItemListContract$Model extends IModel {
    /**
     * Both queries share one response type, so one view callback can show either list.
     */
    Observable<BaseResponse<PaginationEntity<List<ChargingItemListEntity>>>> queryList(Map<String,Object> params);
    Observable<BaseResponse<PaginationEntity<List<ChargingItemListEntity>>>>  queryManageList(Map<String,Object> params);

}
