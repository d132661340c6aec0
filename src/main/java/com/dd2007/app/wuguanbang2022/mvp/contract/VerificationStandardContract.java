/*
 * Declares the verification standard screen's contract: the Model lists standard entries for a
 * task and saves updates from a map, and the View receives only the listed entries.
 */
package com.dd2007.app.wuguanbang2022.mvp.contract;

import com.dd2007.app.wuguanbang2022.mvp.model.entity.BaseResponse;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.VerificationStandardEntity;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

public interface VerificationStandardContract {

    interface Model extends IModel {
        /**
         * taskId is the only filter, and the result is a VerificationStandardEntity list.
         */
        Observable<BaseResponse<List<VerificationStandardEntity>>> listIsStandard(String taskId);

        /**
         * Untyped response; the view declares no callback for this update.
         */
        Observable<BaseResponse> updateIsStandard(Map<String, Object> map);
    }

    interface View extends IView {
        /**
         * Only listIsStandard reports back; updateIsStandard has no callback here.
         */
        void listIsStandard(List<VerificationStandardEntity> list);
    }

}
