/*
 * Runs the payment screen. It lists payment methods, places a unified order and lists refund
 * methods, each through a model Observable with retry, RxUtils schedulers and an
 * ErrorHandleSubscriber on mErrorHandler. All three methods return early without a request or
 * callback when GoToPath.projectShow() is true. paymentList and refundMethod both deliver their
 * lists to the view's paymentList callback. unifiedOrder chooses between a no-argument view
 * callback and a URL callback by inspecting the response data.
 */
package com.dd2007.app.wuguanbang2022.mvp.presenter;

import android.app.Application;

import com.dd2007.app.wuguanbang2022.app.utils.RxUtils;
import com.dd2007.app.wuguanbang2022.mvp.contract.PaymentContract;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.BaseResponse;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.PaymentEntity;
import com.dd2007.app.wuguanbang2022.view.GoToPath;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.rwl.utilstool.GsonU;
import com.rwl.utilstool.Mlog;

import java.util.List;
import java.util.Map;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

public class PaymentPresenter extends BasePresenter<PaymentContract.Model, PaymentContract.View> {
    /**
     * Set by PaymentPresenter_MembersInjector after construction, then cleared in onDestroy.
     */
    RxErrorHandler mErrorHandler;
    Application mApplication;
    ImageLoader mImageLoader;
    AppManager mAppManager;

    public PaymentPresenter(PaymentContract.Model model, PaymentContract.View rootView) {
        super(model, rootView);
    }


    /**
     * 收费方法
     */

    public void paymentList(Map<String, Object> map) {
        // With projectShow() true, nothing is requested and the view gets no callback.
        if (GoToPath.getInstance().projectShow()) {
            return;
        }
        mModel.paymentList(map)
                .retryWhen(new RetryWithDelay(2, 2))
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<PaymentEntity>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<PaymentEntity>> response) {
                        if (response.getSuccess()) {
                            // A failed response shows getMsg() and gives the view no list
                            // callback, so any earlier list stays as it was.
                            mRootView.paymentList(response.getData());
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        Mlog.getInstance().e("发生意外 ： " + e.toString());
                    }
                });

    }

    /**
     * Places an order from the given parameter map. On success, the view gets either
     * unifiedOrder() or unifiedOrder(url), depending on the response data.
     */
    public void unifiedOrder(Map<String, Object> map) {
        if (GoToPath.getInstance().projectShow()) {
            return;
        }
        mModel.unifiedOrder(map)
                .retryWhen(new RetryWithDelay(2, 2))
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        if (response.getSuccess()) {
                            // The test below uses the data's toString(), so "SK" or "PAYURL"
                            // matches anywhere in that text. For example, text containing "SK" but
                            // not "PAYURL" takes the first branch, while text containing both
                            // takes the second.
                            String data = response.getData().toString();
                            // Data with "SK" but no "PAYURL" needs no pay page
                            if ((data.contains("SK") && !data.contains("PAYURL"))) {
                                mRootView.unifiedOrder();
                            } else {
                                // The data is turned into JSON by GsonU and parsed back as a Map
                                // so the PAYURL entry can be read by key. This local map shadows
                                // the map parameter.
                                Map<String, Object> map = GsonU.getInstance().parseToT(GsonU.getInstance().getJsonStringByEntity(response.getData()), Map.class);
                                mRootView.unifiedOrder(map.get("PAYURL").toString());
                            }
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        Mlog.getInstance().e("发生意外 ： " + e.toString());
                    }
                });

    }

    /**
     * 查看退款方式
     */

    public void refundMethod(Map<String, Object> map) {
        // Same early exit as paymentList.
        if (GoToPath.getInstance().projectShow()) {
            return;
        }
        mModel.refundMethod(map)
                .retryWhen(new RetryWithDelay(2, 2))
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<PaymentEntity>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<PaymentEntity>> response) {
                        if (response.getSuccess()) {
                            // Refund methods reuse the paymentList view callback, so the view
                            // cannot tell from the callback which request produced the list.
                            mRootView.paymentList(response.getData());
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        Mlog.getInstance().e("发生意外 ： " + e.toString());

                    }
                });

    }


    @Override
    public void onDestroy() {
        // The base teardown runs before the error handler reference is dropped.
        super.onDestroy();
        this.mErrorHandler = null;
    }
}
