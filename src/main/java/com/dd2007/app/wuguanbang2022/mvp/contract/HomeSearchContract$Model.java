package com.dd2007.app.wuguanbang2022.mvp.contract;

import com.jess.arms.mvp.IModel;

/**
 * Holds no operations; it only ties the search screen into the MVP setup.
 */
public interface HomeSearchContract$Model extends IModel {

}
