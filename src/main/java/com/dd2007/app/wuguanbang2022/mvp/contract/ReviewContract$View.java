package com.dd2007.app.wuguanbang2022.mvp.contract;

import com.dd2007.app.wuguanbang2022.mvp.model.entity.PaginationEntity;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.ReviewEntity;
import com.jess.arms.mvp.IView;

import java.util.List;

public interface ReviewContract$View extends IView {
    void istWaitReview(List<ReviewEntity> list);

    /**
     * A raw PaginationEntity, delivered apart from the list callback above.
     */
    void paginationEntity(PaginationEntity paginationEntity);
}
