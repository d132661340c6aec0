package com.dd2007.app.wuguanbang2022.mvp.contract;

import com.dd2007.app.wuguanbang2022.mvp.model.entity.BaseResponse;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.CleaningLocationListEntity;
import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

import java.util.List;

//使用IModel和IView回调来完成的Model层和View层的交互
public interface CleaningLocationListContract$Model extends IModel {
    /**
     * Filters by proprietor, area and scene id, passed in that order.
     */
    Observable<BaseResponse<List<CleaningLocationListEntity>>> listAppCleanWait(String mProprietorId, String mAreaId, String mSceneId);
}
