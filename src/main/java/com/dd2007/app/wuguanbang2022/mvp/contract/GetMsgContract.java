/*
 * Declares the message list screen: the Model fetches a paged message list and marks one message
 * or all messages as read. The list's items go to getAppMessageList and its paging data to
 * paginationEntity. Marking all as read has its own callback, while editMsgReadState has none.
 */
package com.dd2007.app.wuguanbang2022.mvp.contract;

import com.dd2007.app.wuguanbang2022.mvp.model.entity.BaseResponse;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.GetMsgEntity;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.PaginationEntity;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

public interface GetMsgContract {

    /**
     * Model side of the message list screen; every call returns an RxJava Observable wrapping the
     * server's BaseResponse, and nothing runs until it is subscribed.
     */
    interface Model extends IModel {
        /**
         * Takes no arguments and gets an untyped response.
         */
        Observable<BaseResponse> updateAllMsgReadState();

        /**
         * Marks a single message, chosen by id; the response is untyped.
         */
        Observable<BaseResponse> editMsgReadState(String id);

        /**
         * The result is paged: the list sits inside a PaginationEntity, so callers read the page data
         * and the paging details separately.
         */
        Observable<BaseResponse<PaginationEntity<List<GetMsgEntity>>>> getAppMessageList(Map<String, Object> parm);
    }

    /**
     * Callbacks the presenter drives after each model call completes.
     */
    interface View extends IView {
        /**
         * Receives the current page's items.
         */
        void getAppMessageList(List<GetMsgEntity>getMsgEntityList);

        /**
         * Signals only that marking all messages as read finished.
         */
        void updateAllMsgReadState();

        /**
         * The paging wrapper is delivered apart from the list, so a screen can decide whether more
         * pages remain.
         */
        void paginationEntity(PaginationEntity PaginationEntity);
    }

}
