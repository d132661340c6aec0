package com.dd2007.app.wuguanbang2022.mvp.contract;

import com.dd2007.app.wuguanbang2022.mvp.model.entity.AllocatedDetailsEntity;
import com.jess.arms.mvp.IView;

/**
 * Detail callbacks. oneKeyCheck here carries no count, unlike the list screen.
 */
public interface AllocatedDetailsContract$View extends IView {
    /**
     * 根据编号id查看 关联信息和巡检标准
     *
     * @param entity
     */
    void qualityAllocatedInfo(AllocatedDetailsEntity entity);

    /**
     * 一键巡检
     */
    void oneKeyCheck();
}
