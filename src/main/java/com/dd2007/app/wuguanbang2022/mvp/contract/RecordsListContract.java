/*
 * Declares a records list screen's contract: the Model fetches one page of records for a device on
 * a date, and the View receives them as a RecordsListEntity.
 */
package com.dd2007.app.wuguanbang2022.mvp.contract;

import com.dd2007.app.wuguanbang2022.mvp.model.entity.BaseResponse;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.RecordsListEntity;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface RecordsListContract {

    /**
     * pageNum is an int while deviceId and date stay Strings, so the date format rests with the
     * caller.
     */
    interface Model extends IModel {
        /**
         * The response is untyped here, though the view expects a RecordsListEntity.
         */
        Observable<BaseResponse> queryTxRecordsList2(String deviceId, String date, int pageNum);
    }

    interface View extends IView {
        /**
         * Receives a RecordsListEntity, not the BaseResponse wrapper the model returns.
         */
        void queryTxRecordsList2(RecordsListEntity recordsListEntity);
    }

}
