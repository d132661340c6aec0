/*
 * Serves the quality-check rectification detail screen through QualityCheckService, obtained from
 * the repository manager. It loads one rectification record, submits changes to a rectification
 * detail, and uploads a request body for rectification images. Each method returns the service's
 * Observable without any change. Gson and Application are injected after construction by
 * CorrectionDetailsModel_MembersInjector.
 */
package com.dd2007.app.wuguanbang2022.mvp.model;

import android.app.Application;

import com.dd2007.app.wuguanbang2022.mvp.contract.CorrectionDetailsContract;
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

public class CorrectionDetailsModel extends BaseModel implements CorrectionDetailsContract.Model {
    Gson mGson;
    Application mApplication;

    public CorrectionDetailsModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Despite its name, this method passes the map to QualityCheckService.infoRectification and
     * yields one CorrectionDetailsEntity, not a list.
     */
    @Override
    public Observable<BaseResponse<CorrectionDetailsEntity>> listWaitRectification(Map<String, Object> params) {
        return mRepositoryManager.obtainRetrofitService(QualityCheckService.class)
                .infoRectification(params);
    }

    /**
     * Sends the parameter map to changeQualityRectificationDtl. The response is a raw BaseResponse
     * with no typed data.
     */
    @Override
    public Observable<BaseResponse> changeQualityRectificationDtl(Map<String, Object> params) {
        return mRepositoryManager.obtainRetrofitService(QualityCheckService.class)
                .changeQualityRectificationDtl(params);
    }

    /**
     * 质检单整改上传图片
     */
    @Override
    public Observable<BaseResponse<UploadSuccessEntity>> backToFileLink(RequestBody body) {
        // The caller builds the RequestBody; it is passed on unchanged, and the reply is read as
        // an UploadSuccessEntity.
        return mRepositoryManager.obtainRetrofitService(QualityCheckService.class)
                .backToFileLink(body);
    }
}
