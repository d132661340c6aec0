/*
 * Declares the Model/View pair for picking a project during device binding. One request, keyed by
 * user id plus a project name filter, returns the matching projects as a list.
 */
package com.dd2007.app.wuguanbang2022.mvp.contract;

import com.dd2007.app.wuguanbang2022.mvp.model.entity.AccessBindingProjectEntity;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.BaseResponse;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

/**
 * The View gets only the unwrapped list, so a failed or empty response has to be handled before
 * selectProject is called.
 */
public interface AccessBindingProjectContract {

    /**
     * Project lookup for binding, filtered by user and optionally by project name.
     */
    interface Model extends IModel {
        /**
         * @param userId app查询我的项目列表
         * @return
         */
        Observable<BaseResponse<List<AccessBindingProjectEntity>>> selectProject(String userId, String projectName);
    }

    /**
     * Receives the projects matching the selectProject query.
     */
    interface View extends IView {
        /**
         * app查询我的项目列表
         *
         * @param list
         */
        void selectProject(List<AccessBindingProjectEntity> list);
    }

}
