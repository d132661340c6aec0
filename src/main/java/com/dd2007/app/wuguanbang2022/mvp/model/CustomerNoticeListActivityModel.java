/*
 * Supplies the paged history request for CustomerNoticeListActivityContract. history passes its
 * map to CommonService, obtained from the repository manager, and returns that Observable of a
 * paginated entity list. Gson and Application are set by the members injector after construction.
 */
package com.dd2007.app.wuguanbang2022.mvp.model;

import android.app.Application;

import com.dd2007.app.wuguanbang2022.mvp.contract.CustomerNoticeListActivityContract;
import com.dd2007.app.wuguanbang2022.mvp.model.api.service.CommonService;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.BaseResponse;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.CustomerNoticeListActivityEntity;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.PaginationEntity;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

public class CustomerNoticeListActivityModel extends BaseModel implements CustomerNoticeListActivityContract.Model {
    /**
     * Package-private so the members injector can assign it; it is null until the factory has
     * injected it.
     */
    Gson mGson;
    Application mApplication;

    public CustomerNoticeListActivityModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * The map is passed through as given, so every request parameter must already be in it;
     * nothing is added here.
     */
    @Override
    public Observable<BaseResponse<PaginationEntity<List<CustomerNoticeListActivityEntity>>>> history(Map<String, Object> baseMap) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).history(baseMap);
    }
}
