/*
 * Builds request maps for balance, withdrawal and split-collection queries and sends each through
 * the PayPaltService Retrofit interface from the repository manager, returning its Observable
 * unchanged. Two methods start from BaseMap's map and add their fields to it. The paged withdrawal
 * query and the collection-record query instead build a plain HashMap from their arguments, so
 * those bodies hold only the keys listed there.
 */
package com.dd2007.app.wuguanbang2022.mvp.model;

import android.app.Application;

import com.dd2007.app.wuguanbang2022.mvp.contract.AccountSplittingHomeContract;
import com.dd2007.app.wuguanbang2022.mvp.model.api.service.PayPaltService;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.BaseMap;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.BaseResponse;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

public class AccountSplittingHomeModel extends BaseModel implements AccountSplittingHomeContract.Model {
    /**
     * Injected after construction by AccountSplittingHomeModel_MembersInjector; the constructor
     * does not set it.
     */
    Gson mGson;
    Application mApplication;

    public AccountSplittingHomeModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public Observable<BaseResponse> findUserBalaceAndAccount(String signId) {
        Map<String, Object> bodyMap = BaseMap.getInstance().getBaseMap();
        bodyMap.put("signId", signId);
        return mRepositoryManager
                .obtainRetrofitService(PayPaltService.class)
                .findUserBalaceAndAccount(bodyMap);
    }

    @Override
    public Observable<BaseResponse> findWithdrawalAmount(int pageIndex, int pageSize, String projectId, String tradType, String startTime, String endTime, String signId, String payOrder) {
        // Uses a new HashMap rather than BaseMap, so only these eight keys are sent. Null String
        // arguments are stored as null values, because HashMap accepts them.
        Map<String, Object> map = new HashMap<>();
        map.put("pageIndex", pageIndex);
        map.put("pageSize", pageSize);
        map.put("projectId", projectId);
        map.put("tradType", tradType);
        map.put("startTime", startTime);
        map.put("endTime", endTime);
        map.put("signId", signId);
        map.put("payOrder", payOrder);
        return mRepositoryManager
                .obtainRetrofitService(PayPaltService.class)
                .findWithdrawalAmount(map);
    }

    @Override
    public Observable<BaseResponse> findUserWithdrawalInfo(String signId, int type) {
        Map<String, Object> bodyMap = BaseMap.getInstance().getBaseMap();
        bodyMap.put("signId", signId);
        bodyMap.put("type", type);
        // userType, userBalanceType and source are fixed inside this method, so callers choose
        // only signId and type.
        bodyMap.put("userType", 11);
        bodyMap.put("userBalanceType", 11);
        bodyMap.put("source", "123456");
        return mRepositoryManager
                .obtainRetrofitService(PayPaltService.class)
                .findUserWithdrawalInfo(bodyMap);
    }

    /****************************************    分账    ****************************************/
    @Override
    public Observable<BaseResponse> queryFzCollectionRecord(String signId, String houseId, String tradeType, String timeType, String createStart, String createEnd) {
        // The createStart and createEnd arguments are stored under the keys startTime and endTime,
        // the same key names findWithdrawalAmount uses. tradeType is spelled differently from
        // findWithdrawalAmount's tradType key.
        Map<String, Object> map = new HashMap<>();
        map.put("signId", signId);
        map.put("houseId", houseId);
        map.put("tradeType", tradeType);
        map.put("timeType", timeType);
        map.put("startTime", createStart);
        map.put("endTime", createEnd);
        return mRepositoryManager
                .obtainRetrofitService(PayPaltService.class)
                .queryFzCollectionRecord(map);
    }
}
