/*
 * Declares the photo collect screen's contract: the Model posts a face photo as a prebuilt
 * RequestBody, and the View gets a bare completion callback or the raw BaseResponse.
 */
package com.dd2007.app.wuguanbang2022.mvp.contract;

import com.dd2007.app.wuguanbang2022.mvp.model.entity.BaseResponse;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import okhttp3.RequestBody;

public interface PhotoCollectContract {

    interface Model extends IModel {
        /**
         * Takes a prebuilt RequestBody, which carries its own content type.
         */
        Observable<BaseResponse> saveAppFace(RequestBody requestBody);
    }

    interface View extends IView {
        /**
         * Overloaded with and without the response; implementers must provide both.
         */
        void saveAppFace();

        void saveAppFace(BaseResponse baseResponse);
    }

}
