/*
 * Declares the pending patrol screen's contract: the Model fetches the WaitPatrolledEntity list
 * from a caller-built params map, and the View receives that list through its one callback.
 */
package com.dd2007.app.wuguanbang2022.mvp.contract;

import com.dd2007.app.wuguanbang2022.mvp.model.entity.BaseResponse;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.WaitPatrolledEntity;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

/**
 * One Model call feeds one View callback with the same element type.
 */
public interface WaitPatrolledContract {

    /**
     * 待巡更界面契约
     *
     */
    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存
    interface Model extends IModel {
        /**
         * Fetches the pending patrol list; the params map is passed through as given, so the caller
         * builds all query fields.
         */
        Observable<BaseResponse<List<WaitPatrolledEntity>>> listPatrolAppMain(Map<String, Object> params);
    }

    /**
     * 待巡更界面契约
     *
     */
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        //查询待巡列表
        void listPatrolAppMain(List<WaitPatrolledEntity> result);
    }

}
