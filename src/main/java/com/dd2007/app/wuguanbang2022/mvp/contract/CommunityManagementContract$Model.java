package com.dd2007.app.wuguanbang2022.mvp.contract;

import com.dd2007.app.wuguanbang2022.mvp.model.entity.BaseResponse;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.CommunityManagementEntity;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.ProjectEntity;
import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

//使用IModel和IView回调来完成的Model层和View层的交互
public interface CommunityManagementContract$Model extends IModel {
    /**
     * Community groups are picked by the params map; not paged.
     */
    Observable<BaseResponse<List<CommunityManagementEntity>>> communityGrouping(Map<String, Object> params);

    /**
     * Projects reuse ProjectEntity like the other lookups.
     */
    Observable<BaseResponse<List<ProjectEntity>>> projectList(Map<String, Object> params);
}
