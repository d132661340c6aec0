package com.dd2007.app.wuguanbang2022.mvp.contract;

import com.dd2007.app.wuguanbang2022.mvp.model.entity.BaseResponse;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.UploadSuccessEntity;
import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

import okhttp3.RequestBody;

/**
 * Upload for new questions.
 */
public interface NewQuestionContract$Model extends IModel {
    /**
     * Despite its name, url is the request body that gets uploaded.
     */
    Observable<BaseResponse<UploadSuccessEntity>> backToFileLink(RequestBody url);

}
