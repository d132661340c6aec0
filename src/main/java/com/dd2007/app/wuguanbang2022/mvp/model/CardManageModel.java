/*
 * Wraps the parking-card requests of ParkingService behind CardManageContract.Model. Each method
 * fetches the service from BaseModel's repository manager and returns its Observable unchanged.
 * listParkingNames, listCardRules and deleteCardCar start from the map that
 * BaseMap.getInstance().getBaseMap() returns and add one id key. queryDindoCardList, auditCardCar
 * and payTheFee forward the caller's map as given, so any base parameters must already be in it.
 */
package com.dd2007.app.wuguanbang2022.mvp.model;

import android.app.Application;

import com.dd2007.app.wuguanbang2022.mvp.contract.CardManageContract;
import com.dd2007.app.wuguanbang2022.mvp.model.api.service.ParkingService;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.BaseMap;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.BaseResponse;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.CardManageEntity;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.PaginationEntity;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.ProjectEntity;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

public class CardManageModel extends BaseModel implements CardManageContract.Model {
    Gson mGson;
    Application mApplication;

    public CardManageModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Adds projectId to the base map; the parking names come back typed as ProjectEntity, the same
     * type that listCardRules uses.
     */
    @Override
    public Observable<BaseResponse<List<ProjectEntity>>> listParkingNames(String projectId) {
        Map<String, Object> map = BaseMap.getInstance().getBaseMap();
        map.put("projectId",projectId);
        return mRepositoryManager.obtainRetrofitService(ParkingService.class).listParkingNames(map);
    }

    @Override
    public Observable<BaseResponse<List<ProjectEntity>>> listCardRules(String parkingId) {
        Map<String, Object> map = BaseMap.getInstance().getBaseMap();
        map.put("parkingId",parkingId);
        return mRepositoryManager.obtainRetrofitService(ParkingService.class).listCardRules(map);
    }

    /**
     * Paging and filter keys come entirely from the caller's map, and the reply wraps the card
     * list in PaginationEntity.
     */
    @Override
    public Observable<BaseResponse<PaginationEntity<List<CardManageEntity>>>> queryDindoCardList(Map<String, Object> map) {
        return mRepositoryManager.obtainRetrofitService(ParkingService.class).queryDindoCardList(map);
    }

    /**
     * Sends the base parameters plus cardId and expects no typed data back.
     */
    @Override
    public Observable<BaseResponse> deleteCardCar(String cardId){
        Map<String,Object> map = BaseMap.getInstance().getBaseMap();
        map.put("cardId",cardId);
        return mRepositoryManager.obtainRetrofitService(ParkingService.class).deleteCardCar(map);
    }

    /**
     * auditCardCar and payTheFee forward the caller's map untouched, so the caller supplies every
     * key the service expects.
     */
    @Override
    public Observable<BaseResponse> auditCardCar(Map<String, Object> map) {
        return mRepositoryManager.obtainRetrofitService(ParkingService.class).auditCardCar(map);
    }

    @Override
    public Observable<BaseResponse> payTheFee(Map<String, Object> map) {
        return mRepositoryManager.obtainRetrofitService(ParkingService.class).payTheFee(map);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }
}
