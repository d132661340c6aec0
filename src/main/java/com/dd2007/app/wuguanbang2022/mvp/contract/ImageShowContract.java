/*
 * Declares the image view screen: the Model uploads a file sent as an OkHttp RequestBody and edits
 * the avatar from a params map, and the View receives only the upload result.
 */
package com.dd2007.app.wuguanbang2022.mvp.contract;

import com.dd2007.app.wuguanbang2022.mvp.model.entity.BaseResponse;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.UploadSuccessEntity;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.RequestBody;

public interface ImageShowContract {

    /**
     * Uploads a file first, then uses the result to change the avatar.
     */
    interface Model extends IModel {

        /**
         * The caller builds the multipart request body; this call only sends it.
         */
        Observable<BaseResponse<UploadSuccessEntity>> putFileAttach(RequestBody body);

        /**
         * Untyped response; no view callback matches it.
         */
        Observable<BaseResponse> editAvatar(Map<String, Object> parm);
    }

    /**
     * Only the upload result comes back; avatar editing has no callback.
     */
    interface View extends IView {
        void putFileAttach(UploadSuccessEntity uploadSuccessEntity);
    }

}
