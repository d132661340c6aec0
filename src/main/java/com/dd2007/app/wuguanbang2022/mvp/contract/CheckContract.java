/*
 * Declares the quality check list screen: a paged Model query feeds the View's listTobeQuality
 * with items and paginationEntity with paging data. A type-name lookup feeds
 * professionalTypeNameList.
 */
package com.dd2007.app.wuguanbang2022.mvp.contract;

import com.dd2007.app.wuguanbang2022.mvp.model.entity.BaseResponse;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.CheckEntity;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.PaginationEntity;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.ProjectEntity;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

public interface CheckContract {

    //使用IModel和IView回调来完成的Model层和View层的交互
    interface Model extends IModel {
        /**
         * Paged list of quality tasks still to be done.
         */
        Observable<BaseResponse<PaginationEntity<List<CheckEntity>>>> listTobeQuality(Map<String, Object> params);

        /**
         * Professional type names are looked up by proprietor id and reuse ProjectEntity.
         */
        Observable<BaseResponse<List<ProjectEntity>>> professionalTypeNameList(String mProprietorId);
    }

    //对于经常使用的关于UI的方法可以定义到IView中，如显示隐藏进度条，和显示文字消息
    interface View extends IView {
        /**
         * Receives only the current page's items.
         */
        void listTobeQuality(List<CheckEntity> checkEntities);

        /**
         * Raw PaginationEntity; the paging details arrive here, apart from the items.
         */
        void paginationEntity(PaginationEntity paginationEntity);

        /**
         * Receives the type names as ProjectEntity items.
         */
        void professionalTypeNameList(List<ProjectEntity> projectEntities);
    }

}
