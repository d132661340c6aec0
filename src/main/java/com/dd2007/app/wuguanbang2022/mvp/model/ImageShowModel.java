/*
 * Wraps two CommonService calls used around showing an image: uploading a file and changing the
 * avatar. Both methods return the Retrofit Observable unchanged, so threading, subscription and
 * error handling belong to the caller.
 */
package com.dd2007.app.wuguanbang2022.mvp.model;

import android.app.Application;

import com.dd2007.app.wuguanbang2022.mvp.contract.ImageShowContract;
import com.dd2007.app.wuguanbang2022.mvp.model.api.service.CommonService;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.BaseResponse;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.UploadSuccessEntity;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.RequestBody;

public class ImageShowModel extends BaseModel implements ImageShowContract.Model {
    Gson mGson;
    Application mApplication;

    public ImageShowModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public Observable<BaseResponse<UploadSuccessEntity>> putFileAttach(RequestBody body) {
        // The caller builds the RequestBody, including its media type, and it is passed on as is.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).putFileAttach(body);
    }

    @Override
    public Observable<BaseResponse> editAvatar(Map<String, Object> map) {
        // Returns a raw BaseResponse, so any payload arrives untyped.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).editAvatar(map);
    }
}
