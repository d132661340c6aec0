/*
 * Sends recorded media through CommonService. takeMedia forwards its method string and request
 * body unchanged to the Retrofit service taken from the inherited repository manager and returns
 * that service's Observable. VideoRecordingModel_MembersInjector sets mGson and mApplication after
 * construction, and this class does not use them.
 */
package com.dd2007.app.wuguanbang2022.mvp.model;

import android.app.Application;

import com.dd2007.app.wuguanbang2022.mvp.contract.VideoRecordingContract;
import com.dd2007.app.wuguanbang2022.mvp.model.api.service.CommonService;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.BaseResponse;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import okhttp3.RequestBody;

public class VideoRecordingModel extends BaseModel implements VideoRecordingContract.Model {
    Gson mGson;
    Application mApplication;

    public VideoRecordingModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse> takeMedia(String method, RequestBody multipartBody) {
        // Both arguments reach the service as given and in the same order; no base map is
        // involved.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).takeMedia(method,multipartBody);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
