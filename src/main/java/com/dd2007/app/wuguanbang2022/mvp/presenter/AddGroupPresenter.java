/*
 * Drives the group-creation screen. createGroup submits the new group and nearlyRelation loads the
 * relatives list, each through the contract Model, with results returned to the View on the main
 * thread. Both use the same pipeline of retry, shared scheduler transform and a success-flag
 * branch that either passes the data on or shows the server message. The injected error handler is
 * shared by both subscribers and cleared in onDestroy.
 */
package com.dd2007.app.wuguanbang2022.mvp.presenter;

import android.app.Application;

import com.dd2007.app.wuguanbang2022.app.utils.RxUtils;
import com.dd2007.app.wuguanbang2022.mvp.contract.AddGroupContract;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.AddressBookEntity;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.BaseResponse;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.GroupInfoEntity;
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

public class AddGroupPresenter extends BasePresenter<AddGroupContract.Model, AddGroupContract.View> {
    /**
     * Filled by AddGroupPresenter_MembersInjector after construction and handed to both
     * subscribers.
     */
    RxErrorHandler mErrorHandler;
    Application mApplication;
    ImageLoader mImageLoader;
    AppManager mAppManager;

    public AddGroupPresenter(AddGroupContract.Model model, AddGroupContract.View rootView) {
        super(model, rootView);
    }


    /**
     * Description :   创建群聊
     */
    public void createGroup(Map<String,Object> maps){
        // A failed call is retried up to two more times, two seconds apart, so onError sees only
        // the last failure.
        mModel.createGroup(maps)
                .retryWhen(new RetryWithDelay(2, 2))
                .compose(RxUtils.applySchedulers(mRootView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseResponse<GroupInfoEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<GroupInfoEntity> response) {
                        if(response.getSuccess()){
                            // On success the created group's GroupInfoEntity goes to the view; on
                            // failure only the server message is shown.
                            mRootView.createGroup(response.getData());
                        }else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The error goes to the injected RxErrorHandler first and is then logged;
                        // the view gets no callback of its own.
                        super.onError(e);
                        Mlog.getInstance().e("发生意外 ： "+e.toString());
                    }
                });
    }

    /**
     * Description :   亲友关系接口
     */
    public void nearlyRelation(Map<String,Object> maps){
        mModel.nearlyRelation(maps)
                .retryWhen(new RetryWithDelay(2, 2))
                .compose(RxUtils.applySchedulers(mRootView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<AddressBookEntity>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<AddressBookEntity>> response) {
                        if(response.getSuccess()){
                            // The relatives list is passed on exactly as received from the
                            // response.
                            mRootView.nearlyRelation(response.getData());
                        }else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        Mlog.getInstance().e("发生意外 ： "+e.toString());
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the handler reference when the presenter is destroyed; later requests would
        // subscribe with a null handler.
        this.mErrorHandler = null;
    }
}
