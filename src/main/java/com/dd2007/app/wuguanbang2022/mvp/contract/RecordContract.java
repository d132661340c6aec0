/*
 * Declares the car record screen's contract: the Model loads a RecordEntity from a caller-built
 * query map, and the View receives that entity whole.
 */
package com.dd2007.app.wuguanbang2022.mvp.contract;

import com.dd2007.app.wuguanbang2022.mvp.model.entity.BaseResponse;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.RecordEntity;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.Map;

public interface RecordContract {

    /**
     * The single Model call shares its name with the View callback that takes its payload type.
     */
    interface Model extends IModel {
        /**
         * Query parameters go in as an untyped map, so keys and values are not checked.
         */
        Observable<BaseResponse<RecordEntity>> listCarRecord(Map<String, Object> map);
    }

    interface View extends IView {
        /**
         * Receives the whole RecordEntity, not an extracted list.
         */
        void listCarRecord(RecordEntity recordEntity);
    }

}
