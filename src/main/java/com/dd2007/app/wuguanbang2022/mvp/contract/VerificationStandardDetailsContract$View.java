package com.dd2007.app.wuguanbang2022.mvp.contract;

import com.dd2007.app.wuguanbang2022.mvp.model.entity.UploadSuccessEntity;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.VerificationStandardDetailsEntity;
import com.jess.arms.mvp.IView;

public interface VerificationStandardDetailsContract$View extends IView {
    /**
     * The position travels with the upload result; the model call takes no position, so the caller
     * supplies it.
     */
    void backToFileLink(UploadSuccessEntity uploadSuccessEntity, int position);

    void qualityTaskResult(VerificationStandardDetailsEntity verificationStandardDetailsEntity);
}
