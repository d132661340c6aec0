/*
 * Declares the video recording screen's contract: the Model sends media of a given type as a
 * RequestBody, and the View gets the outcome as a flag, a path and the raw response.
 */
package com.dd2007.app.wuguanbang2022.mvp.contract;

import com.dd2007.app.wuguanbang2022.mvp.model.entity.BaseResponse;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import okhttp3.RequestBody;

public interface VideoRecordingContract {

    interface Model extends IModel {
        /**
         * Untyped response; the view gets a success flag and a path beside it.
         */
        Observable<BaseResponse> takeMedia(String type, RequestBody requestBody);
    }

    interface View extends IView {
        /**
         * Reports a success flag and a path along with the raw response.
         */
        void takeMedia(boolean success, String path, BaseResponse baseResponse);
    }

}
