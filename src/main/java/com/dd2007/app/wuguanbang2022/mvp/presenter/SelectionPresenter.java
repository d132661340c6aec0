/*
 * Loads the lists that the selection screen offers, namely roles and projects for a professional
 * type, and hands them to the view. queryRoleList sends one request with no retry and no extra
 * observeOn, so delivery relies on RxUtils.applySchedulers alone. professionalTypeNameList retries
 * up to twice, two seconds apart, and switches to the main thread. It can also be skipped entirely
 * by a GoToPath check. Every subscriber uses the injected mErrorHandler, which onDestroy clears.
 */
package com.dd2007.app.wuguanbang2022.mvp.presenter;

import android.app.Application;

import com.dd2007.app.wuguanbang2022.app.utils.RxUtils;
import com.dd2007.app.wuguanbang2022.mvp.contract.SelectionContract;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.BaseResponse;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.PersonnelSelectionEntity;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.ProjectEntity;
import com.dd2007.app.wuguanbang2022.view.GoToPath;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.rwl.utilstool.Mlog;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

public class SelectionPresenter extends BasePresenter<SelectionContract.Model, SelectionContract.View> {

    /**
     * These fields are package-private so that SelectionPresenter_MembersInjector can set them
     * after construction.
     */
    RxErrorHandler mErrorHandler;
    Application mApplication;
    ImageLoader mImageLoader;
    AppManager mAppManager;

    public SelectionPresenter(SelectionContract.Model model, SelectionContract.View rootView) {
        super(model, rootView);
    }

    /**
     * A single attempt with no retry, so one network failure goes straight to onError.
     */
    public void queryRoleList() {
        mModel.queryRoleList().compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<PersonnelSelectionEntity>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<PersonnelSelectionEntity>> baseResponse) {
                        // A rejection only shows the server message. The view's queryRoleList is
                        // not called with null, which differs from professionalTypeNameList.
                        if (baseResponse.getSuccess())
                            mRootView.queryRoleList(baseResponse.getData());
                        else
                            mRootView.showMessage(baseResponse.getMsg());
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        Mlog.getInstance().e("发生意外 ： " + t.toString());
                    }
                });
    }

    public void professionalTypeNameList(String type) {
        // When projectShow() returns true, the method returns before anything is requested, and
        // the view receives no callback at all, not even null.
        if (GoToPath.getInstance().projectShow()) return;
        mModel.professionalTypeNameList(type)
                .retryWhen(new RetryWithDelay(2, 2))
                .compose(RxUtils.applySchedulers(mRootView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<ProjectEntity>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<ProjectEntity>> baseResponse) {
                        if (baseResponse.getSuccess())
                            mRootView.professionalTypeNameList(baseResponse.getData());
                        else {
                            // On rejection the view first receives null instead of a list and then
                            // the message. Its professionalTypeNameList must therefore accept
                            // null.
                            mRootView.professionalTypeNameList(null);
                            mRootView.showMessage(baseResponse.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // After the error handler has run, the view also receives null here, so it
                        // is told the same thing on a failure as on a rejection.
                        mRootView.professionalTypeNameList(null);
                        Mlog.getInstance().e("发生意外 ： " + t.toString());
                    }
                });

    }

    /**
     * The base cleanup runs first, and then the error handler reference is cleared.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
    }
}
