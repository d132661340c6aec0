/*
 * Declares the query record screen's contract. The Model fetches one page of QueryRecordEntity
 * records filtered by project, time range, keyword and type, and the View receives only the
 * records.
 */
package com.dd2007.app.wuguanbang2022.mvp.contract;

import com.dd2007.app.wuguanbang2022.mvp.model.entity.BaseResponse;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.PaginationEntity;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.QueryRecordEntity;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

public interface QueryRecordContract {

    /**
     * startTime and endTime are Strings, so their format is fixed by the caller, not by the type.
     */
    interface Model extends IModel {
        /**
         * Arguments are not grouped: pageNum sits before type and pageSize comes last, so positional
         * mistakes compile unnoticed.
         */
        Observable<BaseResponse<PaginationEntity<List<QueryRecordEntity>>>> enOrDisableCard(String projectId, String startTime, String endTime, String keyword, int pageNum, String type, int pageSize);
    }

    interface View extends IView {
        /**
         * Gets only the list; the PaginationEntity the model returns is not passed on.
         */
        void enOrDisableCard(List<QueryRecordEntity> list);
    }

}
