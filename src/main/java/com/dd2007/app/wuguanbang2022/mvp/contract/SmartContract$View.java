package com.dd2007.app.wuguanbang2022.mvp.contract;

import com.jess.arms.mvp.IView;

/**
 * Declares no methods; it only types this contract's view as an IView.
 */
public interface SmartContract$View extends IView {
}
