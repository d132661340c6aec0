package com.dd2007.app.wuguanbang2022.mvp.contract;

import com.dd2007.app.wuguanbang2022.mvp.model.entity.RecordEntity;
import com.jess.arms.mvp.IView;

public interface RecordContract$View extends IView {
    /**
     * Receives the whole RecordEntity, not an extracted list.
     */
    void listCarRecord(RecordEntity recordEntity);
}
