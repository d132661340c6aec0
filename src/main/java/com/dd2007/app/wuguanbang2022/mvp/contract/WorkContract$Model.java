package com.dd2007.app.wuguanbang2022.mvp.contract;

import com.dd2007.app.wuguanbang2022.mvp.model.entity.BaseResponse;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.Work721Entity;
import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

//Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存
public interface WorkContract$Model extends IModel {

    /**
     * Both menu submits take a JSON array already serialized to a string, so the caller owns the
     * format.
     */
    Observable<BaseResponse> submitUserMenu(String jsonArray);

    Observable<BaseResponse> submitDdyAppUserMenu(String jsonArray);

    Observable<BaseResponse> appTree();

    Observable<BaseResponse<Work721Entity>> newAppTree(String projectId);

    /**
     * Same request as newAppTree, but as a separate endpoint method; both return Work721Entity.
     */
    Observable<BaseResponse<Work721Entity>> newAppTree1_3(String projectId);
}
