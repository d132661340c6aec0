/*
 * Forwards three quality-check requests to the quality check service: loading rectification
 * details, scheduling a review, and uploading a request body whose result carries an
 * UploadSuccessEntity. Each method fetches the service from the repository manager on every call,
 * adds nothing to the caller's input, and returns the service observable unchanged.
 */
package com.dd2007.app.wuguanbang2022.mvp.model;

import android.app.Application;

import com.dd2007.app.wuguanbang2022.mvp.contract.ReviewDetailsContract;
import com.dd2007.app.wuguanbang2022.mvp.model.api.service.QualityCheckService;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.BaseResponse;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.CorrectionDetailsEntity;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.UploadSuccessEntity;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.RequestBody;

public class ReviewDetailsModel extends BaseModel implements ReviewDetailsContract.Model {
    Gson mGson;
    Application mApplication;

    public ReviewDetailsModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * 复查信息带出
     *
     * @param map
     * @return
     */
    @Override
    public Observable<BaseResponse<CorrectionDetailsEntity>> listWaitRectification(Map<String, Object> map) {
        // The contract method and the service method have different names: listWaitRectification
        // calls infoRectification and yields a single CorrectionDetailsEntity rather than a list.
        QualityCheckService qualityCheckService = mRepositoryManager.obtainRetrofitService(QualityCheckService.class);
        return qualityCheckService.infoRectification(map);
    }

    /**
     * 预约复查
     *
     * @param map
     * @return
     */
    @Override
    public Observable<BaseResponse> waitReviewSchedule(Map<String, Object> map) {
        // The result is an untyped BaseResponse, so callers get no typed body back from
        // scheduling.
        QualityCheckService qualityCheckService = mRepositoryManager.obtainRetrofitService(QualityCheckService.class);
        return qualityCheckService.waitReviewSchedule(map);
    }

    /**
     * 图片上传
     *
     * @param body
     * @return
     */
    @Override
    public Observable<BaseResponse<UploadSuccessEntity>> backToFileLink(RequestBody body) {
        // body is sent exactly as the caller built it; this method sets no parts or content type
        // of its own.
        QualityCheckService qualityCheckService = mRepositoryManager.obtainRetrofitService(QualityCheckService.class);
        return qualityCheckService.backToFileLink(body);
    }
}
