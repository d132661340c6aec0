package com.dd2007.app.wuguanbang2022.mvp.contract;

import com.jess.arms.mvp.IView;

/**
 * QR refresh callback for the screen.
 */
public interface MobileCodeContract$View extends IView {
    /**
     * Receives only the response message string.
     */
    void refreshCollectionQr(String msg);
}
