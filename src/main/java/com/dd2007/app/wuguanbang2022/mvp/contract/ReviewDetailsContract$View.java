package com.dd2007.app.wuguanbang2022.mvp.contract;

import com.dd2007.app.wuguanbang2022.mvp.model.entity.CorrectionDetailsEntity;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.UploadSuccessEntity;
import com.jess.arms.mvp.IView;

public interface ReviewDetailsContract$View extends IView {
    void backToFileLink(UploadSuccessEntity uploadSuccessEntity);

    void listWaitRectification(CorrectionDetailsEntity correctionDetailsEntity);

    /**
     * No argument: only completion is reported, nothing from the response body.
     */
    void waitReviewSchedule();
}
