/*
 * Declares the Model/View pair for recharge analysis. It fetches a summary and a paged list of
 * user recharge records, both from parameter maps.
 */
package com.dd2007.app.wuguanbang2022.mvp.contract;

import com.dd2007.app.wuguanbang2022.mvp.model.entity.AnalysisRechargeEntity;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.BaseResponse;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.ChargeUserRechargeVODTO;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.PaginationEntity;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

/**
 * The paged list follows the same split as the allocated task list. The presenter unwraps the
 * PaginationEntity and sends the records and the paging wrapper through two View calls.
 */
public interface AnalysisRechargeContract {

    //使用IModel和IView回调来完成的Model层和View层的交互
    interface Model extends IModel {
        /**
         * Returns the recharge analysis summary wrapped in a BaseResponse; the params map is passed
         * through as given, so its keys must match what the request expects.
         */
        Observable<BaseResponse<AnalysisRechargeEntity>> rechargeAnalysisAll(Map<String, Object> params);
        /**
         * The page of user recharge records arrives inside a PaginationEntity, so callers get both the
         * list and the paging data from one response.
         */
        Observable<BaseResponse<PaginationEntity<List<ChargeUserRechargeVODTO>>>> rechargeUserList(Map<String, Object> params);
    }

    //对于经常使用的关于UI的方法可以定义到IView中，如显示隐藏进度条，和显示文字消息
    interface View extends IView {
        /**
         * Receives the unwrapped summary entity rather than the BaseResponse, so response checks
         * happen before this is called.
         */
        void rechargeAnalysisAll(AnalysisRechargeEntity analysisRechargeEntity);
        /**
         * Gets only the record list; paging state comes separately through paginationEntity.
         */
        void rechargeUserList(List<ChargeUserRechargeVODTO> chargeUserRechargeVODTOS);
        /**
         * Passes the paging wrapper on its own so the view can decide whether more pages can be
         * loaded.
         */
        void paginationEntity(PaginationEntity paginationEntity);
    }

}
