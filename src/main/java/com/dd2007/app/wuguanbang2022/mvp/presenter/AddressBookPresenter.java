/*
 * Handles the address book: it requests a department tree for a parent id, searches departments
 * and employees, creates a group and adds users to a group, each through the model. Every request
 * is retried, passed through RxUtils.applySchedulers with the view, observed on the Android main
 * thread, and subscribed with an ErrorHandleSubscriber bound to the injected handler. The two
 * lookup methods call their view callback on success, on an unsuccessful response and on a
 * transport error, passing null in both failure cases. The group methods call back only on
 * success; otherwise they show the message or log the error.
 */
package com.dd2007.app.wuguanbang2022.mvp.presenter;

import android.app.Application;

import com.dd2007.app.wuguanbang2022.app.utils.RxUtils;
import com.dd2007.app.wuguanbang2022.mvp.contract.AddressBookContract;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.AddressBookEntity;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.BaseResponse;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.GroupInfoEntity;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.UserSearchEntity;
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
 * Description:通讯录
 */
public class AddressBookPresenter extends BasePresenter<AddressBookContract.Model, AddressBookContract.View> {
    /**
     * Set after construction by field injection. Each request passes its current value to the
     * subscriber it creates.
     */
    RxErrorHandler mErrorHandler;
    Application mApplication;
    ImageLoader mImageLoader;
    AppManager mAppManager;

    public AddressBookPresenter(AddressBookContract.Model model, AddressBookContract.View rootView) {
        super(model, rootView);
    }


    /**
     * parentId is final so the anonymous subscriber can pass it back unchanged in all three
     * outcomes; for example, a failure for parentId "A" arrives as deptLazyTree(null, "A").
     */
    public void deptLazyTree(final String parentId) {
        mModel.deptLazyTree(parentId)
                .retryWhen(new RetryWithDelay(2, 2))
                .compose(RxUtils.applySchedulers(mRootView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<AddressBookEntity>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<AddressBookEntity>> response) {
                        if (response.getSuccess()) {
                            mRootView.deptLazyTree(response.getData(), parentId);
                        } else {
                            mRootView.showMessage(response.getMsg());
                            // The view is still called after the message is shown, with null data,
                            // when the server reports failure.
                            mRootView.deptLazyTree(null, parentId);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Runs after the error handler has received the throwable, so a call that
                        // still fails after retries reaches the view with null.
                        mRootView.deptLazyTree(null, parentId);
                        Mlog.getInstance().e("发生意外 ： " + e.toString());
                    }
                });
    }

    /**
     * clickable is echoed back only on success; both failure paths pass the fixed value 2 instead,
     * so a caller passing 0 gets 0 back on success and 2 on failure.
     */
    public void queryDeptAndEmployee(String deptId, String searchKey, String orgCode, final int clickable) {
        mModel.queryDeptAndEmployee(deptId, searchKey, orgCode)
                .retryWhen(new RetryWithDelay(2, 2))
                .compose(RxUtils.applySchedulers(mRootView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseResponse<UserSearchEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<UserSearchEntity> response) {
                        if (response.getSuccess()) {
                            mRootView.queryEmployeeByDept(response.getData(), clickable);
                        } else {
                            mRootView.showMessage(response.getMsg());
                            // Same null-and-2 callback as in onError below, so both kinds of
                            // failure look alike to the view.
                            mRootView.queryEmployeeByDept(null, 2);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mRootView.queryEmployeeByDept(null, 2);
                        Mlog.getInstance().e("发生意外 ： " + e.toString());
                    }
                });
    }


    /**
     * The created group's entity comes from the response data; on any failure the view gets no
     * createGroup call.
     */
    public void createGroup(Map<String, Object> data) {
        mModel.createGroup(data)
                .retryWhen(new RetryWithDelay(2, 2))
                .compose(RxUtils.applySchedulers(mRootView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseResponse<GroupInfoEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<GroupInfoEntity> response) {
                        if (response.getSuccess()) {
                            mRootView.createGroup(response.getData());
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
     * userIdList is not sent to the model. It is kept in the closure and handed to the view only
     * when the server reports success.
     */
    public void joinGroup(Map<String, Object> data, final List<String> userIdList) {
        mModel.joinGroup(data)
                .retryWhen(new RetryWithDelay(2, 2))
                .compose(RxUtils.applySchedulers(mRootView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        if (response.getSuccess()) {
                            mRootView.joinGroup(userIdList);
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
        super.onDestroy();
        // Drops the handler reference once BasePresenter has torn itself down.
        this.mErrorHandler = null;
    }
}
