/*
 * Backs the owner-contact screens with address-book and organisation queries sent through
 * CommonService. Each method begins with the map returned by BaseMap.getInstance().getBaseMap()
 * and adds its own keys to it. It then passes that map to the matching CommonService call,
 * obtained from the repository manager. The methods do no filtering or mapping of their own: each
 * returns the service's Observable as it is.
 */
package com.dd2007.app.wuguanbang2022.mvp.model;

import android.app.Application;

import com.dd2007.app.wuguanbang2022.mvp.contract.ContactOwnerContract;
import com.dd2007.app.wuguanbang2022.mvp.model.api.service.CommonService;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.AddressBookEntity;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.BaseMap;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.BaseResponse;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.OwnerContactBean;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.UserSearchEntity;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

public class ContactOwnerModel extends BaseModel implements ContactOwnerContract.Model {
    Gson mGson;
    Application mApplication;

    public ContactOwnerModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Adds parentId to the base map and returns the AddressBookEntity list for that parent
     * department.
     */
    @Override
    public Observable<BaseResponse<List<AddressBookEntity>>> deptLazyTree(String parentId) {
        Map<String, Object> baseMap = BaseMap.getInstance().getBaseMap();
        baseMap.put("parentId", parentId);
        return mRepositoryManager.obtainRetrofitService(CommonService.class).deptLazyTree(baseMap);
    }

    /**
     * 查询用户关联的项目
     */
    @Override
    public Observable<BaseResponse<List<OwnerContactBean>>> queryProjectByUser(String appUserId) {
        // Adds the user id under the key appUserId, and the request always carries type 1; callers
        // have no way to change that value.
        Map<String, Object> baseMap = BaseMap.getInstance().getBaseMap();
        baseMap.put("appUserId", appUserId);
        baseMap.put("type", 1);
        return mRepositoryManager.obtainRetrofitService(CommonService.class).queryProjectByUser(baseMap);
    }

    /**
     * 获取空间下的全体通讯录
     */
    @Override
    public Observable<BaseResponse<List<OwnerContactBean>>> queryContactsUser(String projectId, String spaceId) {
        Map<String, Object> baseMap = BaseMap.getInstance().getBaseMap();
        baseMap.put("projectId", projectId);
        baseMap.put("spaceId", spaceId);
        // projectId reaches the service twice: once as its own argument and once inside the map,
        // next to spaceId.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).queryContactsUser(projectId, baseMap);
    }

    /**
     * 模糊搜索空间下的通讯人员(用户通讯录)
     */
    @Override
    public Observable<BaseResponse<List<OwnerContactBean>>> searchUserContacts(String projectId, String keyword) {
        Map<String, Object> baseMap = BaseMap.getInstance().getBaseMap();
        // Adds keyword to the base map and returns the matching contacts as OwnerContactBean
        // entries.
        baseMap.put("keyword", keyword);
        return mRepositoryManager.obtainRetrofitService(CommonService.class).searchUserContacts(baseMap);
    }

    /**
     * 模糊搜索空间下的通讯人员(组织结构通讯录)
     */
    @Override
    public Observable<BaseResponse<UserSearchEntity>> queryDeptAndEmployee(String tenantId, String deptId, String keyword) {
        // tenantId, deptId and keyword all go into the same map. The result is a single
        // UserSearchEntity rather than a list, unlike the other queries in this model.
        Map<String, Object> baseMap = BaseMap.getInstance().getBaseMap();
        baseMap.put("tenantId", tenantId);
        baseMap.put("deptId", deptId);
        baseMap.put("keyword", keyword);
        return mRepositoryManager.obtainRetrofitService(CommonService.class).queryDeptAndEmployee(baseMap);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
