/*
 * Backs a group member's profile screen with three server calls: loading the member's info,
 * switching their speaking ban on or off, and changing their remark. Each call retries twice at
 * two-second intervals and runs through the RxUtils view transformer. On success it calls the
 * matching view method, using values from the caller's parameter map rather than the response
 * wherever the response body is not read. An unsuccessful response shows the server's message
 * instead. The four fields are filled by GroupPersonalPresenter_MembersInjector after
 * construction.
 */
package com.dd2007.app.wuguanbang2022.mvp.presenter;

import android.app.Application;

import com.dd2007.app.wuguanbang2022.app.utils.RxUtils;
import com.dd2007.app.wuguanbang2022.mvp.contract.GroupPersonalContract;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.BaseResponse;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.GroupPersonalEntity;
import com.dd2007.app.wuguanbang2022.view.pop.EditTextPop;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.rwl.utilstool.Mlog;

import java.util.Map;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

public class GroupPersonalPresenter extends BasePresenter<GroupPersonalContract.Model, GroupPersonalContract.View> {
    RxErrorHandler mErrorHandler;
    Application mApplication;
    ImageLoader mImageLoader;
    AppManager mAppManager;

    public GroupPersonalPresenter(GroupPersonalContract.Model model, GroupPersonalContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
    }

    //人员信息
    public void userInfo(Map<String, Object> map) {
        mModel.userInfo(map)
                .retryWhen(new RetryWithDelay(2, 2))
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<GroupPersonalEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<GroupPersonalEntity> data) {
                        if (data.getSuccess()) {
                            // Whatever getData() returns is passed straight through, including
                            // null on a successful response without a payload.
                            mRootView.userInfo(data.getData());
                        } else {
                            mRootView.showMessage(data.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        Mlog.getInstance().e("发生意外 ： " + t.toString());
                    }
                });
    }

    //禁言/解除禁言
    public void forbiddenUser(Map<String, Object> params) {
        mModel.forbiddenUser(params)
                .retryWhen(new RetryWithDelay(2, 2))
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse data) {
                        if (data.getSuccess()) {
                            // The params map must hold a Boolean under isForbidden. The view is
                            // told the state that was requested, because the response body is not
                            // read.
                            mRootView.forbiddenUser((Boolean) params.get("isForbidden"));
                        } else {
                            mRootView.showMessage(data.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // Only a stream failure reverts the state: requesting isForbidden true and
                        // failing yields forbiddenUser(false), whereas an unsuccessful server
                        // response only shows a message. The unboxing requires the key to be
                        // present.
                        boolean isForbidden = (boolean) params.get("isForbidden");
                        mRootView.forbiddenUser(!isForbidden);//把值返回去
                        Mlog.getInstance().e("发生意外 ： " + t.toString());
                    }
                });
    }


    //修改群友备注
    public void modifyRemark(Map<String, Object> params, EditTextPop editTextPop) {
        mModel.modifyRemark(params)
                .retryWhen(new RetryWithDelay(2, 2))
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse data) {
                        if (data.getSuccess()) {
                            // String.valueOf turns a missing remark into the text null instead of
                            // throwing. The EditTextPop is only carried through to the view
                            // callback, and this presenter never touches it.
                            mRootView.modifyRemark(String.valueOf(params.get("remark")), editTextPop);
                        } else {
                            mRootView.showMessage(data.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        Mlog.getInstance().e("发生意外 ： " + t.toString());
                    }
                });
    }


}
