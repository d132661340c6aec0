package com.dd2007.app.wuguanbang2022.mvp.contract;

import com.dd2007.app.wuguanbang2022.mvp.model.entity.BaseResponse;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.CitySelectionEntity;
import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

//使用IModel和IView回调来完成的Model层和View层的交互
public interface CompanyRegisterContract$Model extends IModel {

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
