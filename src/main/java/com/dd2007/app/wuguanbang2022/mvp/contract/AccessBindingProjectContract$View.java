package com.dd2007.app.wuguanbang2022.mvp.contract;

import com.dd2007.app.wuguanbang2022.mvp.model.entity.AccessBindingProjectEntity;
import com.jess.arms.mvp.IView;

import java.util.List;

/**
 * Receives the projects matching the selectProject query.
 */
public interface AccessBindingProjectContract$View extends IView {
    /**
     * app查询我的项目列表
     *
     * @param list
     */
    void selectProject(List<AccessBindingProjectEntity> list);
}
