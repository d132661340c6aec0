/*
 * Declares the card management screen in two halves: Model calls that each return an RxJava
 * Observable of BaseResponse, and View callbacks that take the unwrapped results. The paged
 * listing returns a PaginationEntity whose items go to queryDindoCardList and whose paging data
 * goes to paginationEntity. Fee payment, deletion and audit return untyped responses. The rule and
 * parking lookups return ProjectEntity lists that match listCardRules and listParkingNames on the
 * view.
 */
package com.dd2007.app.wuguanbang2022.mvp.contract;

import com.dd2007.app.wuguanbang2022.mvp.model.entity.BaseResponse;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.CardManageEntity;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.PaginationEntity;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.ProjectEntity;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

public interface CardManageContract {

    //使用IModel和IView回调来完成的Model层和View层的交互
    interface Model extends IModel {
        /**
         * Paged card list; paging data and items share one response.
         */
        Observable<BaseResponse<PaginationEntity<List<CardManageEntity>>>> queryDindoCardList(Map<String, Object> params);

        /**
         * Untyped response; the view's payTheFee callback gets the same params map back rather
         * than a result entity.
         */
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

    //对于经常使用的关于UI的方法可以定义到IView中，如显示隐藏进度条，和显示文字消息
    interface View extends IView {
        /**
         * Receives only the items taken out of the PaginationEntity.
         */
        void queryDindoCardList(List<CardManageEntity> cardManageEntities);

        /**
         * Takes a raw PaginationEntity with no type argument, so the item type is not checked
         * here.
         */
        void paginationEntity(PaginationEntity paginationEntity);

        /**
         * Takes the list position rather than the card id, so the adapter index must still match the
         * deleted row.
         */
        void deleteCardCar(int position);

        /**
         * Receives the card rule list, kept apart from the parking names even though both are
         * ProjectEntity lists.
         */
        void listCardRules(List<ProjectEntity> projectEntities);

        /**
         * Receives the parking name list unwrapped from BaseResponse.
         */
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

}
