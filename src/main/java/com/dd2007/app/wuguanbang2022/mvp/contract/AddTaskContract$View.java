package com.dd2007.app.wuguanbang2022.mvp.contract;

import com.dd2007.app.wuguanbang2022.mvp.model.entity.AddTaskEntity;
import com.jess.arms.mvp.IView;

import java.util.List;

/**
 * Only the records of the standards result reach the view.
 */
public interface AddTaskContract$View extends IView {

    /**
     * 查询app的标准集合
     *
     * @param list
     */
    void qualityStandardList(List<AddTaskEntity.RecordsDTO> list);

    /**
     * APP后端新增 巡检内容
     */
    void appSaveRaskMain();



}
