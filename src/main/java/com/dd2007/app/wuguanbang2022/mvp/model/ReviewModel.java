/*
 * Fetches the paged quality-check review list. The caller supplies the whole query map, and this
 * model forwards it to the quality check service and returns the paginated list of ReviewEntity as
 * an observable.
 */
package com.dd2007.app.wuguanbang2022.mvp.model;

import android.app.Application;

import com.dd2007.app.wuguanbang2022.mvp.contract.ReviewContract;
import com.dd2007.app.wuguanbang2022.mvp.model.api.service.QualityCheckService;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.BaseResponse;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.PaginationEntity;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.ReviewEntity;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

public class ReviewModel extends BaseModel implements ReviewContract.Model {
    Gson mGson;
    Application mApplication;

    public ReviewModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * 质量检查 复查列表
     *
     * @param map
     * @return
     */
    @Override
    public Observable<BaseResponse<PaginationEntity<List<ReviewEntity>>>> istWaitReview(Map<String, Object> map) {
        // The service method uses the same spelling, istWaitReview, so a rename must change the
        // contract, this override and the service together.
        QualityCheckService qualityCheckService = mRepositoryManager.obtainRetrofitService(QualityCheckService.class);
        return qualityCheckService.istWaitReview(map);
    }
}
