/*
 * Declares the home screen: the Model runs a search from a params map and reads the enterprise
 * approval status. Each result goes unwrapped to the View callback of the same name.
 */
package com.dd2007.app.wuguanbang2022.mvp.contract;

import com.dd2007.app.wuguanbang2022.mvp.model.entity.BaseResponse;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.EnterpriseApproveEntity;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.HomeSearchEntity;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.Map;

public interface HomeContract {

    /**
     * Data calls for the home screen: search and the enterprise approval status.
     */
    interface Model extends IModel {

        /**
         * The search params come as a free-form map.
         */
        Observable<BaseResponse<HomeSearchEntity>> searchInfo(Map<String, Object> parm);

        /**
         * Takes no arguments, so the request has to identify the user some other way.
         */
        Observable<BaseResponse<EnterpriseApproveEntity>> getEnterPriseAudit();
    }

    /**
     * Home screen callbacks, one for each model call.
     */
    interface View extends IView {
        void searchInfo(HomeSearchEntity homeSearchEntity);

        void getEnterPriseAudit(EnterpriseApproveEntity enterpriseApproveEntity);
    }

}
