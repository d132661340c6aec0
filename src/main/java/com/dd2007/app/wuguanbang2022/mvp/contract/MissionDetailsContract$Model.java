package com.dd2007.app.wuguanbang2022.mvp.contract;

import com.dd2007.app.wuguanbang2022.mvp.model.entity.BaseResponse;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.MissionDetailsEntity;
import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

/**
 * Task detail lookup.
 */
public interface MissionDetailsContract$Model extends IModel {
    //查询任务详情
    Observable<BaseResponse<MissionDetailsEntity>> infoDoneQuality(String id);
}
