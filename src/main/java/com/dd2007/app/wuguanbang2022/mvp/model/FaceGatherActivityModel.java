/*
 * Gives the face-gather screen its data calls: query, save and delete of the app face record. Each
 * call goes to the UserService Retrofit interface obtained from the repository manager. Each
 * method returns the service's Observable without subscribing, so no request is sent until the
 * caller subscribes to it.
 */
package com.dd2007.app.wuguanbang2022.mvp.model;

import android.app.Application;

import com.dd2007.app.wuguanbang2022.mvp.contract.FaceGatherActivityContract;
import com.dd2007.app.wuguanbang2022.mvp.model.api.service.UserService;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.BaseResponse;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.FaceGatherActivityEntity;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import okhttp3.RequestBody;

public class FaceGatherActivityModel extends BaseModel implements FaceGatherActivityContract.Model {
    /**
     * Set by FaceGatherActivityModel_MembersInjector after the constructor returns, so it is null
     * inside the constructor, as is mApplication.
     */
    Gson mGson;
    Application mApplication;

    public FaceGatherActivityModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public Observable<BaseResponse<FaceGatherActivityEntity>> queryAppFace() {
        return mRepositoryManager.obtainRetrofitService(UserService.class).queryAppFace();
    }

    @Override
    public Observable<BaseResponse> saveAppFace(RequestBody requestBody) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).saveAppFace(requestBody);
    }

    @Override
    public Observable<BaseResponse> delAppFace() {
        return mRepositoryManager.obtainRetrofitService(UserService.class).delAppFace();
    }
}
