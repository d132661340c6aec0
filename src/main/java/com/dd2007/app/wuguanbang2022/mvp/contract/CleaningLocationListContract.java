/*
 * Declares the list of cleaning locations still waiting: the Model queries by three string ids,
 * and the View receives the resulting CleaningLocationListEntity list unwrapped from BaseResponse.
 * Unlike most contracts here, the filters are separate arguments rather than a map.
 */
package com.dd2007.app.wuguanbang2022.mvp.contract;

import com.dd2007.app.wuguanbang2022.mvp.model.entity.BaseResponse;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.CleaningLocationListEntity;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

public interface CleaningLocationListContract {

    //使用IModel和IView回调来完成的Model层和View层的交互
    interface Model extends IModel {
        /**
         * Filters by proprietor, area and scene id, passed in that order.
         */
        Observable<BaseResponse<List<CleaningLocationListEntity>>> listAppCleanWait(String mProprietorId, String mAreaId, String mSceneId);
    }

    //对于经常使用的关于UI的方法可以定义到IView中，如显示隐藏进度条，和显示文字消息
    interface View extends IView {
        /**
         * Receives the waiting locations as one list.
         */
        void listAppCleanWait(List<CleaningLocationListEntity> cleaningLocationListEntities);
    }

}
