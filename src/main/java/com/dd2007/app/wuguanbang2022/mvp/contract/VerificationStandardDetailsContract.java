/*
 * Declares the verification details screen's contract. The Model uploads a file body, loads a
 * task's result entity and saves a check result question from a map. The View gets the upload
 * result with a position, and the task result entity.
 */
package com.dd2007.app.wuguanbang2022.mvp.contract;

import com.dd2007.app.wuguanbang2022.mvp.model.entity.BaseResponse;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.UploadSuccessEntity;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.VerificationStandardDetailsEntity;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.RequestBody;

public interface VerificationStandardDetailsContract {

    interface Model extends IModel {
        /**
         * Same signature as backToFileLink in ReviewDetailsContract.Model.
         */
        Observable<BaseResponse<UploadSuccessEntity>> backToFileLink(RequestBody requestBody);

        /**
         * Loads a VerificationStandardDetailsEntity by taskId, which the View takes whole in
         * qualityTaskResult.
         */
        Observable<BaseResponse<VerificationStandardDetailsEntity>> qualityTaskResult(String taskId);

        /**
         * Untyped response, and the view declares no callback for it.
         */
        Observable<BaseResponse> saveCheckResultQuestion(Map<String, Object> map);
    }

    interface View extends IView {
        /**
         * The position travels with the upload result; the model call takes no position, so the caller
         * supplies it.
         */
        void backToFileLink(UploadSuccessEntity uploadSuccessEntity, int position);

        void qualityTaskResult(VerificationStandardDetailsEntity verificationStandardDetailsEntity);
    }

}
