/*
 * Backs company registration with three requests: sending an SMS code, loading tree entries under
 * a parent code, and submitting the registration form. sendSmsCode and enterpriseRegistration work
 * on the caller's map, while lazyTree builds its own from BaseMap. Each returns the Observable
 * from CommonService without subscribing.
 */
package com.dd2007.app.wuguanbang2022.mvp.model;

import android.app.Application;

import com.dd2007.app.wuguanbang2022.mvp.contract.CompanyRegisterContract;
import com.dd2007.app.wuguanbang2022.mvp.model.api.service.CommonService;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.BaseMap;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.BaseResponse;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.CitySelectionEntity;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

public class CompanyRegisterModel extends BaseModel implements CompanyRegisterContract.Model {
    Gson mGson;
    Application mApplication;

    public CompanyRegisterModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public Observable<BaseResponse> sendSmsCode(Map<String,Object> params) {
        // SMS code type sent by the registration flow
        params.put("type", 2);
        // The put above writes into the caller's map and replaces any earlier type, so the caller
        // sees type 2 afterwards; an unmodifiable map throws there instead. captchaKey and
        // captchaCode are read from that same map and passed both as separate arguments and inside
        // it.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).sendSmsCode(params.get("captchaKey"),params.get("captchaCode"),params);
    }

    @Override
    public Observable<BaseResponse<List<CitySelectionEntity>>> lazyTree(final String code) {
        Map<String, Object> baseMap = BaseMap.getInstance().getBaseMap();
        // Only parentCode is added on top of the BaseMap entries.
        baseMap.put("parentCode", code);
        return mRepositoryManager.obtainRetrofitService(CommonService.class).lazyTree(baseMap);
    }

    @Override
    public Observable<BaseResponse> enterpriseRegistration(Map<String,Object> params) {
        // The caller's map is forwarded as is, with no keys added.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).enterpriseRegistration(params);
    }
}
