package com.dd2007.app.wuguanbang2022.mvp.contract;

import com.dd2007.app.wuguanbang2022.mvp.model.entity.QueryRecordEntity;
import com.jess.arms.mvp.IView;

import java.util.List;

public interface QueryRecordContract$View extends IView {
    /**
     * Gets only the list; the PaginationEntity the model returns is not passed on.
     */
    void enOrDisableCard(List<QueryRecordEntity> list);
}
