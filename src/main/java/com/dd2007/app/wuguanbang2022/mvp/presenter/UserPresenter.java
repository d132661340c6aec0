package com.dd2007.app.wuguanbang2022.mvp.presenter;

import android.app.Application;

import com.dd2007.app.wuguanbang2022.app.utils.RxUtils;
import com.dd2007.app.wuguanbang2022.mvp.contract.UserContract;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.BaseResponse;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.RecordStatisticsEntity;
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

/**
 * Presenter for the user screen: loads the profile, the unread flag and the menu, checks for
 * updates and changes the user's sex, passing every result to the view.
 */
public class UserPresenter extends BasePresenter<UserContract.Model, UserContract.View> {

    /**
     * Set by UserPresenter_MembersInjector after the constructor, so it is null while the
     * constructor runs and must not be used there.
     */
    RxErrorHandler mErrorHandler;
    Application mApplication;
    ImageLoader mImageLoader;
    AppManager mAppManager;

    public UserPresenter(UserContract.Model model, UserContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Loads the current user and hands the data to the view only when the response reports
     * success.
     */
    public void userInfo() {
        // RetryWithDelay(2, 2) resubscribes up to 2 more times, 2 seconds apart, before the error
        // reaches onError.
        mModel.userInfo()
                .retryWhen(new RetryWithDelay(2, 2))
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<UserEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<UserEntity> response) {
                        // Runs before the success check, so the refresh indicator is reset on both
                        // success and failure.
                        mRootView.onRefreshing();
                        if (response.getSuccess()) {
                            mRootView.userInfo(response.getData());
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mRootView.onRefreshing();
                        // Logging comes after super.onError, so the error handler sees the failure
                        // before it is logged.
                        Mlog.getInstance().e("发生意外 ： " + e.toString());
                    }
                });
    }

    /**
     * Reduces the unread count to a flag: 3 gives true, 0 gives false, and a negative count also
     * gives false.
     */
    public void getNoReadNum() {
        mModel.getNoReadNum()
                .retryWhen(new RetryWithDelay(2, 2))
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<RecordStatisticsEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<RecordStatisticsEntity> response) {
                        mRootView.onRefreshing();
                        if (response.getSuccess()) {
                            // Assumes getData() is non-null on success; a null body would throw
                            // here inside onNext.
                            int unreadNum = response.getData().getUnreadNum();
                            mRootView.getNoReadNum(unreadNum > 0);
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


    /**
     * 获取用户菜单
     */
    public void appGetUserMenu() {
        // The retry sits after applySchedulers here, unlike in the other calls, so the scheduler
        // order differs for this request.
        mModel.appGetUserMenu()
               .compose(RxUtils.applySchedulers(mRootView))
                .retryWhen(new RetryWithDelay(2, 2))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        // The success flag is not checked; the raw data is cast to a List and may
                        // be null or fail the cast.
                        List resultList = (List) response.getData();
                        mRootView.appGetUserMenu(resultList);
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
     * @param type
     * @param version
     * @param appId
     * @param token
     */
    public void checkVersion(String type, String version, String appId, String token) {
        // No onRefreshing call here, unlike userInfo and getNoReadNum.
        mModel.checkVersion(type, version, appId, token)
                .retryWhen(new RetryWithDelay(2, 2))
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<UpdateEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<UpdateEntity> response) {
                        if (response.getSuccess()) {
                            mRootView.checkVersion(response.getData());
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
     * 修改用户性别
     * @param sex
     * @param userId
     */
    public void updateSex(String sex, String userId) {
        mModel.updateSex(sex, userId)
                .retryWhen(new RetryWithDelay(2, 2))
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        if (response.getSuccess()) {
                            // On success the view closes itself; on failure it stays open and
                            // shows the server message.
                            mRootView.killMyself();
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
        // The error handler is cleared after the base teardown, so subscribers created after this
        // point get a null handler.
        super.onDestroy();
        this.mErrorHandler = null;
    }
}
