/*
 * Declares the review screen's contract. The Model fetches a page of ReviewEntity items through
 * istWaitReview from a caller-built map, and the View receives the list and the paging wrapper
 * through two callbacks.
 */
package com.dd2007.app.wuguanbang2022.mvp.contract;

import com.dd2007.app.wuguanbang2022.mvp.model.entity.BaseResponse;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.PaginationEntity;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.ReviewEntity;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

public interface ReviewContract {

    interface Model extends IModel {
        /**
         * The result is a PaginationEntity wrapping a ReviewEntity list; the view gets the list and
         * the page separately.
         */
        Observable<BaseResponse<PaginationEntity<List<ReviewEntity>>>> istWaitReview(Map<String, Object> map);
    }

    interface View extends IView {
        /**
         * Takes the ReviewEntity items that the model's PaginationEntity carries.
         */
        void istWaitReview(List<ReviewEntity> list);

        /**
         * A raw PaginationEntity, delivered apart from the list callback above.
         */
        void paginationEntity(PaginationEntity paginationEntity);
    }

}
