package com.dd2007.app.wuguanbang2022.mvp.contract;

import com.dd2007.app.wuguanbang2022.mvp.model.entity.AccessBindingProjectEntity;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.BaseResponse;
import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

import java.util.List;

/**
 * Project lookup for binding, filtered by user and optionally by project name.
 */
public interface AccessBindingProjectContract$Model extends IModel {
    /**
     * @param userId app查询我的项目列表
     * @return
     */
    Observable<BaseResponse<List<AccessBindingProjectEntity>>> selectProject(String userId, String projectName);
}
