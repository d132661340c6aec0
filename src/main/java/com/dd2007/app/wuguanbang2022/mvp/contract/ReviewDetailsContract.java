/*
 * Declares the review details screen's contract. The Model uploads a file body, loads a
 * CorrectionDetailsEntity from a query map and submits a review step from another map. The View
 * gets the upload result, the details entity and a bare completion signal.
 */
package com.dd2007.app.wuguanbang2022.mvp.contract;

import com.dd2007.app.wuguanbang2022.mvp.model.entity.BaseResponse;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.CorrectionDetailsEntity;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.UploadSuccessEntity;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.RequestBody;

public interface ReviewDetailsContract {

    interface Model extends IModel {
        /**
         * Same signature as backToFileLink in VerificationStandardDetailsContract.Model.
         */
        Observable<BaseResponse<UploadSuccessEntity>> backToFileLink(RequestBody requestBody);

        /**
         * Query fields travel in an untyped map, so the compiler checks neither keys nor values.
         */
        Observable<BaseResponse<CorrectionDetailsEntity>> listWaitRectification(Map<String, Object> map);

        /**
         * Untyped response; the matching view callback takes no data.
         */
        Observable<BaseResponse> waitReviewSchedule(Map<String, Object> map);
    }

    interface View extends IView {
        void backToFileLink(UploadSuccessEntity uploadSuccessEntity);

        void listWaitRectification(CorrectionDetailsEntity correctionDetailsEntity);

        /**
         * No argument: only completion is reported, nothing from the response body.
         */
        void waitReviewSchedule();
    }

}
