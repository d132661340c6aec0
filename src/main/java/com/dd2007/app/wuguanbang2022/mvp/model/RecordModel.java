/*
 * Fetches car records from the parking service. The caller builds the whole query map, and this
 * model forwards that map and the returned observable without changes.
 */
package com.dd2007.app.wuguanbang2022.mvp.model;

import android.app.Application;

import com.dd2007.app.wuguanbang2022.mvp.contract.RecordContract;
import com.dd2007.app.wuguanbang2022.mvp.model.api.service.ParkingService;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.BaseResponse;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.RecordEntity;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.Map;

public class RecordModel extends BaseModel implements RecordContract.Model {
    Gson mGson;
    Application mApplication;

    public RecordModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * 出入记录
     *
     * @param map
     * @return
     */
    @Override
    public Observable<BaseResponse<RecordEntity>> listCarRecord(Map<String, Object> map) {
        // No keys are added here, so the request carries exactly what the caller put in map, and
        // an empty map sends an empty query.
        ParkingService parkingService = mRepositoryManager.obtainRetrofitService(ParkingService.class);
        return parkingService.listCarRecord(map);
    }
}
