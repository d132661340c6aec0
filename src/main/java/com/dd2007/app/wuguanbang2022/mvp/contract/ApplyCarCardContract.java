/*
 * Declares the Model/View pair for applying for, renewing and changing a parking card. Parking
 * names and card rules are looked up by proprietor id. Card info, discounts, renewal cost, end
 * time, package change cost and monthly cost are queried from maps. Inserting, renewing, updating
 * and changing the package are submitted as maps.
 */
package com.dd2007.app.wuguanbang2022.mvp.contract;

import com.dd2007.app.wuguanbang2022.mvp.model.entity.ApplyCarCardEntity;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.BaseResponse;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.ProjectEntity;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

/**
 * Only getCardInfo and the ProjectEntity lists are typed. Every other request returns an untyped
 * BaseResponse, and the presenter reduces it to Strings or a boolean for the View.
 */
public interface ApplyCarCardContract {

    //使用IModel和IView回调来完成的Model层和View层的交互
    interface Model extends IModel {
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

        /**
         * Answered by View.getCardCarEndTime, which gets only the end time as a String.
         */
        Observable<BaseResponse> getCardCarEndTime(Map<String, Object> params);

        /**
         * Answered by View.getCardComboChangeMoney, which gets the price and day count together.
         */
        Observable<BaseResponse> getCardComboChangeMoney(Map<String, Object> params);

        /**
         * On completion the View receives the same params map that was sent here, not server data.
         */
        Observable<BaseResponse> insertCardCar(Map<String, Object> params);

        /**
         * The package change has no dedicated View callback in this contract.
         */
        Observable<BaseResponse> changeCardCombo(Map<String, Object> params);

        /**
         * Its outcome reaches the View only as a boolean through updateCardCar.
         */
        Observable<BaseResponse> updateCardCar(Map<String, Object> params);

        /**
         * Cost query with an untyped response; the view receives the cost only as a String.
         */
        Observable<BaseResponse> getMonthlyCardCost(Map<String, Object> params);
    }

    //对于经常使用的关于UI的方法可以定义到IView中，如显示隐藏进度条，和显示文字消息
    interface View extends IView {
        /**
         * Receives the already unwrapped card details.
         */
        void getCardInfo(ApplyCarCardEntity applyCarCardEntity);

        /**
         * Receives the rule list from listCardRules, already unwrapped.
         */
        void listCardRules(List<ProjectEntity> projectEntities);

        /**
         * Answers Model.queryCardDiscountList, despite the different name.
         */
        void listCardDiscount(List<ProjectEntity> projectEntities);

        /**
         * Receives the same params map used for the insert request, not a server entity, so the view
         * can act on what was submitted.
         */
        void insertCardCar(Map<String, Object> params);

        /**
         * The boolean flag lets one callback serve more than one trigger; its meaning is defined by
         * the caller.
         */
        void listParkingNames(List<ProjectEntity> projectEntities, boolean isDuCLICK);

        /**
         * The boolean is all that remains of the updateCardCar response.
         */
        void updateCardCar(boolean isSuccess);

        /**
         * The end time is passed on as a String with no parsing here.
         */
        void getCardCarEndTime(String monthGenerationTime);

        /**
         * Price and day count both come as Strings in a single callback so the view updates them
         * together.
         */
        void getCardComboChangeMoney(String price, String days);

        /**
         * Gets the monthly cost from getMonthlyCardCost as a String, with no numeric parsing.
         */
        void getMonthlyCardCost(String cost);
    }

}
