package com.dd2007.app.wuguanbang2022.mvp.contract;

import com.dd2007.app.wuguanbang2022.mvp.model.entity.BaseResponse;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.UploadSuccessEntity;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.VerificationStandardDetailsEntity;
import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.RequestBody;

public interface VerificationStandardDetailsContract$Model extends IModel {
    /**
     * Same signature as backToFileLink in ReviewDetailsContract$Model.
     */
    Observable<BaseResponse<UploadSuccessEntity>> backToFileLink(RequestBody requestBody);

    Observable<BaseResponse<VerificationStandardDetailsEntity>> qualityTaskResult(String taskId);

    /**
     * Untyped response, and the view declares no callback for it.
     */
    Observable<BaseResponse> saveCheckResultQuestion(Map<String, Object> map);
}
