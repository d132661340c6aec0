/*
 * Sends note uploads and note additions through the CommonService Retrofit interface. Each call
 * passes the current project id from AppInfo alongside the caller's body.
 */
package com.dd2007.app.wuguanbang2022.mvp.model;

import android.app.Application;

import com.dd2007.app.wuguanbang2022.app.AppInfo;
import com.dd2007.app.wuguanbang2022.mvp.contract.AddNotesContract;
import com.dd2007.app.wuguanbang2022.mvp.model.api.service.CommonService;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.BaseResponse;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.RequestBody;

/**
 * @Description 新增随手记
 */

public class AddNotesModel extends BaseModel implements AddNotesContract.Model {

    Gson mGson;
    Application mApplication;

    public AddNotesModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public Observable<BaseResponse> noteUpload(RequestBody param) {
        // The project id is read from AppInfo on every call rather than stored. getProjectEntity()
        // must return a non-null entity, or the call throws before any Observable is created.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).noteUpload(AppInfo.getProjectEntity().getProjectId(), param);
    }

    @Override
    public Observable<BaseResponse> noteAdd(Map<String, Object> param) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).noteAdd(AppInfo.getProjectEntity().getProjectId(), param);
    }
}
