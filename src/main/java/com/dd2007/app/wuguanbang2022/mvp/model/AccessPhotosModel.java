/*
 * Wraps three ParkingService requests: listing model types, submitting an entry-exit record built
 * by the caller, and uploading a request body. Each comes back as an observable that sends nothing
 * until subscribed. It adds no BaseMap parameters or project id, so callers supply the whole
 * payload.
 */
package com.dd2007.app.wuguanbang2022.mvp.model;

import android.app.Application;

import com.dd2007.app.wuguanbang2022.mvp.contract.AccessPhotosContract;
import com.dd2007.app.wuguanbang2022.mvp.model.api.service.ParkingService;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.AccessPhotosEntity;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.BaseResponse;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.UploadSuccessEntity;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

public class AccessPhotosModel extends BaseModel implements AccessPhotosContract.Model {

    /**
     * Filled by AccessPhotosModel_MembersInjector after construction, so both fields are null
     * inside the constructor.
     */
    Gson mGson;
    Application mApplication;

    public AccessPhotosModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }


    @Override
    public Observable<BaseResponse<List<AccessPhotosEntity>>> listModelType() {
        return mRepositoryManager.obtainRetrofitService(ParkingService.class).listModelType();
    }

    /**
     * The body map goes out exactly as given, with no base parameters merged in.
     */
    @Override
    public Observable<BaseResponse> takeEntryExit(Map<String, Object> body) {
        return mRepositoryManager.obtainRetrofitService(ParkingService.class).takeEntryExit(body);
    }

    /**
     * The RequestBody is passed through as it is, so its content and media type must already be
     * set by the caller.
     */
    @Override
    public Observable<BaseResponse<UploadSuccessEntity>> upload(RequestBody file) {
        return mRepositoryManager.obtainRetrofitService(ParkingService.class).upload(file);
    }
}
