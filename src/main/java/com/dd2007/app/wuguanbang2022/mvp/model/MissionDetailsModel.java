/*
 * Fetches task details by putting the given mainId into the map from BaseMap and calling
 * QualityCheckService.infoDoneQuality with it. The Observable comes back unchanged, so the caller
 * subscribes and handles errors.
 */
package com.dd2007.app.wuguanbang2022.mvp.model;

import android.app.Application;

import com.dd2007.app.wuguanbang2022.mvp.contract.MissionDetailsContract;
import com.dd2007.app.wuguanbang2022.mvp.model.api.service.QualityCheckService;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.BaseMap;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.BaseResponse;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.MissionDetailsEntity;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.Map;

public class MissionDetailsModel extends BaseModel implements MissionDetailsContract.Model {
    Gson mGson;
    Application mApplication;

    public MissionDetailsModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * 任务详情接口
     */
    @Override
    public Observable<BaseResponse<MissionDetailsEntity>> infoDoneQuality(String mainId) {

        Map<String, Object> map = BaseMap.getInstance().getBaseMap();
        // mainId is the only key this method adds; a null id is stored as null, since getBaseMap
        // returns a HashMap, which accepts null values.
        map.put("mainId", mainId);

        return mRepositoryManager.obtainRetrofitService(QualityCheckService.class).infoDoneQuality(map);
    }
}
