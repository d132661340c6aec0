/*
 * Declares the Model/View pair for the list of allocated quality-inspection tasks. Tasks are
 * queried page by page from a map and can be inspected in one batch.
 */
package com.dd2007.app.wuguanbang2022.mvp.contract;

import com.dd2007.app.wuguanbang2022.mvp.model.entity.AllocatedEntity;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.BaseResponse;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.PaginationEntity;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

/**
 * listAllocatedQuality returns a PaginationEntity wrapping the task list. The presenter splits it
 * so that the list and the paging wrapper reach the View separately.
 */
public interface AllocatedContract {

    /**
     * Allocated quality-inspection tasks with paging, plus batch inspection.
     */
    interface Model extends IModel {
        /**
         * 查询已分配质量巡检任务
         *
         * @param map
         * @return
         */
        Observable<BaseResponse<PaginationEntity<List<AllocatedEntity>>>> listAllocatedQuality(Map<String, Object> map);

        /**
         * 一键巡检
         *
         * @param mapOneKeyCheck
         * @return
         */
        Observable<BaseResponse> oneKeyCheck(Map<String, Object> mapOneKeyCheck);
    }

    /**
     * The task list and its paging info arrive in separate callbacks.
     */
    interface View extends IView {
        /**
         * 查询已分配质量巡检任务
         *
         * @param list
         */
        void listAllocatedQuality(List<AllocatedEntity> list);

        /**
         * 一键巡检
         *
         * @param select 选中得条目个数
         */
        void oneKeyCheck(int select);

        /**
         * Receives the raw PaginationEntity wrapper, apart from the task list, so the view can
         * update its paging state on its own.
         */
        void paginationEntity(PaginationEntity paginationEntity);
    }

}
