package com.dd2007.app.wuguanbang2022.mvp.contract;

import com.dd2007.app.wuguanbang2022.mvp.model.entity.GetMsgEntity;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.PaginationEntity;
import com.jess.arms.mvp.IView;

import java.util.List;

/**
 * Callbacks the presenter drives after each model call completes.
 */
public interface GetMsgContract$View extends IView {
    void getAppMessageList(List<GetMsgEntity>getMsgEntityList);

    void updateAllMsgReadState();

    /**
     * The paging wrapper is delivered apart from the list, so a screen can decide whether more
     * pages remain.
     */
    void paginationEntity(PaginationEntity PaginationEntity);
}
