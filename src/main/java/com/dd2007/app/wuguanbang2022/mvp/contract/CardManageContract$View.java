package com.dd2007.app.wuguanbang2022.mvp.contract;

import com.dd2007.app.wuguanbang2022.mvp.model.entity.CardManageEntity;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.PaginationEntity;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.ProjectEntity;
import com.jess.arms.mvp.IView;

import java.util.List;
import java.util.Map;

//对于经常使用的关于UI的方法可以定义到IView中，如显示隐藏进度条，和显示文字消息
public interface CardManageContract$View extends IView {
    void queryDindoCardList(List<CardManageEntity> cardManageEntities);

    void paginationEntity(PaginationEntity paginationEntity);

    /**
     * Takes the list position rather than the card id, so the adapter index must still match the
     * deleted row.
     */
    void deleteCardCar(int position);

    void listCardRules(List<ProjectEntity> projectEntities);

    void listParkingNames(List<ProjectEntity> projectEntities);

    /**
     * Sends back the request params with a position string so the view can find which row was
     * paid.
     */
    void payTheFee(Map<String, Object> params, String mPosi);

    /**
     * Asks the view to refresh a single row by position, with type telling which change caused it.
     */
    void onRefreshingList(String type, int position);
}
