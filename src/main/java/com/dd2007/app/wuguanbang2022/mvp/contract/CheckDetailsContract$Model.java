package com.dd2007.app.wuguanbang2022.mvp.contract;

import com.dd2007.app.wuguanbang2022.mvp.model.entity.BaseResponse;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.CheckDetailsEntity;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.UploadSuccessEntity;
import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.RequestBody;

//使用IModel和IView回调来完成的Model层和View层的交互
public interface CheckDetailsContract$Model extends IModel {
    /**
     * Task details are looked up by inspection id alone.
     */
    Observable<BaseResponse<CheckDetailsEntity>> qualityTaskInfo(String inspectionId);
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
