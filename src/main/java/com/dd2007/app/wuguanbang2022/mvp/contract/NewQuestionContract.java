/*
 * Declares the new question screen's contract: the Model sends a caller-built RequestBody for
 * upload, and the View receives the UploadSuccessEntity carried in the response.
 */
package com.dd2007.app.wuguanbang2022.mvp.contract;

import com.dd2007.app.wuguanbang2022.mvp.model.entity.BaseResponse;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.UploadSuccessEntity;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import okhttp3.RequestBody;

public interface NewQuestionContract {

    /**
     * Upload for new questions.
     */
    interface Model extends IModel {
        /**
         * Whoever builds the body also sets its content type.
         */
        Observable<BaseResponse<UploadSuccessEntity>> backToFileLink(RequestBody body);
    }

    /**
     * Upload result callback.
     */
    interface View extends IView {
        void backToFileLink(UploadSuccessEntity uploadSuccess);
    }

}
