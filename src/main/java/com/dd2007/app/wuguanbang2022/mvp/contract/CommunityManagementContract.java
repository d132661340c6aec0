/*
 * Declares the community management screen: the Model runs two unpaged lookups from params maps,
 * one for community groups and one for projects. Both return BaseResponse-wrapped lists as RxJava
 * Observables, and each list goes unwrapped to the View callback of the same name.
 */
package com.dd2007.app.wuguanbang2022.mvp.contract;

import com.dd2007.app.wuguanbang2022.mvp.model.entity.BaseResponse;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.CommunityManagementEntity;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.ProjectEntity;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

public interface CommunityManagementContract {

    //使用IModel和IView回调来完成的Model层和View层的交互
    interface Model extends IModel {
        /**
         * Community groups are picked by the params map; not paged.
         */
        Observable<BaseResponse<List<CommunityManagementEntity>>> communityGrouping(Map<String, Object> params);

        /**
         * Projects reuse ProjectEntity like the other lookups.
         */
        Observable<BaseResponse<List<ProjectEntity>>> projectList(Map<String, Object> params);
    }

    //对于经常使用的关于UI的方法可以定义到IView中，如显示隐藏进度条，和显示文字消息
    interface View extends IView {
        /**
         * Receives the grouped communities.
         */
        void communityGrouping(List<CommunityManagementEntity> communityManagementEntities);

        /**
         * The project list is delivered apart from the groups.
         */
        void projectList(List<ProjectEntity> projectEntities);
    }

}
