/*
 * Presenter for a project's charging-item screen. It asks the model either to load a project's
 * charge settings or to save an edit, and hands each result to the view. Both requests use one
 * chain: retry on error, apply the app's scheduler transform bound to the view, deliver on the
 * Android main thread, and subscribe with an ErrorHandleSubscriber built on the injected
 * mErrorHandler. A true success flag forwards the result and a false one shows the server's
 * message; every outcome, including an error, also calls onRefreshing.
 */
package com.dd2007.app.wuguanbang2022.mvp.presenter;

import android.app.Application;

import com.dd2007.app.wuguanbang2022.app.utils.RxUtils;
import com.dd2007.app.wuguanbang2022.mvp.contract.ChargingItemListItemContract;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.BaseResponse;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.ChargingItemListItemEntity;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.rwl.utilstool.Mlog;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.Map;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

public class ChargingItemListItemPresenter extends BasePresenter<ChargingItemListItemContract.Model, ChargingItemListItemContract.View> {
    /**
     * Set by the members injector after the constructor runs, so it is null inside the
     * constructor. Every subscriber below is built with it.
     */
    RxErrorHandler mErrorHandler;
    Application mApplication;
    ImageLoader mImageLoader;
    AppManager mAppManager;

    public ChargingItemListItemPresenter(ChargingItemListItemContract.Model model, ChargingItemListItemContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 查询项目收费项目信息
     *
     * @param params
     */
    public void queryProjectSet(Map<String, Object> params) {
        // With two retries a failing request is tried three times in all. Only the third failure
        // reaches onError, while a success on any attempt goes to onNext.
        mModel.queryProjectSet(params)
                .retryWhen(new RetryWithDelay(2, 2))//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .compose(RxUtils.applySchedulers(mRootView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseResponse<ChargingItemListItemEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<ChargingItemListItemEntity> baseResponse) {
                        // Called before the success check so the view gets it on both branches.
                        mRootView.onRefreshing();
                        if (baseResponse.getSuccess()) {
                            mRootView.queryProjectSet(baseResponse.getData());
                        } else {
                            mRootView.showMessage(baseResponse.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // The superclass runs first so mErrorHandler sees the failure. The view
                        // then gets onRefreshing here just as it does in onNext.
                        super.onError(t);
                        mRootView.onRefreshing();
                        Mlog.getInstance().e("发生意外 ： " + t.toString());
                    }
                });
    }

    /**
     * 项目收费列表-修改
     *
     * @param params
     */
    public void querySetEdit(Map<String, Object> params) {
        mModel.querySetEdit(params)
                .retryWhen(new RetryWithDelay(2, 2))//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .compose(RxUtils.applySchedulers(mRootView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        mRootView.onRefreshing();
                        if (baseResponse.getSuccess()) {
                            // No data is read from this response, so the view learns only that the
                            // save succeeded.
                            mRootView.querySetEdit();
                        } else {
                            mRootView.showMessage(baseResponse.getMsg());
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

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs after the base teardown and clears only the error-handler reference; the other
        // injected fields stay set.
        this.mErrorHandler = null;
    }
}
