/*
 * Defines the contract for a patrol point's detail screen. The model uploads a file and submits
 * one patrol sub-record, and each call takes a parkToken and returns an RxJava Observable of
 * BaseResponse. The view gets back the uploaded file's UploadSuccessEntity, and only a boolean for
 * the submit.
 */
package com.dd2007.app.wuguanbang2022.mvp.contract;

import com.dd2007.app.wuguanbang2022.mvp.model.entity.BaseResponse;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.UploadSuccessEntity;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.RequestBody;

/**
 * Has no members of its own, only the nested Model and View, which extend the framework's IModel
 * and IView.
 */
public interface WaitPatrolledDetailsContract {

    /**
     * 待巡更界面-明细界面契约
     *
     */
    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存
    interface Model extends IModel {
        //上传图片
        Observable<BaseResponse<UploadSuccessEntity>> backToFileLink(String parkToken, RequestBody file);
        /**
         * Submits one patrol sub-record under the given park token; the raw BaseResponse carries no
         * typed payload, only the status.
         */
        Observable<BaseResponse> onlineUploadTaskSubInfo(String parkToken, Map<String, Object> parmas);
    }

    /**
     * 待巡更界面-明细界面契约
     *
     */
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        //上传文件
        void backToFileLink(UploadSuccessEntity url);

        /**
         * Reports only whether the sub-record submit succeeded, so the view gets no server message or
         * data.
         */
        void onlineUploadTaskSubInfo(boolean isSuccess);
    }

}
