/*
 * Declares a paged history query: the Model takes a parameter map and emits pages of
 * CustomerNoticeListActivityEntity, and the View receives the list and the untyped paging wrapper
 * through separate methods.
 */
package com.dd2007.app.wuguanbang2022.mvp.contract;

import com.dd2007.app.wuguanbang2022.mvp.model.entity.BaseResponse;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.CustomerNoticeListActivityEntity;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.PaginationEntity;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

public interface CustomerNoticeListActivityContract {
    interface Model extends IModel{
        Observable<BaseResponse<PaginationEntity<List<CustomerNoticeListActivityEntity>>>>history(Map<String,Object> map);
    }
    interface View extends IView{
        void history(List<CustomerNoticeListActivityEntity> customerNoticeListActivityEntity);
        /**
         * Receives the wrapper without a type argument; the items themselves arrive through
         * history.
         */
        void paginationEntity(PaginationEntity paginationEntity);
    }
}
