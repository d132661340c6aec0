package com.dd2007.app.wuguanbang2022.mvp.contract;

import com.dd2007.app.wuguanbang2022.mvp.model.entity.UploadSuccessEntity;
import com.jess.arms.mvp.IView;

/**
 * Only the upload result comes back; avatar editing has no callback.
 */
public interface ImageShowContract$View extends IView {
    void putFileAttach(UploadSuccessEntity uploadSuccessEntity);
}
