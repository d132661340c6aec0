/*
 * Wraps two WaitPatorlledService calls for a patrol task's details. onlineUploadTaskSubInfo sends
 * a caller-built map for a task id, and backToFileLink sends a request body together with a code
 * string. Both methods get the service from the repository manager inherited from BaseModel and
 * return its Observable without changes. WaitPatrolledDetailsModel_MembersInjector sets mGson and
 * mApplication after construction, and neither is read here.
 */
package com.dd2007.app.wuguanbang2022.mvp.model;

import android.app.Application;

import com.dd2007.app.wuguanbang2022.mvp.contract.WaitPatrolledDetailsContract;
import com.dd2007.app.wuguanbang2022.mvp.model.api.service.WaitPatorlledService;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.BaseResponse;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.UploadSuccessEntity;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.RequestBody;

public class WaitPatrolledDetailsModel extends BaseModel implements WaitPatrolledDetailsContract.Model {
    Gson mGson;
    Application mApplication;

    public WaitPatrolledDetailsModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public Observable<BaseResponse> onlineUploadTaskSubInfo(String taskId, Map<String, Object> map) {
        // The map is sent as the caller built it; unlike other models in this package, no base map
        // entries are added here.
        return mRepositoryManager.obtainRetrofitService(WaitPatorlledService.class).onlineUploadTaskSubInfo(taskId,map);
    }

    @Override
    public Observable<BaseResponse<UploadSuccessEntity>> backToFileLink(String regissCode, RequestBody requestBody) {
        // regissCode and the body are passed on unchanged and in this order.
        return mRepositoryManager.obtainRetrofitService(WaitPatorlledService.class).backToFileLink(regissCode,requestBody);
    }
}
