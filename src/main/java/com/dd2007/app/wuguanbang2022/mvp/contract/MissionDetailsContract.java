/*
 * Declares the finished-task detail screen: the Model loads a MissionDetailsEntity by id, and the
 * View receives it unwrapped from BaseResponse through infoDoneQuality.
 */
package com.dd2007.app.wuguanbang2022.mvp.contract;

import com.dd2007.app.wuguanbang2022.mvp.model.entity.BaseResponse;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.MissionDetailsEntity;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface MissionDetailsContract {

    /**
     * Task detail lookup.
     */
    interface Model extends IModel {
        //查询任务详情
        Observable<BaseResponse<MissionDetailsEntity>> infoDoneQuality(String id);
    }

    /**
     * Task detail callback for the screen.
     */
    interface View extends IView {
        void infoDoneQuality(MissionDetailsEntity data);
    }

}
