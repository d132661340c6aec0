/*
 * Forwards four charging-device calls to the ChargService Retrofit interface obtained from the
 * repository manager. It builds no request fields itself: each map comes from the caller, and each
 * Observable is returned as the service gives it.
 */
package com.dd2007.app.wuguanbang2022.mvp.model;

import android.app.Application;

import com.dd2007.app.wuguanbang2022.mvp.contract.AddDeviceContract;
import com.dd2007.app.wuguanbang2022.mvp.model.api.service.ChargService;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.AddDeviceEntity;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.BaseResponse;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.ChargeDeviceTypeEntity;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

public class AddDeviceModel extends BaseModel implements AddDeviceContract.Model {
    /**
     * Filled by AddDeviceModel_MembersInjector once the constructor has returned; null until then.
     */
    Gson mGson;
    Application mApplication;

    public AddDeviceModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public Observable<BaseResponse> queryDeviceAdd(Map<String, Object> params) {
        return mRepositoryManager.obtainRetrofitService(ChargService.class).queryDeviceAdd(params);
    }

    @Override
    public Observable<BaseResponse<List<ChargeDeviceTypeEntity>>> queryDeviceType() {
        // The only call here that takes no parameters. It yields a typed list of
        // ChargeDeviceTypeEntity rather than a bare BaseResponse.
        return mRepositoryManager.obtainRetrofitService(ChargService.class).queryDeviceType();
    }

    @Override
    public Observable<BaseResponse<AddDeviceEntity>> queryManageSet(Map<String, Object> device) {
        return mRepositoryManager.obtainRetrofitService(ChargService.class).queryManageSet(device);
    }

    @Override
    public Observable<BaseResponse> queryManageEdit(Map<String, Object> device) {
        return mRepositoryManager.obtainRetrofitService(ChargService.class).queryManageEdit(device);
    }
}
