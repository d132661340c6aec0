package com.dd2007.app.wuguanbang2022.mvp.model.api.service;

import com.dd2007.app.wuguanbang2022.mvp.model.entity.BaseResponse;

import java.util.Map;

import io.reactivex.Observable;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * 分账 / 提现接口. Every call returns a raw BaseResponse; map arguments go out as the JSON body.
 */
public interface PayPaltService {

    /* ---------- 账户操作 AccountOperation ---------- */

    /** 发送短信验证码 (mobile, type) */
    @POST("pay/payPaltSmsYzm")
    Observable<BaseResponse> payPaltSmsYzm(@Body Map<String, Object> params);

    /** 提现 */
    @POST("pay/cashWithdrawal")
    Observable<BaseResponse> cashWithdrawal(@Body Map<String, Object> params);

    /** 保存提现账户 */
    @POST("pay/saveWithdrawalAccount")
    Observable<BaseResponse> saveWithdrawalAccount(@Body Map<String, Object> params);

    /** 修改提现账户 */
    @POST("pay/updateWithdrawalAccount")
    Observable<BaseResponse> updateWithdrawalAccount(@Body Map<String, Object> params);

    /** 修改提现密码 */
    @POST("pay/updatePasswordWithdrawalAccount")
    Observable<BaseResponse> updatePasswordWithdrawalAccount(@Body Map<String, Object> params);

    /* ---------- 分账首页 AccountSplittingHome ---------- */

    /** 用户余额及账户 (signId) */
    @POST("pay/findUserBalaceAndAccount")
    Observable<BaseResponse> findUserBalaceAndAccount(@Body Map<String, Object> params);

    /** 提现金额明细, paged (pageIndex, pageSize) */
    @POST("pay/findWithdrawalAmount")
    Observable<BaseResponse> findWithdrawalAmount(@Body Map<String, Object> params);

    /** 用户提现信息 (signId, type) */
    @POST("pay/findUserWithdrawalInfo")
    Observable<BaseResponse> findUserWithdrawalInfo(@Body Map<String, Object> params);

    /** 分账收款记录 (startTime, endTime) */
    @POST("pay/queryFzCollectionRecord")
    Observable<BaseResponse> queryFzCollectionRecord(@Body Map<String, Object> params);

    /* ---------- 记录列表 RecordsList ---------- */

    /** 提现记录列表, 10 per page */
    @POST("pay/queryTxRecordsList2")
    Observable<BaseResponse> queryTxRecordsList2(@Body Map<String, Object> params);
}
