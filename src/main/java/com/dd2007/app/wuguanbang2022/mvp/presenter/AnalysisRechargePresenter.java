/*
 * Presenter for the 收费--充值分析 screen. It requests a recharge-amount summary and a paged list of
 * recharging users, and passes each to the view. Both go through the same pipeline: two retries 2
 * seconds apart, RxUtils' view-bound schedulers, main-thread delivery, and an
 * ErrorHandleSubscriber built on the injected RxErrorHandler. Only the summary request touches the
 * view's refresh state. An unsuccessful response from either request shows the server's message.
 */
package com.dd2007.app.wuguanbang2022.mvp.presenter;

import android.app.Application;

import com.dd2007.app.wuguanbang2022.app.utils.RxUtils;
import com.dd2007.app.wuguanbang2022.mvp.contract.AnalysisRechargeContract;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.AnalysisRechargeEntity;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.BaseResponse;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.ChargeUserRechargeVODTO;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.PaginationEntity;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.rwl.utilstool.Mlog;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;
import java.util.Map;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * 收费--充值分析
 */
public class AnalysisRechargePresenter extends BasePresenter<AnalysisRechargeContract.Model, AnalysisRechargeContract.View> {

    /**
     * Assigned by the member injector after construction and captured by each subscriber when a
     * request subscribes; onDestroy nulls it.
     */
    RxErrorHandler mErrorHandler;
    Application mApplication;
    ImageLoader mImageLoader;
    AppManager mAppManager;

    public AnalysisRechargePresenter(AnalysisRechargeContract.Model model, AnalysisRechargeContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 收费-充值金额统计
     */
    public void rechargeAnalysisAll(Map<String, Object> params) {
        mModel.rechargeAnalysisAll(params)
                .retryWhen(new RetryWithDelay(2, 2))
                .compose(RxUtils.applySchedulers(mRootView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseResponse<AnalysisRechargeEntity>>(mErrorHandler) {

                    @Override
                    public void onNext(BaseResponse<AnalysisRechargeEntity> response) {
                        // Ends the refresh state before branching, so a success or a server-side
                        // failure both stop it; onError covers transport failures the same way.
                        mRootView.onRefreshing();
                        if (response.getSuccess()) {
                            mRootView.rechargeAnalysisAll(response.getData());
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.onRefreshing();
                        Mlog.getInstance().e("发生意外 ： " + t.toString());
                    }

                });
    }

    /**
     * 收费-充值用户列表
     */
    public void rechargeUserList(Map<String, Object> params) {
        mModel.rechargeUserList(params)
                .retryWhen(new RetryWithDelay(2, 2))
                .compose(RxUtils.applySchedulers(mRootView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseResponse<PaginationEntity<List<ChargeUserRechargeVODTO>>>>(mErrorHandler) {

                    @Override
                    public void onNext(BaseResponse<PaginationEntity<List<ChargeUserRechargeVODTO>>> response) {
                        // Unlike AllocatedPresenter's list request, this one applies no emptiness
                        // checks. Any successful page, including one with 0 users, is passed on,
                        // and pagination reaches the view before the list.
                        if (response.getSuccess()) {
                            mRootView.paginationEntity(response.getData());
                            mRootView.rechargeUserList(response.getData().getData());
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }

                    // This request never calls onRefreshing, on success or failure; only the
                    // summary request changes the refresh state.
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        Mlog.getInstance().e("发生意外 ： " + t.toString());
                    }

                });
    }

    @Override
    public void onDestroy() {
        // Base teardown first, then the error handler reference is cleared.
        super.onDestroy();
        this.mErrorHandler = null;
    }
}
