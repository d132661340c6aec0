/*
 * Sends three user requests through the model and routes each reply to the view. A response whose
 * success flag is set triggers the matching view callback, and any other response shows its
 * message instead. Every request is subscribed with an ErrorHandleSubscriber built from
 * mErrorHandler, so transport errors reach that handler and are also logged. The four fields are
 * filled by PersonnelInfoPresenter_MembersInjector after construction, and onDestroy clears the
 * error handler after the base teardown.
 */
package com.dd2007.app.wuguanbang2022.mvp.presenter;

import android.app.Application;

import com.blankj.utilcode.util.ToastUtils;
import com.dd2007.app.wuguanbang2022.app.utils.RxUtils;
import com.dd2007.app.wuguanbang2022.mvp.contract.PersonnelInfoContract;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.BaseResponse;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.PersonnelInfoEntity;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.rwl.utilstool.Mlog;

import java.util.Map;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class PersonnelInfoPresenter extends BasePresenter<PersonnelInfoContract.Model, PersonnelInfoContract.View>
{
    /**
     * Read at the moment each subscriber is created, so the value in place at call time is the one
     * that handles that request's errors.
     */
    RxErrorHandler mErrorHandler;
    Application mApplication;
    ImageLoader mImageLoader;
    AppManager mAppManager;

    public PersonnelInfoPresenter(PersonnelInfoContract.Model model, PersonnelInfoContract.View rootView)
    {
        super(model, rootView);
    }

    public void checkUser(String mobile)
    {
        // On success the view's checkUser() is called with no data; only the reply's success flag
        // is used.
        mModel.checkUser(mobile).compose(RxUtils.applySchedulers(mRootView)).subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
            @Override
            public void onNext(BaseResponse baseResponse) {
                if (baseResponse.getSuccess()) {
                    mRootView.checkUser();
                } else {
                    mRootView.showMessage(baseResponse.getMsg());
                }
            }

            @Override
            public void onError(Throwable t) {
                // Calling super first lets the injected RxErrorHandler process the error before it
                // is logged.
                super.onError(t);
                Mlog.getInstance().e("发生意外 ： "+ t.toString());
            }
        });
    }

    public void checkUserRegister(Map<String,Object> map)
    {
        mModel.checkUserRegister(map).compose(RxUtils.applySchedulers(mRootView)).subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
            @Override
            public void onNext(BaseResponse baseResponse) {
                if (baseResponse.getSuccess()) {
                    mRootView.checkUserRegister();
                } else {
                    mRootView.showMessage(baseResponse.getMsg());
                }
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
                // Unlike the other two requests, a failure here also shows a short toast, in
                // addition to the handler and the log.
                ToastUtils.showShort("请求IM失败");
                Mlog.getInstance().e("发生意外 ： "+ t.toString());
            }
        });
    }

    public void queryUser(String id)
    {
        mModel.queryUser(id).compose(RxUtils.applySchedulers(mRootView)).subscribe(new ErrorHandleSubscriber<BaseResponse<PersonnelInfoEntity>>(mErrorHandler) {
            @Override
            public void onNext(BaseResponse<PersonnelInfoEntity> personnelInfoEntityBaseResponse) {
                if (personnelInfoEntityBaseResponse.getSuccess()) {
                    // The response payload is handed to the view as is, with no check on it here.
                    mRootView.queryUser(personnelInfoEntityBaseResponse.getData());
                } else {
                    mRootView.showMessage(personnelInfoEntityBaseResponse.getMsg());
                }
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
                Mlog.getInstance().e("发生意外 ： "+ t.toString());
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs after the base teardown; subscribers created earlier keep the handler they were
        // given at construction.
        this.mErrorHandler = null;
    }
}
