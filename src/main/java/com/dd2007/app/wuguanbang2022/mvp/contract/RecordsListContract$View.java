package com.dd2007.app.wuguanbang2022.mvp.contract;

import com.dd2007.app.wuguanbang2022.mvp.model.entity.RecordsListEntity;
import com.jess.arms.mvp.IView;

public interface RecordsListContract$View extends IView {
    /**
     * Receives a RecordsListEntity, not the BaseResponse wrapper the model returns.
     */
    void queryTxRecordsList2(RecordsListEntity recordsListEntity);
}
