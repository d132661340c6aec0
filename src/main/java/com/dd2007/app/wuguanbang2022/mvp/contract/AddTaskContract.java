/*
 * Declares the Model/View pair for adding an inspection task. The applicable standards are queried
 * from a map, and the new inspection content is then saved from another map.
 */
package com.dd2007.app.wuguanbang2022.mvp.contract;

import com.dd2007.app.wuguanbang2022.mvp.model.entity.AddTaskEntity;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.BaseResponse;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

/**
 * The standards response is typed as AddTaskEntity, but the presenter hands the View only its
 * RecordsDTO list. Any paging data in that entity does not reach the screen.
 */
public interface AddTaskContract {

    /**
     * Inspection standards lookup and task save.
     */
    interface Model extends IModel {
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

    /**
     * Only the records of the standards result reach the view.
     */
    interface View extends IView {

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

}
