/*
 * Loads the workbench's menu counts and application list from the model and pushes them to the
 * view. It also submits a user's menu choice and closes the view when the server accepts it. Each
 * public method builds one Rx chain from a model call, applies RxUtils.applySchedulers with the
 * view, retries on error through RetryWithDelay(2, 2), and subscribes an ErrorHandleSubscriber.
 * That subscriber passes failures to the injected RxErrorHandler before the method's own view
 * callback runs. A BaseResponse counts as success only when getSuccess() is true; otherwise its
 * message is shown to the user.
 */
package com.dd2007.app.wuguanbang2022.mvp.presenter;

import android.app.Application;

import com.dd2007.app.wuguanbang2022.app.utils.RxUtils;
import com.dd2007.app.wuguanbang2022.mvp.contract.WorkContract;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.BaseResponse;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.Work721Entity;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.rwl.utilstool.Mlog;

import java.util.Map;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * The four fields below are package-private so that WorkPresenter_MembersInjector, in the same
 * package, can assign them after construction; they are still null while the constructor runs.
 */
public class WorkPresenter extends BasePresenter<WorkContract.Model, WorkContract.View> {

    RxErrorHandler mErrorHandler;
    Application mApplication;
    ImageLoader mImageLoader;
    AppManager mAppManager;

    public boolean isRefresh = false;

    public WorkPresenter(WorkContract.Model model, WorkContract.View rootView) {
        super(model, rootView);
    }


    /**
     * 应用菜单
     */
    public void appTree(String userId) {
        // compose comes before retryWhen here, so each retry resubscribes to the scheduled chain,
        // and any subscribe-time steps that applySchedulers adds run again. The userId argument is
        // not passed to the model.
        mModel.appTree()
                .compose(RxUtils.applySchedulers(mRootView))
                .retryWhen(new RetryWithDelay(2, 2))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        if (baseResponse.getSuccess()) {
                            // The untyped response data is cast unchecked to a map of names to
                            // counts, so a wrong shape only shows up when the view reads the
                            // entries.
                            mRootView.getMenuNumber((Map<String, Integer>) baseResponse.getData());
                        } else {
                            mRootView.showMessage(baseResponse.getMsg());
                            // Both a failed response and onError pass null, which gives the view a
                            // single "no counts" signal, so getMenuNumber must accept null.
                            mRootView.getMenuNumber(null);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.getMenuNumber(null);
                    }
                });
    }


    /**
     * 获取工作台应用列表
     */
    public void newAppTree(String userId) {
        mModel.newAppTree(userId)
                .compose(RxUtils.applySchedulers(mRootView))
                .retryWhen(new RetryWithDelay(2, 2))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<Work721Entity>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<Work721Entity> baseResponse) {
                        // onRefreshing is called before the success check and again in onError, so
                        // the view's refresh state ends whether the call succeeds, is rejected by
                        // flag or errors.
                        mRootView.onRefreshing();
                        if (baseResponse.getSuccess()) {
                            mRootView.newAppTree(baseResponse.getData());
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


    /**
     * 获取工作台应用列表（1.3 接口）
     */
    public void newAppTree1_3(String userId) {
        // Same flow as newAppTree, but through the model's 1.3 request; both deliver a
        // Work721Entity to the same view callback.
        mModel.newAppTree1_3(userId)
                .compose(RxUtils.applySchedulers(mRootView))
                .retryWhen(new RetryWithDelay(2, 2))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<Work721Entity>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<Work721Entity> baseResponse) {
                        mRootView.onRefreshing();
                        if (baseResponse.getSuccess()) {
                            mRootView.newAppTree(baseResponse.getData());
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


    /**
     * 提交用户菜单，成功后关闭页面
     */
    public void submitUserMenu(String json) {
        // Here retryWhen sits before compose, so retries repeat only the model request, while
        // steps that applySchedulers adds around subscription run once for all attempts.
        mModel.submitUserMenu(json)
                .retryWhen(new RetryWithDelay(2, 2))
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        if (baseResponse.getSuccess()) {
                            // The page closes only on a success flag; a failed flag keeps it open
                            // and shows the server's message.
                            mRootView.killMyself();
                        } else {
                            mRootView.showMessage(baseResponse.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // After the error handler has run, the failure is also logged and the page
                        // stays open.
                        super.onError(t);
                        Mlog.getInstance().e("发生意外 ： " + t.toString());
                    }
                });
    }


    /**
     * 提交 Ddy 应用用户菜单，成功后关闭页面
     */
    public void submitDdyAppUserMenu(String userId) {
        // Same success and failure handling as submitUserMenu, but the request takes a userId
        // instead of a JSON body.
        mModel.submitDdyAppUserMenu(userId)
                .retryWhen(new RetryWithDelay(2, 2))
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        if (baseResponse.getSuccess()) {
                            mRootView.killMyself();
                        } else {
                            mRootView.showMessage(baseResponse.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        Mlog.getInstance().e("发生意外 ： " + t.toString());
                    }
                });
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the error handler reference together with the presenter, after the base class
        // has finished its own teardown.
        this.mErrorHandler = null;
    }
}
