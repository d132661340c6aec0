package com.dd2007.app.wuguanbang2022.mvp.contract;

import com.dd2007.app.wuguanbang2022.mvp.model.entity.BaseResponse;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.UploadSuccessEntity;
import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.RequestBody;

/**
 * Uploads a file first, then uses the result to change the avatar.
 */
public interface ImageShowContract$Model extends IModel {

    /**
     * The caller builds the multipart request body; this call only sends it.
     */
    Observable<BaseResponse<UploadSuccessEntity>> putFileAttach(RequestBody body);

    Observable<BaseResponse> editAvatar(Map<String, Object> parm);

}
