/*
 * Sends a face upload request body to the server through the user service and returns the
 * resulting observable unchanged. The Gson and Application fields are filled by member injection
 * after construction.
 */
package com.dd2007.app.wuguanbang2022.mvp.model;

import android.app.Application;

import com.dd2007.app.wuguanbang2022.mvp.contract.PhotoCollectContract;
import com.dd2007.app.wuguanbang2022.mvp.model.api.service.UserService;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.BaseResponse;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import okhttp3.RequestBody;

public class PhotoCollectModel extends BaseModel implements PhotoCollectContract.Model {
    Gson mGson;
    Application mApplication;

    public PhotoCollectModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * 人脸上传
     *
     * @param body
     * @return
     */
    @Override
    public Observable<BaseResponse> saveAppFace(RequestBody body) {
        // The service is fetched from the repository manager on every call rather than kept in a
        // field, so this model holds no reference to it between calls.
        UserService userService = mRepositoryManager.obtainRetrofitService(UserService.class);
        return userService.saveAppFace(body);
    }

}
