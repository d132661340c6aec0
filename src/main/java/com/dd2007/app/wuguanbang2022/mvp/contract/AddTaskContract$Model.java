package com.dd2007.app.wuguanbang2022.mvp.contract;

import com.dd2007.app.wuguanbang2022.mvp.model.entity.AddTaskEntity;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.BaseResponse;
import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

import java.util.Map;

/**
 * Inspection standards lookup and task save.
 */
public interface AddTaskContract$Model extends IModel {
    /**
     * 查询app的标准集合
     */
    Observable<BaseResponse<AddTaskEntity>> qualityStandardList(Map<String, Object> map);

    /**
     * APP后端新增 巡检内容
     *
     */
    Observable<BaseResponse> appSaveRaskMain(Map<String, Object> map);
}
