/*
 * Declares the one-card screen's contract. The Model lists a user's cards in a project and
 * switches a card on or off by disableState, and the View receives only the card list.
 */
package com.dd2007.app.wuguanbang2022.mvp.contract;

import com.dd2007.app.wuguanbang2022.mvp.model.entity.BaseResponse;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.OneCardEntity;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

public interface OneCardContract {

    /**
     * One-card lookup.
     */
    interface Model extends IModel {
        //一卡通查询
        Observable<BaseResponse<List<OneCardEntity>>> myCard(String userId,String projectId);
        //卡片启用/禁用
        Observable<BaseResponse> enOrDisableCard(String userId,String projectId,String cardId,int disableState);
    }

    /**
     * One-card callback for the screen.
     */
    interface View extends IView {
        /**
         * Takes the OneCardEntity list that myCard's response carries.
         */
        void myCard(List<OneCardEntity> oneCardEntityList);
    }

}
