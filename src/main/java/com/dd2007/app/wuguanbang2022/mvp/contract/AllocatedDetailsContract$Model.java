package com.dd2007.app.wuguanbang2022.mvp.contract;

import com.dd2007.app.wuguanbang2022.mvp.model.entity.AllocatedDetailsEntity;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.BaseResponse;
import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

import java.util.Map;

/**
 * Detail of an allocated task, and the same one-key check as the list screen.
 */
public interface AllocatedDetailsContract$Model extends IModel {
    /**
     * 根据编号id查看 关联信息和巡检标准
     *
     *
     * @return
     */
    Observable<BaseResponse<AllocatedDetailsEntity>> qualityAllocatedInfo(Map<String,Object> map);

    /**
     * 一键巡检
     *
     * @param mapOneKeyCheck
     * @return
     */
    Observable<BaseResponse> oneKeyCheck(Map<String, Object> mapOneKeyCheck);
}
