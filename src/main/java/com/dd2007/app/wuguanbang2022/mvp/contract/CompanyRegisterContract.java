/*
 * Declares company registration: the Model loads the city tree one level at a time by parent id,
 * sends an SMS code and submits the registration from params maps. Only the city nodes carry data
 * to the View; the SMS and registration callbacks take no arguments.
 */
package com.dd2007.app.wuguanbang2022.mvp.contract;

import com.dd2007.app.wuguanbang2022.mvp.model.entity.BaseResponse;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.CitySelectionEntity;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

public interface CompanyRegisterContract {

    //使用IModel和IView回调来完成的Model层和View层的交互
    interface Model extends IModel {

        /**
         * Loads one level of the city tree under the given id.
         */
        Observable<BaseResponse<List<CitySelectionEntity>>> lazyTree(String id);
        /**
         * Registration result is untyped; the view's callback takes no data.
         */
        Observable<BaseResponse> enterpriseRegistration(Map<String, Object> params);
        /**
         * The SMS code request returns nothing typed to the view.
         */
        Observable<BaseResponse> sendSmsCode(Map<String, Object> params);
    }

    /**
     * Unlike the other contracts this view has no header comment; it gets results through the
     * callbacks below.
     */
    interface View extends IView {


        /**
         * Receives the child nodes for the level just loaded.
         */
        void lazyTree(List<CitySelectionEntity> citySelectionEntities);

        void enterpriseRegistration();

        /**
         * Called with no argument, so success alone is signalled.
         */
        void sendSmsCode();
    }

}
