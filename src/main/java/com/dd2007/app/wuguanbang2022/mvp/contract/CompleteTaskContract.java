/*
 * Declares a paged query and the view callbacks for its result: the Model call takes a
 * caller-built map and emits a BaseResponse holding a PaginationEntity of CompleteTaskEntity,
 * whose parts the View gets through separate methods.
 */
package com.dd2007.app.wuguanbang2022.mvp.contract;

import com.dd2007.app.wuguanbang2022.mvp.model.entity.BaseResponse;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.CompleteTaskEntity;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.PaginationEntity;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

/**
 * @Description 已完成待办IView层和IModel层约束类
 */
public interface CompleteTaskContract {

    interface Model extends IModel {
        Observable<BaseResponse<PaginationEntity<List<CompleteTaskEntity>>>> listDoneQuality(Map<String, Object> map);
    }

    interface View extends IView {
        void listDoneQuality(List<CompleteTaskEntity> listDoneQuality);
        void paginationEntity(PaginationEntity paginationEntity);
        /**
         * Carries no data and has no matching Model call.
         */
        void setRefreshing();
    }

}
