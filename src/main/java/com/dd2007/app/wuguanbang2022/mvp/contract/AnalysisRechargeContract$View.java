package com.dd2007.app.wuguanbang2022.mvp.contract;

import com.dd2007.app.wuguanbang2022.mvp.model.entity.AnalysisRechargeEntity;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.ChargeUserRechargeVODTO;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.PaginationEntity;
import com.jess.arms.mvp.IView;

import java.util.List;

//对于经常使用的关于UI的方法可以定义到IView中，如显示隐藏进度条，和显示文字消息
public interface AnalysisRechargeContract$View extends IView {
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
