/*
 * Declares the Model/View pair for one allocated task's detail. The linked information and
 * inspection standards are queried from a map, and the task can be inspected from there in one
 * step.
 */
package com.dd2007.app.wuguanbang2022.mvp.contract;

import com.dd2007.app.wuguanbang2022.mvp.model.entity.AllocatedDetailsEntity;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.BaseResponse;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.Map;

/**
 * oneKeyCheck uses the same request signature as AllocatedContract. The request map decides which
 * tasks are checked.
 */
public interface AllocatedDetailsContract {

    /**
     * Detail of an allocated task, and the same one-key check as the list screen.
     */
    interface Model extends IModel {
        /**
         * 根据编号id查看 关联信息和巡检标准
         *
         *
         * @return
         */
        Observable<BaseResponse<AllocatedDetailsEntity>> qualityAllocatedInfo(Map<String,Object> map);

        /**
         * 一键巡检
         *
         * @param mapOneKeyCheck
         * @return
         */
        Observable<BaseResponse> oneKeyCheck(Map<String, Object> mapOneKeyCheck);
    }

    /**
     * Detail callbacks. oneKeyCheck here carries no count, unlike the list screen.
     */
    interface View extends IView {
        /**
         * 根据编号id查看 关联信息和巡检标准
         *
         * @param entity
         */
        void qualityAllocatedInfo(AllocatedDetailsEntity entity);

        /**
         * 一键巡检
         */
        void oneKeyCheck();
    }

}
