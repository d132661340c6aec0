/*
 * Builds requests for account operations and hands each one to the PayPaltService Retrofit
 * interface obtained from the repository manager. The operations are an SMS verification code, a
 * cash withdrawal, and saving, updating or changing the password of a withdrawal account. Each
 * method returns the service's Observable unchanged and keeps no state between calls.
 */
package com.dd2007.app.wuguanbang2022.mvp.model;

import android.app.Application;

import com.dd2007.app.wuguanbang2022.mvp.contract.AccountOperationContract;
import com.dd2007.app.wuguanbang2022.mvp.model.api.service.PayPaltService;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.BaseMap;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.BaseResponse;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.Map;

public class AccountOperationModel extends BaseModel implements AccountOperationContract.Model {
    /**
     * Set by AccountOperationModel_MembersInjector after the constructor has run, so it is still
     * null while the constructor executes.
     */
    Gson mGson;
    Application mApplication;

    public AccountOperationModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public Observable<BaseResponse> smsYzm(String mobile, int type) {
        // Only smsYzm starts from BaseMap's map and adds its two fields to it. The other methods
        // pass the caller's map through as given, so the caller must supply every field those
        // requests need.
        Map<String, Object> bodyMap = BaseMap.getInstance().getBaseMap();
        bodyMap.put("mobile", mobile);
        bodyMap.put("type", type);
        return mRepositoryManager
                .obtainRetrofitService(PayPaltService.class)
                .payPaltSmsYzm(bodyMap);
    }

    @Override
    public Observable<BaseResponse> cashWithdrawal(Map<String, Object> map) {
        return mRepositoryManager
                .obtainRetrofitService(PayPaltService.class)
                .cashWithdrawal(map);
    }

    @Override
    public Observable<BaseResponse> saveWithdrawalAccount(Map<String, Object> map) {
        return mRepositoryManager
                .obtainRetrofitService(PayPaltService.class)
                .saveWithdrawalAccount(map);
    }

    @Override
    public Observable<BaseResponse> updateWithdrawalAccount(Map<String, Object> map) {
        return mRepositoryManager
                .obtainRetrofitService(PayPaltService.class)
                .updateWithdrawalAccount(map);
    }

    @Override
    public Observable<BaseResponse> updatePasswordWithdrawalAccount(Map<String, Object> map) {
        return mRepositoryManager
                .obtainRetrofitService(PayPaltService.class)
                .updatePasswordWithdrawalAccount(map);
    }
}
