package com.dd2007.app.wuguanbang2022.mvp.contract;

import com.dd2007.app.wuguanbang2022.mvp.model.entity.ApplyCarCardEntity;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.ProjectEntity;
import com.jess.arms.mvp.IView;

import java.util.List;
import java.util.Map;

//对于经常使用的关于UI的方法可以定义到IView中，如显示隐藏进度条，和显示文字消息
public interface ApplyCarCardContract$View extends IView {
    /**
     * Receives the already unwrapped card details.
     */
    void getCardInfo(ApplyCarCardEntity applyCarCardEntity);

    void listCardRules(List<ProjectEntity> projectEntities);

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

    void getMonthlyCardCost(String cost);
}
