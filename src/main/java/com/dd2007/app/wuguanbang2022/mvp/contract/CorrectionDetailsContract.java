/*
 * Combines a detail fetch, a file upload and a submit step: the fetch returns one
 * CorrectionDetailsEntity, the upload sends an OkHttp RequestBody and returns UploadSuccessEntity,
 * and the submit returns a BaseResponse with no payload type.
 */
package com.dd2007.app.wuguanbang2022.mvp.contract;

import com.dd2007.app.wuguanbang2022.mvp.model.entity.BaseResponse;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.CorrectionDetailsEntity;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.UploadSuccessEntity;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.RequestBody;

public interface CorrectionDetailsContract {
    interface Model extends IModel{
        Observable<BaseResponse<CorrectionDetailsEntity>>listWaitRectification(Map<String,Object> map);
        Observable<BaseResponse<UploadSuccessEntity>>backToFileLink(RequestBody body);
        Observable<BaseResponse>changeQualityRectificationDtl(Map<String,Object> map);
    }
    interface View extends IView{
        void listWaitRectification(CorrectionDetailsEntity correctionDetailsEntity);
        void backToFileLink(UploadSuccessEntity uploadSuccessEntity);
        /**
         * The int is not taken from any Model response, so its value comes from the caller.
         */
        void changeQualityRectificationDtl(int i);
    }
}
