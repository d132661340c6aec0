/*
 * Network model with three CommonService calls reached through the repository manager. Each call
 * builds a map from BaseMap's base map and passes its id argument as a separate first argument
 * alongside the map. The results come back as a list of NotesEntity for the two tree calls and as
 * a paged list of NotesScanEntity for queryPersonSpace. Each Observable is returned unchanged.
 */
package com.dd2007.app.wuguanbang2022.mvp.model;

import android.app.Application;

import com.dd2007.app.wuguanbang2022.mvp.contract.NotesContract;
import com.dd2007.app.wuguanbang2022.mvp.model.api.service.CommonService;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.BaseMap;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.BaseResponse;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.NotesEntity;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.NotesScanEntity;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.PaginationEntity;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class NotesModel extends BaseModel implements NotesContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public NotesModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public Observable<BaseResponse<List<NotesEntity>>> lazyTreeProperty(String parentId, String id, String projectId) {
        // lazyTreeProperty sends its parentId argument under the key parentId.
        // queryPropertyTreePerson sends the same kind of argument under spaceId, so the two maps
        // are not interchangeable.
        Map<String, Object> mMap = BaseMap.getInstance().getBaseMap();
        mMap.put("parentId", parentId);
        mMap.put("projectId", id);
        return mRepositoryManager.obtainRetrofitService(CommonService.class).lazyTreeProperty(id, mMap);
    }

    @Override
    public Observable<BaseResponse<List<NotesEntity>>> queryPropertyTreePerson(String parentId, String id, String projectId) {
        Map<String, Object> mMap = BaseMap.getInstance().getBaseMap();
        mMap.put("spaceId", parentId);
        mMap.put("projectId", id);
        return mRepositoryManager.obtainRetrofitService(CommonService.class).queryPropertyTreePerson(id, mMap);
    }

    @Override
    public Observable<BaseResponse<PaginationEntity<List<NotesScanEntity>>>> queryPersonSpace(String code, String id, String current, String projectId) {
        Map<String, Object> mMap = BaseMap.getInstance().getBaseMap();
        // The search text arrives as code and is sent under the key name. current is the page
        // number, held as a string here, which selects one page of the PaginationEntity result.
        mMap.put("name", code);
        mMap.put("projectId", id);
        mMap.put("current", current);
        return mRepositoryManager.obtainRetrofitService(CommonService.class).queryPersonSpace(id, mMap);
    }
}
