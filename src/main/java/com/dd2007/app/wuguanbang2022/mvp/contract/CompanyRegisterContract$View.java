package com.dd2007.app.wuguanbang2022.mvp.contract;

import com.dd2007.app.wuguanbang2022.mvp.model.entity.CitySelectionEntity;
import com.jess.arms.mvp.IView;

import java.util.List;

/**
 * Unlike the other contracts this view has no header comment; it gets results through the
 * callbacks below.
 */
public interface CompanyRegisterContract$View extends IView {


    /**
     * Receives the child nodes for the level just loaded.
     */
    void lazyTree(List<CitySelectionEntity> citySelectionEntities);

    void enterpriseRegistration();

    /**
     * Called with no argument, so success alone is signalled.
     */
    void sendSmsCode();
}
