/*
 * Declares the Model/View pair for withdrawal accounts. It covers an SMS code by phone number and
 * template id, plus withdrawing, saving or updating the account and changing its password from
 * prepared request maps.
 */
package com.dd2007.app.wuguanbang2022.mvp.contract;

import com.dd2007.app.wuguanbang2022.mvp.model.entity.BaseResponse;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.Map;

/**
 * The View has only two callbacks for five Model calls. smsYzm gets the raw response. showPop
 * carries a success flag and a message String, and it is the single result path left for the
 * remaining operations.
 */
public interface AccountOperationContract {

    /**
     * Withdrawal account operations. Most take a prepared request map.
     */
    interface Model extends IModel {
        /**
         * 短信验证码
         *
         * @param phoneNumber 电话号码
         * @param templateId  短信模板ID
         * @return
         */
        Observable<BaseResponse> smsYzm(String phoneNumber, int templateId);

        /**
         * 提现
         *
         * @param map
         * @return
         */
        Observable<BaseResponse> cashWithdrawal(Map<String, Object> map);

        /**
         * 保存提现账号
         *
         * @param map
         * @return
         */
        Observable<BaseResponse> saveWithdrawalAccount(Map<String, Object> map);

        /**
         * 修改提现账号
         *
         * @param map
         * @return
         */
        Observable<BaseResponse> updateWithdrawalAccount(Map<String, Object> map);

        /**
         * 修改密码
         *
         * @param map
         * @return
         */
        Observable<BaseResponse> updatePasswordWithdrawalAccount(Map<String, Object> map);
    }

    /**
     * Results of account operations.
     */
    interface View extends IView {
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

}
