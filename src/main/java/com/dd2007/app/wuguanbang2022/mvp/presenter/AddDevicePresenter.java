/*
 * Drives the charging-device add and edit screen. Each public method sends one request through the
 * contract Model, and its subscriber reports the outcome back to the View on the main thread. All
 * four requests share one pipeline: retry on failure, apply the shared scheduler transform tied to
 * the view, then branch on the response's success flag. The injected RxErrorHandler is handed to
 * every subscriber and is cleared in onDestroy, so any request started after that builds its
 * subscriber with a null handler.
 */
package com.dd2007.app.wuguanbang2022.mvp.presenter;

import android.app.Application;

import com.dd2007.app.wuguanbang2022.app.utils.RxUtils;
import com.dd2007.app.wuguanbang2022.mvp.contract.AddDeviceContract;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.AddDeviceEntity;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.BaseResponse;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.ChargeDeviceTypeEntity;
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

public class AddDevicePresenter extends BasePresenter<AddDeviceContract.Model, AddDeviceContract.View> {
    /**
     * Set after construction by AddDevicePresenter_MembersInjector, not by the constructor, so it
     * is still null while the constructor runs; every subscriber below passes it to
     * ErrorHandleSubscriber.
     */
    RxErrorHandler mErrorHandler;
    Application mApplication;
    ImageLoader mImageLoader;
    AppManager mAppManager;

    public AddDevicePresenter(AddDeviceContract.Model model, AddDeviceContract.View rootView) {
        super(model, rootView);
    }

    //充电设备类型信息
    public void queryDeviceType() {
        // A failed fetch is retried up to two more times, two seconds apart, before the error
        // reaches onError; observeOn keeps onNext and onError on the main thread so they can touch
        // the view.
        mModel.queryDeviceType()
                .retryWhen(new RetryWithDelay(2, 2))
                .compose(RxUtils.applySchedulers(mRootView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<ChargeDeviceTypeEntity>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<ChargeDeviceTypeEntity>> response) {
                        // onRefreshing is called first here, and again in onError, so the view is
                        // told the request has finished whatever the outcome.
                        mRootView.onRefreshing();
                        if (response.getSuccess()) {
                            mRootView.queryDeviceType(response.getData());
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // super.onError passes the throwable to the injected RxErrorHandler before
                        // the view is told the request ended and the error is logged.
                        super.onError(e);
                        mRootView.onRefreshing();
                        Mlog.getInstance().e("发生意外 ： " + e.toString());
                    }
                });
    }

    //充电设备管理添加
    public void queryDeviceAdd(Map<String, Object> maps) {
        // The map is passed through as given; its keys are whatever the Model's add call expects.
        mModel.queryDeviceAdd(maps)
                .retryWhen(new RetryWithDelay(2, 2))
                .compose(RxUtils.applySchedulers(mRootView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        mRootView.onRefreshing();
                        if (response.getSuccess()) {
                            // A successful add closes the screen through killMyself; a failed add
                            // leaves it open and shows the server message instead.
                            mRootView.killMyself();
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mRootView.onRefreshing();
                        Mlog.getInstance().e("发生意外 ： " + e.toString());
                    }
                });
    }

    //充电设置页面信息
    public void queryManageSet(Map<String, Object> maps) {
        mModel.queryManageSet(maps)
                .retryWhen(new RetryWithDelay(2, 2))
                .compose(RxUtils.applySchedulers(mRootView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseResponse<AddDeviceEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<AddDeviceEntity> response) {
                        mRootView.onRefreshing();
                        if (response.getSuccess()) {
                            // On success the AddDeviceEntity that fills the settings page is
                            // handed to the view; on failure the view gets only the server
                            // message.
                            mRootView.queryManageSet(response.getData());
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mRootView.onRefreshing();
                        Mlog.getInstance().e("发生意外 ： " + e.toString());
                    }
                });
    }

    //充电设备管理编辑接口
    public void queryManageEdit(Map<String, Object> maps) {
        mModel.queryManageEdit(maps)
                .retryWhen(new RetryWithDelay(2, 2))
                .compose(RxUtils.applySchedulers(mRootView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        mRootView.onRefreshing();
                        // Unlike queryDeviceAdd, the server message is shown for both outcomes,
                        // and the view closes itself only when the edit succeeded.
                        mRootView.showMessage(response.getMsg());
                        if (response.getSuccess()) {
                            mRootView.killMyself();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mRootView.onRefreshing();
                        Mlog.getInstance().e("发生意外 ： " + e.toString());
                    }
                });
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Nulling the handler drops the presenter's reference to it once the view is gone.
        this.mErrorHandler = null;
    }
}
