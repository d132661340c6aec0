package com.dd2007.app.wuguanbang2022.mvp.contract;

import com.dd2007.app.wuguanbang2022.mvp.model.entity.AnalysisRechargeEntity;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.BaseResponse;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.ChargeUserRechargeVODTO;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.PaginationEntity;
import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

//使用IModel和IView回调来完成的Model层和View层的交互
public interface AnalysisRechargeContract$Model extends IModel {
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
