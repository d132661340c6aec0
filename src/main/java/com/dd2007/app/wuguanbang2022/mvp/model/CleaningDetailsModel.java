/*
 * Sends cleaning sub-task results and file uploads through CleaningService. The caller's map or
 * request body is passed through unchanged. Each method returns the service's Observable for the
 * caller to subscribe to.
 */
package com.dd2007.app.wuguanbang2022.mvp.model;

import android.app.Application;

import com.dd2007.app.wuguanbang2022.mvp.contract.CleaningDetailsContract;
import com.dd2007.app.wuguanbang2022.mvp.model.api.service.CleaningService;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.BaseResponse;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.UploadSuccessEntity;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.RequestBody;

public class CleaningDetailsModel extends BaseModel implements CleaningDetailsContract.Model {
    /**
     * Set after construction by CleaningDetailsModel_MembersInjector; no method here reads it.
     */
    Gson mGson;
    Application mApplication;

    public CleaningDetailsModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse> onlineUploadTaskSubInfo(Map<String, Object> map) {
        return mRepositoryManager.obtainRetrofitService(CleaningService.class).onlineUploadTaskSubInfo(map);
    }

    @Override
    public Observable<BaseResponse<UploadSuccessEntity>> backToFileLink(RequestBody body) {
        // Unlike CheckDetailsModel, which maps backToFileLink to saveToFileLink, this calls a
        // service method of the same name; the response carries an UploadSuccessEntity.
        return mRepositoryManager.obtainRetrofitService(CleaningService.class).backToFileLink(body);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
