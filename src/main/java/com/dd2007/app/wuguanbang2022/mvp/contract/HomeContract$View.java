package com.dd2007.app.wuguanbang2022.mvp.contract;

import com.dd2007.app.wuguanbang2022.mvp.model.entity.EnterpriseApproveEntity;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.HomeSearchEntity;
import com.jess.arms.mvp.IView;

/**
 * Home screen callbacks, one for each model call.
 */
public interface HomeContract$View extends IView {
    void searchInfo(HomeSearchEntity homeSearchEntity);

    void getEnterPriseAudit(EnterpriseApproveEntity enterpriseApproveEntity);
}
