/*
 * Handles the message list: fetching a page of messages, marking one entry read, and marking all
 * read, each as a CommonService call. Two methods start from BaseMap's base map and add their own
 * keys. getAppMessageList instead adds the channel keys to the map the caller passes in.
 */
package com.dd2007.app.wuguanbang2022.mvp.model;

import android.app.Application;

import com.dd2007.app.wuguanbang2022.mvp.contract.GetMsgContract;
import com.dd2007.app.wuguanbang2022.mvp.model.api.service.CommonService;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.BaseMap;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.BaseResponse;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.GetMsgEntity;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.PaginationEntity;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

public class GetMsgModel extends BaseModel implements GetMsgContract.Model {
    Gson mGson;
    Application mApplication;

    public GetMsgModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public Observable<BaseResponse> updateAllMsgReadState() {
        // The request carries type 0 plus the same passagewayTypeCode and clientType pair that
        // getAppMessageList sends.
        Map<String, Object> map = BaseMap.getInstance().getBaseMap();
        map.put("type", 0);
        map.put("passagewayTypeCode", "app_ddy");
        map.put("clientType", "dianduyun_app");
        return mRepositoryManager.obtainRetrofitService(CommonService.class).updateAllMsgReadStateMsg(map);
    }

    @Override
    public Observable<BaseResponse<PaginationEntity<List<GetMsgEntity>>>> getAppMessageList(Map<String, Object> map) {
        // This changes the caller's map, so whatever the caller put in travels with these two
        // fixed values. Repeated calls with the same map overwrite the two keys rather than adding
        // more.
        map.put("passagewayTypeCode", "app_ddy");
        map.put("clientType", "dianduyun_app");
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getAppMessageListMsg(map);
    }

    @Override
    public Observable<BaseResponse> editMsgReadState(String id) {
        Map<String, Object> map = BaseMap.getInstance().getBaseMap();
        // The single id is sent as given under the key ids.
        map.put("ids", id);
        return mRepositoryManager.obtainRetrofitService(CommonService.class).editMsgReadStateMsg(map);
    }
}
