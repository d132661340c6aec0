/*
 * Declares a single charging item's settings screen: the Model loads a ChargingItemListItemEntity
 * for the View's queryProjectSet and saves edits, and a finished edit triggers querySetEdit.
 */
package com.dd2007.app.wuguanbang2022.mvp.contract;

import com.dd2007.app.wuguanbang2022.mvp.model.entity.BaseResponse;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.ChargingItemListItemEntity;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.Map;

public interface ChargingItemListItemContract {

    //使用IModel和IView回调来完成的Model层和View层的交互
    interface Model extends IModel {
        /**
         * Project settings lookup; edits go through querySetEdit with an untyped response.
         */
        Observable<BaseResponse<ChargingItemListItemEntity>> queryProjectSet(Map<String,Object> params);
        /**
         * Untyped BaseResponse; no entity comes back from the edit.
         */
        Observable<BaseResponse> querySetEdit(Map<String,Object> params);
    }

    //对于经常使用的关于UI的方法可以定义到IView中，如显示隐藏进度条，和显示文字消息
    interface View extends IView {
        /**
         * Receives the settings entity unwrapped from BaseResponse.
         */
        void queryProjectSet(ChargingItemListItemEntity chargingItemListItemEntity);
        /**
         * Takes no argument: only the fact that the edit finished reaches the view.
         */
        void querySetEdit();
    }

}
