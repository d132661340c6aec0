package com.dd2007.app.wuguanbang2022.mvp.contract;

import com.dd2007.app.wuguanbang2022.mvp.model.entity.BaseResponse;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.EnterpriseApproveEntity;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.HomeSearchEntity;
import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

import java.util.Map;

/**
 * Data calls for the home screen: search and the enterprise approval status.
 */
public interface HomeContract$Model extends IModel {

    Observable<BaseResponse<HomeSearchEntity>> searchInfo(Map<String, Object> parm);

    /**
     * Takes no arguments, so the request has to identify the user some other way.
     */
    Observable<BaseResponse<EnterpriseApproveEntity>> getEnterPriseAudit();

}
