/*
 * Declares the collection QR screen: the Model refreshes the QR code from four strings and gets an
 * untyped BaseResponse, and the View receives only the response's message string.
 */
package com.dd2007.app.wuguanbang2022.mvp.contract;

import com.dd2007.app.wuguanbang2022.mvp.model.entity.BaseResponse;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface MobileCodeContract {

    /**
     * The single call takes its four values as separate strings, not as a map.
     */
    interface Model extends IModel {
        /**
         * Refreshes the collection QR code for this project, user and device; type picks the variant.
         */
        Observable<BaseResponse> refreshCollectionQr(String projectId
                                                           , String userId
                                                           , String deviceId
                                                           , String type);
    }

    /**
     * QR refresh callback for the screen.
     */
    interface View extends IView {
        /**
         * Receives only the response message string.
         */
        void refreshCollectionQr(String msg);
    }

}
