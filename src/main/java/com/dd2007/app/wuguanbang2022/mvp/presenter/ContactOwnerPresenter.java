/*
 * Loads contact data for the contact screens: department tree nodes, the projects of a user,
 * contacts by name and project, searched staff contacts, and a department with its employees. Each
 * public method sends its arguments through the model, retries failures twice, and handles the
 * reply on the main thread with a subscriber built from the shared error handler. Most methods
 * answer a failed reply or a final error by calling the view with null. Which view call follows a
 * failure differs per method, as noted below.
 */
package com.dd2007.app.wuguanbang2022.mvp.presenter;

import android.app.Application;

import com.dd2007.app.wuguanbang2022.app.utils.RxUtils;
import com.dd2007.app.wuguanbang2022.mvp.contract.ContactOwnerContract;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.AddressBookEntity;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.BaseResponse;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.OwnerContactBean;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.UserSearchEntity;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.rwl.utilstool.Mlog;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

public class ContactOwnerPresenter extends BasePresenter<ContactOwnerContract.Model, ContactOwnerContract.View> {
    /**
     * Package-private so the members injector can assign it after construction; each request
     * method builds its subscriber from this field.
     */
    RxErrorHandler mErrorHandler;
    Application mApplication;
    ImageLoader mImageLoader;
    AppManager mAppManager;

    public ContactOwnerPresenter(ContactOwnerContract.Model model, ContactOwnerContract.View rootView) {
        super(model, rootView);
    }

    //联系人
    public void deptLazyTree(String parentId) {
        // The callbacks capture parentId and pass it back with every view call, including the null
        // ones, so the view can tell which tree node a reply belongs to.
        mModel.deptLazyTree(parentId)
                .retryWhen(new RetryWithDelay(2, 2))//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .compose(RxUtils.applySchedulers(mRootView)).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<AddressBookEntity>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<AddressBookEntity>> response) {
                        if (response.getSuccess()) {
                            mRootView.deptLazyTree(response.getData(), parentId);
                        } else {
                            mRootView.showMessage(response.getMsg());
                            // On a server failure the message is shown first, and then null is
                            // sent for the same node.
                            mRootView.deptLazyTree(null, parentId);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.deptLazyTree(null, parentId);
                        Mlog.getInstance().e("发生意外 ： " + t.toString());
                    }
                });
    }

    //业主联系-按用户查询项目
    public void queryProjectByUser(String userId) {
        mModel.queryProjectByUser(userId)
                .retryWhen(new RetryWithDelay(2, 2))//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .compose(RxUtils.applySchedulers(mRootView)).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<OwnerContactBean>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<OwnerContactBean>> response) {
                        if (response.getSuccess()) {
                            mRootView.queryProjectByUser(response.getData());
                        } else {
                            // A failed reply sends null to the view without showing the server
                            // message.
                            mRootView.queryProjectByUser(null);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // A final error goes only to the shared handler, so the view gets no
                        // queryProjectByUser call in this case.
                        super.onError(t);
                    }
                });
    }

    //联系业主-查询联系人
    public void queryContactsUser(String name, String projectId) {
        mModel.queryContactsUser(name, projectId)
                .retryWhen(new RetryWithDelay(2, 2))//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .compose(RxUtils.applySchedulers(mRootView)).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<OwnerContactBean>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<OwnerContactBean>> response) {
                        if (response.getSuccess()) {
                            mRootView.queryContactsUser(response.getData());
                        } else {
                            mRootView.showMessage(response.getMsg());
                            mRootView.queryContactsUser(null);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // A final error here also sends null to the view after the shared handler
                        // runs, unlike the project query.
                        mRootView.queryContactsUser(null);
                    }
                });
    }

    //查找联系人-人员
    public void searchUserContacts(String name, String orgName) {
        mModel.searchUserContacts(name, orgName)
                .retryWhen(new RetryWithDelay(2, 2))//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .compose(RxUtils.applySchedulers(mRootView)).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<OwnerContactBean>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<OwnerContactBean>> response) {
                        if (response.getSuccess()) {
                            mRootView.searchUserContacts(response.getData());
                        } else {
                            mRootView.showMessage(response.getMsg());
                            mRootView.searchUserContacts(null);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // A final error only reaches the shared handler, so the view gets no
                        // searchUserContacts call, whereas a failed reply does get null.
                        super.onError(t);
                    }
                });
    }

    /*获取人员列表与部门*/
    public void queryDeptAndEmployee(String deptId, String name, String userId , int clickable) {
        // userId is sent to the model with the department and name; clickable is not sent but is
        // held by the callback and passed back to the view on success.
        mModel.queryDeptAndEmployee(deptId, name, userId)
                .retryWhen(new RetryWithDelay(2, 2))//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .compose(RxUtils.applySchedulers(mRootView)).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseResponse<UserSearchEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<UserSearchEntity> response) {
                        if (response.getSuccess()) {
                            mRootView.queryEmployeeByDept(response.getData(), clickable);
                        } else {
                            mRootView.showMessage(response.getMsg());
                            // Failures pass the fixed value 2 instead of the caller's clickable,
                            // both here and in onError.
                            mRootView.queryEmployeeByDept(null, 2);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.queryEmployeeByDept(null, 2);
                        Mlog.getInstance().e("发生意外 ： " + t.toString());
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The handler is released after the base teardown, and every request method hands this
        // field to its new subscriber, so requests belong before onDestroy.
        this.mErrorHandler = null;
    }
}
