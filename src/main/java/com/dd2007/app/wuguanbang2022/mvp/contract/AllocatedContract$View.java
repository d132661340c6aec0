package com.dd2007.app.wuguanbang2022.mvp.contract;

import com.dd2007.app.wuguanbang2022.mvp.model.entity.AllocatedEntity;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.PaginationEntity;
import com.jess.arms.mvp.IView;

import java.util.List;

/**
 * The task list and its paging info arrive in separate callbacks.
 */
public interface AllocatedContract$View extends IView {
    /**
     * 查询已分配质量巡检任务
     *
     * @param list
     */
    void listAllocatedQuality(List<AllocatedEntity> list);

    /**
     * 一键巡检
     *
     * @param select 选中得条目个数
     */
    void oneKeyCheck(int select);

    void paginationEntity(PaginationEntity paginationEntity);

}
