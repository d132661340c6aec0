/*
 * Requests one page of tx records for a signId and state from the PayPalt service. The query is
 * built from three caller values plus three fixed ones, and the service's observable is returned
 * unchanged.
 */
package com.dd2007.app.wuguanbang2022.mvp.model;

import android.app.Application;

import com.dd2007.app.wuguanbang2022.mvp.contract.RecordsListContract;
import com.dd2007.app.wuguanbang2022.mvp.model.api.service.PayPaltService;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.BaseMap;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.BaseResponse;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.Map;

public class RecordsListModel extends BaseModel implements RecordsListContract.Model {
    Gson mGson;
    Application mApplication;

    public RecordsListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * 记录列表
     *
     * @param signId
     * @param txState
     * @param pageIndex
     * @return
     */
    @Override
    public Observable<BaseResponse> queryTxRecordsList2(String signId, String txState, int pageIndex) {
        // Keys go into the map obtained from BaseMap, and put replaces any earlier value stored
        // under the same key.
        Map<String, Object> map = BaseMap.getInstance().getBaseMap();
        map.put("signId", signId);
        map.put("txState", txState);
        // userTyp and userBalanceType are both fixed at 11 and pageSize at 10, so pageIndex 3
        // sends pageIndex=3 with pageSize=10, and callers cannot change the page size.
        map.put("userTyp", 11);
        map.put("userBalanceType", 11);
        map.put("pageIndex", pageIndex);
        map.put("pageSize", 10);
        PayPaltService payPaltService = mRepositoryManager.obtainRetrofitService(PayPaltService.class);
        return payPaltService.queryTxRecordsList2(map);
    }

}
