/*
 * Declares the quality task detail screen: the Model loads a CheckDetailsEntity, updates detail
 * and task status, and uploads files sent as an OkHttp RequestBody. Only the details, the finished
 * detail-status update and the upload result have View callbacks. updateTaskStatus has none.
 */
package com.dd2007.app.wuguanbang2022.mvp.contract;

import com.dd2007.app.wuguanbang2022.mvp.model.entity.BaseResponse;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.CheckDetailsEntity;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.UploadSuccessEntity;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.RequestBody;

public interface CheckDetailsContract {

    //使用IModel和IView回调来完成的Model层和View层的交互
    interface Model extends IModel {
        /**
         * Task details are looked up by inspection id alone.
         */
        Observable<BaseResponse<CheckDetailsEntity>> qualityTaskInfo(String inspectionId);
        /**
         * Untyped response; the view's updateAppTaskDtlStatus callback takes no data.
         */
        Observable<BaseResponse> updateAppTaskDtlStatus(Map<String,Object> params);
        /**
         * The upload body is built by the caller as an OkHttp RequestBody; the response gives the
         * stored file link.
         */
        Observable<BaseResponse<UploadSuccessEntity>> backToFileLink(RequestBody requestBody);
        /**
         * The task-level status update is separate from the per-detail updateAppTaskDtlStatus above.
         */
        Observable<BaseResponse> updateTaskStatus(Map<String,Object> params);
    }

    //对于经常使用的关于UI的方法可以定义到IView中，如显示隐藏进度条，和显示文字消息
    interface View extends IView {
        /**
         * Receives the details unwrapped from BaseResponse.
         */
        void qualityTaskInfo(CheckDetailsEntity entity);
        /**
         * Signals only that the detail status update finished.
         */
        void updateAppTaskDtlStatus();
        /**
         * Receives the upload result so the view can attach the returned link.
         */
        void backToFileLink(UploadSuccessEntity uploadSuccessEntity);
    }

}
