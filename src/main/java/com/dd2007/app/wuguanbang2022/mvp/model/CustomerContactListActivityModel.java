/*
 * Fetches a paged customer list for the customer contact screen. The caller's map is passed
 * unchanged to CommonService.clientPage, obtained from the repository manager. The result comes
 * back as a PaginationEntity of CustomerContactListActivityEntity items. Gson and Application are
 * declared for field injection after construction rather than passed to the constructor.
 */
package com.dd2007.app.wuguanbang2022.mvp.model;

import android.app.Application;

import com.dd2007.app.wuguanbang2022.mvp.contract.CustomerContactListActivityContract;
import com.dd2007.app.wuguanbang2022.mvp.model.api.service.CommonService;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.BaseResponse;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.CustomerContactListActivityEntity;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.PaginationEntity;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

public class CustomerContactListActivityModel extends BaseModel implements CustomerContactListActivityContract.Model {
    Gson mGson;
    Application mApplication;

    public CustomerContactListActivityModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * 查询客户
     */
    @Override
    public Observable<BaseResponse<PaginationEntity<List<CustomerContactListActivityEntity>>>> clientPage(Map<String, Object> map) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).clientPage(map);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
