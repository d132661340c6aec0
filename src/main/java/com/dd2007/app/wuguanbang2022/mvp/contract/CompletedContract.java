/*
 * Follows the same paged shape as the other list contracts: one Model query driven by a parameter
 * map, returning paged CompletedEntity items.
 */
package com.dd2007.app.wuguanbang2022.mvp.contract;

import com.dd2007.app.wuguanbang2022.mvp.model.entity.BaseResponse;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.CompletedEntity;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.PaginationEntity;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

public interface CompletedContract {
    interface Model extends IModel{
        Observable<BaseResponse<PaginationEntity<List<CompletedEntity>>>>qualityTaskDoneQuestionList(Map<String,Object> map);
    }
    interface View extends IView{
        void qualityTaskDoneQuestionList(List<CompletedEntity> qualityTaskDoneQuestionList);
        /**
         * Takes the paging wrapper with no type argument, while the item list goes to
         * qualityTaskDoneQuestionList.
         */
        void paginationEntity(PaginationEntity paginationEntity);
    }
}
