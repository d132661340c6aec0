package com.dd2007.app.wuguanbang2022.mvp.contract;

import com.dd2007.app.wuguanbang2022.mvp.model.entity.ApplyCarCardEntity;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.BaseResponse;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.ProjectEntity;
import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

//使用IModel和IView回调来完成的Model层和View层的交互
public interface ApplyCarCardContract$Model extends IModel {
    /**
     * The parking name lists are looked up by the proprietor id alone, with no extra query map.
     */
    Observable<BaseResponse<List<ProjectEntity>>> listParkingNames(String mProprietorId);

    /**
     * The card details come back typed as ApplyCarCardEntity; the other card actions below return
     * an untyped BaseResponse.
     */
    Observable<BaseResponse<ApplyCarCardEntity>> getCardInfo(Map<String, Object> params);

    /**
     * The card rules use the same proprietor-id lookup as listParkingNames and the same
     * ProjectEntity list type.
     */
    Observable<BaseResponse<List<ProjectEntity>>> listCardRules(String mProprietorId);

    /**
     * Discount options reuse ProjectEntity, and the query map decides which card or rule they
     * apply to.
     */
    Observable<BaseResponse<List<ProjectEntity>>> queryCardDiscountList(Map<String, Object> params);

    /**
     * Untyped BaseResponse, so any result data has to be read from the raw response by the caller.
     */
    Observable<BaseResponse> continueCardCar(Map<String, Object> params);

    /**
     * Untyped like the other money queries; the amount is not given a typed field here.
     */
    Observable<BaseResponse> queryCardContinueMoney(Map<String, Object> params);

    Observable<BaseResponse> getCardCarEndTime(Map<String, Object> params);

    Observable<BaseResponse> getCardComboChangeMoney(Map<String, Object> params);

    Observable<BaseResponse> insertCardCar(Map<String, Object> params);

    Observable<BaseResponse> changeCardCombo(Map<String, Object> params);

    Observable<BaseResponse> updateCardCar(Map<String, Object> params);

    /**
     * Cost query with an untyped response; the view receives the cost only as a String.
     */
    Observable<BaseResponse> getMonthlyCardCost(Map<String, Object> params);


}
