/*
 * Declares the contract for the list of patrol points still waiting. The model fetches them by
 * keyword, location id and plan id as an Observable of BaseResponse wrapping a list, and the view
 * receives that list.
 */
package com.dd2007.app.wuguanbang2022.mvp.contract;

import com.dd2007.app.wuguanbang2022.mvp.model.entity.BaseResponse;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.WaitPatrolledListEntity;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

public interface WaitPatrolledLocationListContract {

    /**
     * 待巡更点列表契约
     *
     */
    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存
    interface Model extends IModel {
        /**
         * All three filters go to the server as plain strings; the model does not check them for null
         * or empty.
         */
        Observable<BaseResponse<List<WaitPatrolledListEntity>>> listAppPlaceWait(String keyword, String locationId,String planId);
    }

    /**
     * 待巡更点列表契约
     *
     */
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        /**
         * Takes the same element type that the model's listAppPlaceWait wraps in its BaseResponse.
         */
        void listAppPlaceWait(List<WaitPatrolledListEntity> result);
    }

}
