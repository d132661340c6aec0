/*
 * Builds the query for a paged open-door record list from seven caller values and sends it through
 * the user service. The paged result observable is returned as is, and the injected Gson and
 * Application fields take no part in this path.
 */
package com.dd2007.app.wuguanbang2022.mvp.model;

import android.app.Application;

import com.dd2007.app.wuguanbang2022.mvp.contract.QueryRecordContract;
import com.dd2007.app.wuguanbang2022.mvp.model.api.service.UserService;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.BaseMap;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.BaseResponse;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.PaginationEntity;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.QueryRecordEntity;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.rwl.utilstool.DataTool;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

/**
 * 开门记录
 */
public class QueryRecordModel extends BaseModel implements QueryRecordContract.Model {
    Gson mGson;
    Application mApplication;

    public QueryRecordModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }


    /**
     * 开门记录
     *
     * @param onType
     * @param sApplicantPhone
     * @param conditionContent
     * @param projectCompanyId
     * @param currentPage
     * @param date
     * @param pageSize
     * @return
     */
    @Override
    public Observable<BaseResponse<PaginationEntity<List<QueryRecordEntity>>>> enOrDisableCard(String onType, String sApplicantPhone, String conditionContent, String projectCompanyId, int currentPage, String date, int pageSize) {

        // Starts from the map BaseMap hands out and adds seven keys; because Map.put replaces, any
        // same key already in that map is overwritten by the values below.
        Map<String, Object> map = BaseMap.getInstance().getBaseMap();
        // Parameter names and request keys differ: onType goes out as installArea and
        // conditionContent as openType, and both first pass through DataTool.isNotStringEmpty.
        map.put("installArea", DataTool.isNotStringEmpty(onType));
        map.put("openType", DataTool.isNotStringEmpty(conditionContent));
        // Paging values pass through as given, so currentPage 2 with pageSize 20 sends current=2
        // and size=20.
        map.put("current", currentPage);
        map.put("openDoorDate", date);
        map.put("size", pageSize);
        // sApplicantPhone is sent under mobile and projectCompanyId under projectId.
        map.put("mobile", sApplicantPhone);
        map.put("projectId", projectCompanyId);
        UserService userService = mRepositoryManager.obtainRetrofitService(UserService.class);
        return userService.queryOpenRecord(map);
    }
}
