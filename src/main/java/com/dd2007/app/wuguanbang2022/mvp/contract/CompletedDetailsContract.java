/*
 * Fetches one CompletedDetailsEntity by a single string id and hands the unwrapped entity to the
 * View; unlike the list contracts there is no map and no paging.
 */
package com.dd2007.app.wuguanbang2022.mvp.contract;

import com.dd2007.app.wuguanbang2022.mvp.model.entity.BaseResponse;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.CompletedDetailsEntity;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface CompletedDetailsContract {
    interface Model extends IModel{
        Observable<BaseResponse<CompletedDetailsEntity>>qualityTaskDoneQuestionInfo(String id);
    }
    interface View extends IView{
        void qualityTaskDoneQuestionInfo(CompletedDetailsEntity completedDetailsEntity);
    }
}
