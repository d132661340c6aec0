/*
 * Handles the parking-card application screen's calls. Every method gets ParkingService from the
 * repository manager and returns that service's Observable. listCardRules and listParkingNames
 * build their request by starting from BaseMap's base map and adding one id. The other methods
 * forward the caller's map unchanged, covering card creation, update, renewal, combo change, cost
 * and end-time queries and discount lists. Several of these return an untyped BaseResponse, so
 * callers read their payloads without a declared entity type.
 */
package com.dd2007.app.wuguanbang2022.mvp.model;

import android.app.Application;

import com.dd2007.app.wuguanbang2022.mvp.contract.ApplyCarCardContract;
import com.dd2007.app.wuguanbang2022.mvp.model.api.service.ParkingService;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.ApplyCarCardEntity;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.BaseMap;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.BaseResponse;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.ProjectEntity;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

public class ApplyCarCardModel extends BaseModel implements ApplyCarCardContract.Model {
    Gson mGson;
    Application mApplication;

    public ApplyCarCardModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<List<ProjectEntity>>> listCardRules(String parkingId) {
        // The raw Map type allows a String to be put into whatever BaseMap returns. The parkingId
        // is added as given, with no null or empty check.
        Map stringStringMap = BaseMap.getInstance().getBaseMap();
        stringStringMap.put("parkingId", parkingId);
        return mRepositoryManager.obtainRetrofitService(ParkingService.class).listCardRules(stringStringMap);
    }

    @Override
    public Observable<BaseResponse<List<ProjectEntity>>> listParkingNames(String projectId) {
        // This works the same way as listCardRules, but adds projectId. A put under a key the base
        // map already holds replaces the existing value.
        Map stringStringMap = BaseMap.getInstance().getBaseMap();
        stringStringMap.put("projectId", projectId);
        return mRepositoryManager.obtainRetrofitService(ParkingService.class).listParkingNames(stringStringMap);
    }

    @Override
    public Observable<BaseResponse> insertCardCar(Map<String, Object> map) {
        // From here on, each method forwards the caller's map with nothing added. Any common keys
        // that BaseMap would supply must already be in that map.
        return mRepositoryManager.obtainRetrofitService(ParkingService.class).insertCardCar(map);
    }

    @Override
    public Observable<BaseResponse> updateCardCar(Map<String, Object> map) {
        return mRepositoryManager.obtainRetrofitService(ParkingService.class).updateCardCar(map);
    }

    @Override
    public Observable<BaseResponse> continueCardCar(Map<String, Object> map) {
        return mRepositoryManager.obtainRetrofitService(ParkingService.class).continueCardCar(map);
    }

    /**
     * The renewal cost query returns a BaseResponse with no declared payload type. The amount has
     * to be read from the untyped response.
     */
    @Override
    public Observable<BaseResponse> queryCardContinueMoney(Map<String, Object> map) {
        return mRepositoryManager.obtainRetrofitService(ParkingService.class).queryCardContinueMoney(map);
    }

    /**
     * getCardInfo is the only call in this class that forwards a caller's map and returns a typed
     * entity, ApplyCarCardEntity.
     */
    @Override
    public Observable<BaseResponse<ApplyCarCardEntity>> getCardInfo(Map<String, Object> map) {
        return mRepositoryManager.obtainRetrofitService(ParkingService.class).getCardInfo(map);
    }

    @Override
    public Observable<BaseResponse> getCardCarEndTime(Map<String, Object> map) {
        return mRepositoryManager.obtainRetrofitService(ParkingService.class).getCardCarEndTime(map);
    }

    @Override
    public Observable<BaseResponse> getMonthlyCardCost(Map<String, Object> map) {
        return mRepositoryManager.obtainRetrofitService(ParkingService.class).getMonthlyCardCost(map);
    }

    @Override
    public Observable<BaseResponse> getCardComboChangeMoney(Map<String, Object> map) {
        return mRepositoryManager.obtainRetrofitService(ParkingService.class).getCardComboChangeMoney(map);
    }

    @Override
    public Observable<BaseResponse> changeCardCombo(Map<String, Object> map) {
        return mRepositoryManager.obtainRetrofitService(ParkingService.class).changeCardCombo(map);
    }

    /**
     * This returns a list of ProjectEntity, the same entity type as the rule and parking-name
     * lists.
     */
    @Override
    public Observable<BaseResponse<List<ProjectEntity>>> queryCardDiscountList(Map<String, Object> map) {
        return mRepositoryManager.obtainRetrofitService(ParkingService.class).queryCardDiscountList(map);
    }

    /**
     * This only delegates to BaseModel. The model holds no resources of its own that need
     * releasing.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
