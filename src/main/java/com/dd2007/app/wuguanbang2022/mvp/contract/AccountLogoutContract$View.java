package com.dd2007.app.wuguanbang2022.mvp.contract;

import com.jess.arms.mvp.IView;

/**
 * Each callback signals that its step succeeded, with no payload.
 */
public interface AccountLogoutContract$View extends IView {
    /**
     * 短信验证码
     *
     */
    void sendSmsCode();
    /**
     * 检查短信验证码
     *
     */
    void checkSmsCode();
    /**
     * 注销
     *
     */
    void logoff();

}
