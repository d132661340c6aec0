/*
 * Drives the main screen's network work. Each public method asks the model for an Observable, runs
 * it through RxUtils.applySchedulers with the view, and subscribes with an ErrorHandleSubscriber
 * built on mErrorHandler. A successful BaseResponse hands its data to the matching
 * MainContract.View callback. A failure either shows the response message or, for uploads, marks
 * the media entry with an error. The four fields are filled after construction, so they must be
 * injected before any request method runs, and onDestroy releases the handler.
 */
package com.dd2007.app.wuguanbang2022.mvp.presenter;

import android.app.Application;

import com.dd2007.app.wuguanbang2022.app.utils.RxUtils;
import com.dd2007.app.wuguanbang2022.mvp.contract.MainContract;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.BaseMap;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.BaseResponse;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.CacheUploadTaskMediaEntity;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.ProjectEntity;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.UpdateEntity;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.UserEntity;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.rwl.utilstool.Mlog;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import okhttp3.RequestBody;

public class MainPresenter extends BasePresenter<MainContract.Model, MainContract.View> {
    /**
     * Passed to each subscriber at the moment a request starts; a subscriber already created keeps
     * its own reference even after onDestroy nulls this field.
     */
    RxErrorHandler mErrorHandler;
    Application mApplication;
    ImageLoader mImageLoader;
    AppManager mAppManager;

    public MainPresenter(MainContract.Model model, MainContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 获取用户信息
     *
     * @param account
     */
    public void queryUser(String account) {
        mModel.queryUser(account)
                .compose(RxUtils.applySchedulers(mRootView))
                .retryWhen(new RetryWithDelay(2, 2))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<UserEntity>>(mErrorHandler) {

                    @Override
                    public void onNext(BaseResponse<UserEntity> response) {
                        // A response that arrives but reports failure is not an Rx error, so it is
                        // shown as the server message instead of reaching onError.
                        if (response.getSuccess()) {
                            mRootView.userInfo(response.getData());
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Calling super keeps the RxErrorHandler's handling of the error; the log
                        // line is only added on top.
                        super.onError(e);
                        Mlog.getInstance().e("发生意外 ： " + e.toString());
                    }
                });
    }

    /**
     * 获取项目
     */
    public void queryProjectbyUserSort() {
        // The request parameters come from the shared BaseMap singleton, so whatever it holds at
        // call time is what gets sent.
        mModel.queryProjectbyUserSort(BaseMap.getInstance().getBaseMap())
                .compose(RxUtils.applySchedulers(mRootView))
                .retryWhen(new RetryWithDelay(2, 2))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<ProjectEntity>>>(mErrorHandler) {

                    @Override
                    public void onNext(BaseResponse<List<ProjectEntity>> response) {
                        if (response.getSuccess()) {
                            mRootView.queryProjectbyUserSort(response.getData());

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
     * 用户登录
     *
     * @param params
     */
    public void userLogin(String params) {
        mModel.userLogin(params)
                .compose(RxUtils.applySchedulers(mRootView))
                .retryWhen(new RetryWithDelay(2, 2))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<UserEntity>>(mErrorHandler) {

                    @Override
                    public void onNext(BaseResponse<UserEntity> response) {
                        // Only a successful login reaches the view; a response with a false
                        // success flag ends here with no callback or message.
                        if (response.getSuccess()) {
                            mRootView.userLogin(response.getData());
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
     * 版本更新检测
     *
     * @param appType
     * @param versionName
     * @param versionCode
     * @param platform
     */
    public void checkVersion(String appType, String versionName, String versionCode, String platform) {
        mModel.checkVersion(appType, versionName, versionCode, platform)
                .retryWhen(new RetryWithDelay(2, 2))
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<UpdateEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<UpdateEntity> response) {
                        if (response.getSuccess())
                            mRootView.checkVersion(response.getData());
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        Mlog.getInstance().e("发生意外 ： " + e.toString());
                    }
                });
    }

    /**
     * 上传文件
     *
     * @param token
     * @param path
     */
    public void takeMedia(String token, CacheUploadTaskMediaEntity path, RequestBody requestBody) {
        // The media entry itself is not sent, only token and requestBody; the entry is kept so
        // each result is reported against the item it belongs to.
        mModel.takeMedia(token, requestBody)
                .retryWhen(new RetryWithDelay(2, 2))
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        if (response.getSuccess())
                            mRootView.takeMedia(path, response);
                        else {
                            // On a failed upload the entry carries the server message and the view
                            // gets a null response, so the view's takeMedia has to treat null as
                            // failure.
                            path.setError(response.getMessage());
                            mRootView.takeMedia(path, null);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        Mlog.getInstance().e("发生意外 ： " + e.toString());
                        // An error that survives the retries ends the same way as a server
                        // failure: the error text goes on the entry and the view gets a null
                        // response.
                        path.setError(e.toString());
                        mRootView.takeMedia(path, null);
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The base class cleans up first, and then the handler reference is released.
        this.mErrorHandler = null;
    }
}
