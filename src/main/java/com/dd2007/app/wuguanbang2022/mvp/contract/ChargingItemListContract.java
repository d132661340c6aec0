/*
 * Declares the charging item list screen: two paged Model queries whose items and paging data are
 * split between the View's queryList and paginationEntity callbacks.
 */
package com.dd2007.app.wuguanbang2022.mvp.contract;

import com.dd2007.app.wuguanbang2022.mvp.model.entity.BaseResponse;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.ChargingItemListEntity;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.PaginationEntity;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

public interface ChargingItemListContract {

    //使用IModel和IView回调来完成的Model层和View层的交互
    interface Model extends IModel {
        /**
         * Both queries share one response type, so one view callback can show either list.
         */
        Observable<BaseResponse<PaginationEntity<List<ChargingItemListEntity>>>> queryList(Map<String,Object> params);
        /**
         * Takes the same map shape as queryList and yields the same paged type.
         */
        Observable<BaseResponse<PaginationEntity<List<ChargingItemListEntity>>>>  queryManageList(Map<String,Object> params);
    }

    //对于经常使用的关于UI的方法可以定义到IView中，如显示隐藏进度条，和显示文字消息
    interface View extends IView {
        /**
         * Gets items only; paging comes through paginationEntity.
         */
        void queryList(List<ChargingItemListEntity> chargingItemListEntities);
        /**
         * Raw PaginationEntity with no type argument; the view reads the paging details from it,
         * not the items.
         */
        void paginationEntity(PaginationEntity paginationEntity);
    }

}
