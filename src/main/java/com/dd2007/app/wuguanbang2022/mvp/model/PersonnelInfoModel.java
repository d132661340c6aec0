/*
 * Checks, registers and looks up personnel through CommonService. checkUser and queryUser each
 * start from BaseMap.getInstance().getBaseMap() and add a single id. checkUserRegister instead
 * sends the caller's map as is, with no base entries added. Each method returns the service
 * Observable unsubscribed. PersonnelInfoModel_MembersInjector assigns the Gson and Application
 * fields after construction.
 */
package com.dd2007.app.wuguanbang2022.mvp.model;

import android.app.Application;

import com.dd2007.app.wuguanbang2022.mvp.contract.PersonnelInfoContract;
import com.dd2007.app.wuguanbang2022.mvp.model.api.service.CommonService;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.BaseMap;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.BaseResponse;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.PersonnelInfoEntity;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.Map;

public class PersonnelInfoModel extends BaseModel implements PersonnelInfoContract.Model {

    Gson mGson;
    Application mApplication;

    public PersonnelInfoModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public Observable<BaseResponse> checkUser(String imUserId) {
        Map<String, Object> maps = BaseMap.getInstance().getBaseMap();
        // This call uses the key imUserId while queryUser uses userId. The two ids travel under
        // different names, so passing one method's id to the other sends it under the wrong key.
        maps.put("imUserId", imUserId);
        return mRepositoryManager.obtainRetrofitService(CommonService.class)
                .checkUser(maps);
    }

    @Override
    public Observable<BaseResponse> checkUserRegister(Map<String, Object> requestBody) {
        // requestBody goes through untouched, so common parameters are present only if the caller
        // put them in.
        return mRepositoryManager.obtainRetrofitService(CommonService.class)
                .checkUserRegister(requestBody);
    }

    @Override
    public Observable<BaseResponse<PersonnelInfoEntity>> queryUser(String userId) {
        Map<String, Object> maps = BaseMap.getInstance().getBaseMap();
        maps.put("userId", userId);
        return mRepositoryManager.obtainRetrofitService(CommonService.class)
                .queryUser(maps);
    }
}
