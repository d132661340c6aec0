/*
 * Lists rectification records awaiting work for CorrectionContract, through QualityCheckService
 * obtained from the repository manager. The caller's map goes through unchanged, including any
 * paging keys it holds. The result arrives as a PaginationEntity wrapping a list of
 * CorrectionEntity. Gson and Application are injected after construction by
 * CorrectionModel_MembersInjector.
 */
package com.dd2007.app.wuguanbang2022.mvp.model;

import android.app.Application;

import com.dd2007.app.wuguanbang2022.mvp.contract.CorrectionContract;
import com.dd2007.app.wuguanbang2022.mvp.model.api.service.QualityCheckService;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.BaseResponse;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.CorrectionEntity;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.PaginationEntity;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

public class CorrectionModel extends BaseModel implements CorrectionContract.Model {
    Gson mGson;
    Application mApplication;

    public CorrectionModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Paging is carried by whatever keys the caller puts in params; this model adds none.
     */
    @Override
    public Observable<BaseResponse<PaginationEntity<List<CorrectionEntity>>>> listWaitRectification(Map<String, Object> params) {
        return mRepositoryManager.obtainRetrofitService(QualityCheckService.class)
                .listWaitRectification(params);
    }
}
