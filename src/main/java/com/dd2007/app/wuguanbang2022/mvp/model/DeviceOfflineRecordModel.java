/*
 * Implements DeviceOfflineRecordContract.Model: offlineRecord forwards its map to ChargService,
 * obtained from the repository manager, and returns the Observable of a plain, unpaginated list of
 * DeviceOfflineRecordEntity.
 */
package com.dd2007.app.wuguanbang2022.mvp.model;

import android.app.Application;

import com.dd2007.app.wuguanbang2022.mvp.contract.DeviceOfflineRecordContract;
import com.dd2007.app.wuguanbang2022.mvp.model.api.service.ChargService;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.BaseResponse;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.DeviceOfflineRecordEntity;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

public class DeviceOfflineRecordModel extends BaseModel implements DeviceOfflineRecordContract.Model {
    /**
     * Package-private and filled by the members injector after construction.
     */
    Gson mGson;
    Application mApplication;

    public DeviceOfflineRecordModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Unlike the paged calls elsewhere in this package, the response is a List inside BaseResponse
     * with no PaginationEntity wrapper.
     */
    @Override
    public Observable<BaseResponse<List<DeviceOfflineRecordEntity>>> offlineRecord(Map<String, Object> baseMap) {
        return mRepositoryManager.obtainRetrofitService(ChargService.class).offlineRecord(baseMap);
    }
}
