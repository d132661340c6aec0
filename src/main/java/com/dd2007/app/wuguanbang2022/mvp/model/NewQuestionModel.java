/*
 * Network model with a single upload call. backToFileLink passes a ready OkHttp RequestBody to
 * QualityCheckService through the repository manager and returns its Observable, typed to carry an
 * UploadSuccessEntity.
 */
package com.dd2007.app.wuguanbang2022.mvp.model;

import android.app.Application;

import com.dd2007.app.wuguanbang2022.mvp.contract.NewQuestionContract;
import com.dd2007.app.wuguanbang2022.mvp.model.api.service.QualityCheckService;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.BaseResponse;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.UploadSuccessEntity;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

import okhttp3.RequestBody;

@ActivityScope
public class NewQuestionModel extends BaseModel implements NewQuestionContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public NewQuestionModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public Observable<BaseResponse<UploadSuccessEntity>> backToFileLink(RequestBody file) {
        // No base map is involved here, unlike the map-based calls in the other models. The caller
        // must build the complete RequestBody itself.
        return mRepositoryManager.obtainRetrofitService(QualityCheckService.class).backToFileLink(file);
    }
}
