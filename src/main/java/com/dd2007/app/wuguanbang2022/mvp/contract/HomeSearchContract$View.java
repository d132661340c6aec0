package com.dd2007.app.wuguanbang2022.mvp.contract;

import com.jess.arms.mvp.IView;

/**
 * Holds no callbacks beyond those IView already has.
 */
public interface HomeSearchContract$View extends IView {

}
