/*
 * Assembles the query for a user's paged note list and passes it to the common service, returning
 * that service's observable unchanged.
 */
package com.dd2007.app.wuguanbang2022.mvp.model;

import android.app.Application;

import com.dd2007.app.wuguanbang2022.mvp.contract.QueryUserContract;
import com.dd2007.app.wuguanbang2022.mvp.model.api.service.CommonService;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.BaseMap;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.BaseResponse;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.PaginationEntity;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.QueryUserEntity;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.QueryUserItemEntity;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

public class QueryUserModel extends BaseModel implements QueryUserContract.Model {
    Gson mGson;
    Application mApplication;

    public QueryUserModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public Observable<BaseResponse<QueryUserEntity<PaginationEntity<List<QueryUserItemEntity>>>>> noteList(String personId, String serialNumber, String code, String number) {
        // Adds four keys to the map BaseMap supplies, with renames: serialNumber becomes spaceId,
        // code becomes projectId, and number becomes current, sent as a String rather than an int.
        Map<String, Object> map = BaseMap.getInstance().getBaseMap();
        map.put("personId", personId);
        map.put("spaceId", serialNumber);
        map.put("projectId", code);
        map.put("current", number);
        CommonService commonService = mRepositoryManager.obtainRetrofitService(CommonService.class);
        // code is sent twice, as the first argument and inside the map under projectId, so a call
        // with code "P1" carries P1 in both places.
        return commonService.noteList(code,map);
    }
}
