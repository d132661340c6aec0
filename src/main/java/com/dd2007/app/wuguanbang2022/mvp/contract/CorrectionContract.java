/*
 * Declares a paged query over CorrectionEntity items driven by a parameter map, with the View
 * receiving the paging wrapper and the list through separate calls.
 */
package com.dd2007.app.wuguanbang2022.mvp.contract;

import com.dd2007.app.wuguanbang2022.mvp.model.entity.BaseResponse;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.CorrectionEntity;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.PaginationEntity;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

public interface CorrectionContract {
    interface Model extends IModel{
        Observable<BaseResponse<PaginationEntity<List<CorrectionEntity>>>>listWaitRectification(Map<String,Object> map);
    }
    interface View extends IView{
        void paginationEntity(PaginationEntity paginationEntity);
        /**
         * The same name in CorrectionDetailsContract returns a single entity, not a page.
         */
        void listWaitRectification(List<CorrectionEntity> listWaitRectification);
    }
}
