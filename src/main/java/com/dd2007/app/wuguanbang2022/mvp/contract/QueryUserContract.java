/*
 * Declares the query user screen's contract. The Model fetches notes for a project by keyword and
 * page, returning a QueryUserEntity that wraps a PaginationEntity of QueryUserItemEntity items,
 * and the View receives that outer entity.
 */
package com.dd2007.app.wuguanbang2022.mvp.contract;

import com.dd2007.app.wuguanbang2022.mvp.model.entity.BaseResponse;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.PaginationEntity;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.QueryUserEntity;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.QueryUserItemEntity;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

public interface QueryUserContract {

    /**
     * The result nests three generic layers: BaseResponse, then QueryUserEntity, then
     * PaginationEntity of a list.
     */
    interface Model extends IModel {
        /**
         * pageNum and pageSize are Strings here, unlike the int paging arguments in other contracts.
         */
        Observable<BaseResponse<QueryUserEntity<PaginationEntity<List<QueryUserItemEntity>>>>> noteList(String projectId, String keyword, String pageNum, String pageSize);
    }

    interface View extends IView {
        /**
         * Takes the raw QueryUserEntity, so its generic page type is lost.
         */
        void noteList(QueryUserEntity queryUserEntity);
    }

}
