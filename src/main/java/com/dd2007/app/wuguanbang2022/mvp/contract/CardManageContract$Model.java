package com.dd2007.app.wuguanbang2022.mvp.contract;

import com.dd2007.app.wuguanbang2022.mvp.model.entity.BaseResponse;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.CardManageEntity;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.PaginationEntity;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.ProjectEntity;
import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

//使用IModel和IView回调来完成的Model层和View层的交互
public interface CardManageContract$Model extends IModel {
    /**
     * Paged card list; paging data and items share one response.
     */
    Observable<BaseResponse<PaginationEntity<List<CardManageEntity>>>> queryDindoCardList(Map<String, Object> params);

    Observable<BaseResponse> payTheFee(Map<String, Object> params);

    /**
     * Delete takes only the card id; the view is later told the list position, which the model
     * never sees.
     */
    Observable<BaseResponse> deleteCardCar(String cardId);

    /**
     * Same rule and parking lookups as in ApplyCarCardContract, keyed by proprietor id.
     */
    Observable<BaseResponse<List<ProjectEntity>>> listCardRules(String mProprietorId);

    Observable<BaseResponse<List<ProjectEntity>>> listParkingNames(String mProprietorId);

    /**
     * Audit result is untyped; outcome data has to be read from the raw BaseResponse.
     */
    Observable<BaseResponse> auditCardCar(Map<String, Object> params);
}
