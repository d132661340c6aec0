package com.dd2007.app.wuguanbang2022.mvp.contract;

import com.dd2007.app.wuguanbang2022.mvp.model.entity.VerificationStandardEntity;
import com.jess.arms.mvp.IView;

import java.util.List;

public interface VerificationStandardContract$View extends IView {
    /**
     * Only listIsStandard reports back; updateIsStandard has no callback here.
     */
    void listIsStandard(List<VerificationStandardEntity> list);
}
