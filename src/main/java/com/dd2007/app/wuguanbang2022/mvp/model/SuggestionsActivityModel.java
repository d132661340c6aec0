/*
 * Forwards two suggestion requests to CommonService, obtained from the repository manager. One
 * posts a map built by the caller. The other uploads an OkHttp RequestBody and yields a list of
 * SuggestionsActivityEntity.
 */
package com.dd2007.app.wuguanbang2022.mvp.model;

import android.app.Application;

import com.dd2007.app.wuguanbang2022.mvp.contract.SuggestionsActivityContract;
import com.dd2007.app.wuguanbang2022.mvp.model.api.service.CommonService;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.BaseResponse;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.SuggestionsActivityEntity;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

public class SuggestionsActivityModel extends BaseModel implements SuggestionsActivityContract.Model {
    Gson mGson;
    Application mApplication;

    public SuggestionsActivityModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public Observable<BaseResponse> send(Map<String, Object> map) {
        CommonService commonService = mRepositoryManager.obtainRetrofitService(CommonService.class);
        // The map goes out exactly as the caller built it. No BaseMap common fields are added
        // here, so any that are needed have to be put in by the caller.
        return commonService.send(map);
    }

    @Override
    public Observable<BaseResponse<List<SuggestionsActivityEntity>>> batchUpload(RequestBody body) {
        CommonService commonService = mRepositoryManager.obtainRetrofitService(CommonService.class);
        // The body is passed through unchanged, so its content type and parts are whatever the
        // caller set.
        return commonService.batchUpload(body);
    }
}
