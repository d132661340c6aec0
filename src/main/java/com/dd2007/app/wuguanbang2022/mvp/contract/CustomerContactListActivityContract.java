/*
 * Declares a paged client query: the Model takes a parameter map and emits PaginationEntity pages
 * of CustomerContactListActivityEntity, and the View gets the items and the untyped paging wrapper
 * separately.
 */
package com.dd2007.app.wuguanbang2022.mvp.contract;

import com.dd2007.app.wuguanbang2022.mvp.model.entity.BaseResponse;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.CustomerContactListActivityEntity;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.PaginationEntity;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

public interface CustomerContactListActivityContract {
    interface Model extends IModel{
        Observable<BaseResponse<PaginationEntity<List<CustomerContactListActivityEntity>>>>clientPage(Map<String,Object> map);
    }
    interface View extends IView{
        /**
         * The parameter is named after the notice list but holds CustomerContactListActivityEntity
         * items.
         */
        void clientPage(List<CustomerContactListActivityEntity> customerNoticeListActivityEntity);
        void paginationEntity(PaginationEntity paginationEntity);
    }
}
