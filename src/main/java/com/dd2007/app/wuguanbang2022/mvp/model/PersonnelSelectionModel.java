/*
 * Loads contact lists and user trees for choosing personnel, and saves a batch of chosen contacts,
 * all through CommonService. The three query methods add their arguments to the map from
 * BaseMap.getInstance().getBaseMap(). saveBatchContact instead forwards whatever Object it is
 * given, without a base map. Every method returns the service Observable without subscribing.
 * PersonnelSelectionModel_MembersInjector sets the Gson and Application fields after construction.
 */
package com.dd2007.app.wuguanbang2022.mvp.model;

import android.app.Application;

import com.dd2007.app.wuguanbang2022.mvp.contract.PersonnelSelectionContract;
import com.dd2007.app.wuguanbang2022.mvp.model.api.service.CommonService;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.BaseMap;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.BaseResponse;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.PersonnelSelectionEntity;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.PersonnelSelectionTreeEntity;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

public class PersonnelSelectionModel extends BaseModel implements PersonnelSelectionContract.Model {

    Gson mGson;
    Application mApplication;

    public PersonnelSelectionModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public Observable<BaseResponse<List<PersonnelSelectionEntity>>> patrolContactList(String userName, String userType) {
        Map<String, Object> maps = BaseMap.getInstance().getBaseMap();
        // Both filters are put as received. The call sends the base map plus userName and
        // userType.
        maps.put("userName", userName);
        maps.put("userType", userType);
        return mRepositoryManager.obtainRetrofitService(CommonService.class)
                .patrolContactList(maps);
    }

    @Override
    public Observable<BaseResponse> saveBatchContact(Object requestBody) {
        // requestBody is typed Object, so nothing here checks its shape. It is passed straight to
        // the service with no base entries added.
        return mRepositoryManager.obtainRetrofitService(CommonService.class)
                .saveBatchContact(requestBody);
    }

    @Override
    public Observable<BaseResponse<List<PersonnelSelectionTreeEntity>>> getUserRoleTreeData(String keyword) {
        Map<String, Object> maps = BaseMap.getInstance().getBaseMap();
        // The Java parameter is named keyword, but the map key is spelled keyWord with a capital
        // W. getUserTreeData uses the same spelling.
        maps.put("keyWord", keyword);
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getUserRoleTreeData(maps);
    }

    @Override
    public Observable<BaseResponse<List<PersonnelSelectionTreeEntity>>> getUserTreeData(String keyword) {
        Map<String, Object> maps = BaseMap.getInstance().getBaseMap();
        // Builds the same map as getUserRoleTreeData; only the service method differs. For the
        // same keyword, both trees are therefore requested with identical parameters.
        maps.put("keyWord", keyword);
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getUserTreeData(maps);
    }
}
