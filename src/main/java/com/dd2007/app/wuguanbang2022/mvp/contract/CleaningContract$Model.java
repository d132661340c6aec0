package com.dd2007.app.wuguanbang2022.mvp.contract;

import com.dd2007.app.wuguanbang2022.mvp.model.entity.BaseResponse;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.CleaningEntity;
import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

//使用IModel和IView回调来完成的Model层和View层的交互
public interface CleaningContract$Model extends IModel {
    /**
     * Main patrol list; this one is not paged.
     */
    Observable<BaseResponse<List<CleaningEntity>>> listPatrolAppMain(Map<String, Object> params);
}
