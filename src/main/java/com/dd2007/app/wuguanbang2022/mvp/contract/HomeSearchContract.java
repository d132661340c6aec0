/*
 * Empty search screen contract: its Model and View add nothing to IModel and IView.
 */
package com.dd2007.app.wuguanbang2022.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

public interface HomeSearchContract {

    /**
     * Holds no operations; it only ties the search screen into the MVP setup.
     */
    interface Model extends IModel {
    }

    /**
     * Holds no callbacks beyond those IView already has.
     */
    interface View extends IView {
    }

}
