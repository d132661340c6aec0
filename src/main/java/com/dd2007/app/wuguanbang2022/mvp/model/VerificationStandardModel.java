/*
 * Provides the two QualityCheckService calls for a list of verification standards: listIsStandard
 * fetches the list for one mainId, and updateIsStandard sends a map the caller builds. Both
 * methods take the service from the repository manager inherited from BaseModel and return its
 * Observable unchanged. VerificationStandardModel_MembersInjector assigns mGson and mApplication
 * after construction, and neither field is read here.
 */
package com.dd2007.app.wuguanbang2022.mvp.model;

import android.app.Application;

import com.dd2007.app.wuguanbang2022.mvp.contract.VerificationStandardContract;
import com.dd2007.app.wuguanbang2022.mvp.model.api.service.QualityCheckService;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.BaseMap;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.BaseResponse;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.VerificationStandardEntity;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

public class VerificationStandardModel extends BaseModel implements VerificationStandardContract.Model {
    Gson mGson;
    Application mApplication;


    public VerificationStandardModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<List<VerificationStandardEntity>>> listIsStandard(String mainId) {
        Map<String, Object> map = BaseMap.getInstance().getBaseMap();
        // mainId is the only key added on top of the base map from BaseMap.
        map.put("mainId", mainId);
        return mRepositoryManager.obtainRetrofitService(QualityCheckService.class).listIsStandard(map);
    }

    @Override
    public Observable<BaseResponse> updateIsStandard(Map<String, Object> map) {
        // No base map is used here; the caller's map goes to the service exactly as given.
        return mRepositoryManager.obtainRetrofitService(QualityCheckService.class).updateIsStandard(map);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
