/*
 * Declares query, save and delete calls for face data; only the query has a View callback, which
 * gets the unwrapped FaceGatherActivityEntity.
 */
package com.dd2007.app.wuguanbang2022.mvp.contract;

import com.dd2007.app.wuguanbang2022.mvp.model.entity.BaseResponse;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.FaceGatherActivityEntity;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import okhttp3.RequestBody;

public interface FaceGatherActivityContract {
    interface Model extends IModel{
        Observable<BaseResponse<FaceGatherActivityEntity>>queryAppFace();
        /**
         * Sends an OkHttp RequestBody and returns a BaseResponse with no payload type.
         */
        Observable<BaseResponse>saveAppFace(RequestBody body);
        Observable<BaseResponse>delAppFace();
    }
    interface View extends IView{
        void queryAppFace(FaceGatherActivityEntity ownerInformationEntity);
    }
}
