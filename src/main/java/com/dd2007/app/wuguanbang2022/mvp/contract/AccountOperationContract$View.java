package com.dd2007.app.wuguanbang2022.mvp.contract;

import com.dd2007.app.wuguanbang2022.mvp.model.entity.BaseResponse;
import com.jess.arms.mvp.IView;

/**
 * Results of account operations.
 */
public interface AccountOperationContract$View extends IView {
    /**
     * 短信验证码
     *
     * @param baseResponse
     */
    void smsYzm(BaseResponse baseResponse);

    /**
     * 弹出窗口
     *
     * @param b      是不是成功
     * @param result
     */
    void showPop(boolean b, String result);
}
