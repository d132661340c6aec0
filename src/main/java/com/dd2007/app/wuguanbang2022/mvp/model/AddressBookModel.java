/*
 * Handles the address-book screen's network calls through CommonService, which it gets from the
 * repository manager. The department-tree and people-search methods start from BaseMap's base map
 * and add their own arguments. Group creation and joining pass the caller's map on as given. Every
 * method returns the service's Observable directly. The Gson and Application fields are filled in
 * by the members injector after construction, not by the constructor.
 */
package com.dd2007.app.wuguanbang2022.mvp.model;

import android.app.Application;

import com.dd2007.app.wuguanbang2022.mvp.contract.AddressBookContract;
import com.dd2007.app.wuguanbang2022.mvp.model.api.service.CommonService;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.AddressBookEntity;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.BaseMap;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.BaseResponse;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.GroupInfoEntity;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.UserSearchEntity;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

public class AddressBookModel extends BaseModel implements AddressBookContract.Model {
    Gson mGson;
    Application mApplication;

    public AddressBookModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public Observable<BaseResponse<List<AddressBookEntity>>> deptLazyTree(String parentId) {
        // The raw Map type allows String values to be added to whatever BaseMap returns. A put
        // under a key the base map already holds replaces the existing value.
        Map stringStringMap = BaseMap.getInstance().getBaseMap();
        stringStringMap.put("parentId", parentId);
        return mRepositoryManager.obtainRetrofitService(CommonService.class).deptLazyTree(stringStringMap);
    }

    @Override
    public Observable<BaseResponse<UserSearchEntity>> queryDeptAndEmployee(String tenantId, String deptId, String keyword) {
        // All three arguments are added as given, with no check for null or empty text, before the
        // map is handed to queryDeptAndEmployee.
        Map stringStringMap = BaseMap.getInstance().getBaseMap();
        stringStringMap.put("tenantId", tenantId);
        stringStringMap.put("deptId", deptId);
        stringStringMap.put("keyword", keyword);
        return mRepositoryManager.obtainRetrofitService(CommonService.class).queryDeptAndEmployee(stringStringMap);
    }

    @Override
    public Observable<BaseResponse<GroupInfoEntity>> createGroup(Map<String, Object> map) {
        // Unlike the two methods above, this call does not start from BaseMap. Any common keys the
        // endpoint needs must already be in the caller's map.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).createGroup(map);
    }

    @Override
    public Observable<BaseResponse> joinGroup(Map<String, Object> map) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).joinGroup(map);
    }
}
