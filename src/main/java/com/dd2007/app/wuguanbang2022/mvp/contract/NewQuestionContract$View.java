package com.dd2007.app.wuguanbang2022.mvp.contract;

import com.dd2007.app.wuguanbang2022.mvp.model.entity.UploadSuccessEntity;
import com.jess.arms.mvp.IView;

/**
 * Upload result callback.
 */
public interface NewQuestionContract$View extends IView {
    void backToFileLink(UploadSuccessEntity uploadSuccess);
}
