package com.dd2007.app.wuguanbang2022.mvp.contract;

import com.dd2007.app.wuguanbang2022.mvp.model.entity.AllocatedEntity;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.BaseResponse;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.PaginationEntity;
import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

/**
 * Allocated quality-inspection tasks with paging, plus batch inspection.
 */
public interface AllocatedContract$Model extends IModel {
    /**
     * 查询已分配质量巡检任务
     *
     * @param map
     * @return
     */
    Observable<BaseResponse<PaginationEntity<List<AllocatedEntity>>>> listAllocatedQuality(Map<String, Object> map);

    /**
     * 一键巡检
     *
     * @param mapOneKeyCheck
     * @return
     */
    Observable<BaseResponse> oneKeyCheck(Map<String, Object> mapOneKeyCheck);
}
