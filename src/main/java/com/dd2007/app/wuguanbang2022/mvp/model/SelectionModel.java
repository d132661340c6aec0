/*
 * Fetches lists for a selection screen: role entries as PersonnelSelectionEntity and, for a given
 * project, ProjectEntity entries. Each call obtains its Retrofit service from the repository
 * manager. The role list comes from CommonService and the project list from QualityCheckService.
 * The Observable is returned for the caller to subscribe to.
 */
package com.dd2007.app.wuguanbang2022.mvp.model;

import android.app.Application;

import com.dd2007.app.wuguanbang2022.mvp.contract.SelectionContract;
import com.dd2007.app.wuguanbang2022.mvp.model.api.service.CommonService;
import com.dd2007.app.wuguanbang2022.mvp.model.api.service.QualityCheckService;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.BaseMap;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.BaseResponse;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.PersonnelSelectionEntity;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.ProjectEntity;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

public class SelectionModel extends BaseModel implements SelectionContract.Model {
    Gson mGson;
    Application mApplication;

    public SelectionModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }


    @Override
    public Observable<BaseResponse<List<PersonnelSelectionEntity>>> queryRoleList() {
        CommonService commonService = mRepositoryManager.obtainRetrofitService(CommonService.class);
        // The role list request carries no arguments and no common fields.
        return commonService.queryRoleList();
    }

    @Override
    public Observable<BaseResponse<List<ProjectEntity>>> professionalTypeNameList(String projectId) {
        //封装公共字段
        Map<String, Object> map = BaseMap.getInstance().getBaseMap();
        map.put("projectId", projectId);
        QualityCheckService qualityCheckService = mRepositoryManager.obtainRetrofitService(QualityCheckService.class);
        // projectId is sent twice: as its own argument, and inside the map next to the BaseMap
        // common fields.
        return qualityCheckService.professionalTypeNameList(projectId, map);
    }
}
