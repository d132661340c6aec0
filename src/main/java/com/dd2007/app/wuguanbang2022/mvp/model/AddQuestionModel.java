/*
 * Saves a question and uploads a file through the QualityCheckService Retrofit interface obtained
 * from the repository manager. Each Observable is returned as the service gives it.
 */
package com.dd2007.app.wuguanbang2022.mvp.model;

import android.app.Application;

import com.dd2007.app.wuguanbang2022.mvp.contract.AddQuestionContract;
import com.dd2007.app.wuguanbang2022.mvp.model.api.service.QualityCheckService;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.BaseResponse;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.UploadSuccessEntity;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.RequestBody;

/**
 * @Description 新增问题
 */

public class AddQuestionModel extends BaseModel implements AddQuestionContract.Model {

    /**
     * Injected after construction by AddQuestionModel_MembersInjector.
     */
    Gson mGson;
    Application mApplication;

    public AddQuestionModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse> saveQuestion(Map<String, Object> param) {
        // The project id comes from the map's own projectId entry, and that entry also stays in
        // the body. If the key is missing, String.valueOf turns the null into the text "null"
        // instead of failing.
        return mRepositoryManager.obtainRetrofitService(QualityCheckService.class).saveQuestion(String.valueOf(param.get("projectId")), param);
    }

    @Override
    public Observable<BaseResponse<UploadSuccessEntity>> backToFileLink(RequestBody param) {
        return mRepositoryManager.obtainRetrofitService(QualityCheckService.class).backToFileLink(param);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
