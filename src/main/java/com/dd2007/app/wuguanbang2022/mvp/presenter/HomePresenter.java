/*
 * Drives the home screen's two network calls: the enterprise audit lookup and the search. Each
 * method asks the model for an observable, passes it through RxUtils.applySchedulers with the
 * view, and subscribes with an ErrorHandleSubscriber built on the injected mErrorHandler. A
 * successful response hands its data to the matching view method, and an unsuccessful one shows
 * the response message instead. Stream errors go to the error handler first and are then logged.
 * HomePresenter_MembersInjector assigns the four fields after construction, so they are still null
 * inside the constructor.
 */
package com.dd2007.app.wuguanbang2022.mvp.presenter;

import android.app.Application;

import com.dd2007.app.wuguanbang2022.app.utils.RxUtils;
import com.dd2007.app.wuguanbang2022.mvp.contract.HomeContract;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.BaseResponse;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.EnterpriseApproveEntity;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.HomeSearchEntity;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.rwl.utilstool.Mlog;

import java.util.Map;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/*_________________HomePresenter 首页 ___________________*/
public class HomePresenter extends BasePresenter<HomeContract.Model, HomeContract.View> {
    /**
     * Package-private so HomePresenter_MembersInjector can assign it; onDestroy sets it to null,
     * so a request begun after teardown would build its subscriber with null.
     */
    RxErrorHandler mErrorHandler;
    Application mApplication;
    ImageLoader mImageLoader;
    AppManager mAppManager;

    public HomePresenter(HomeContract.Model model, HomeContract.View rootView) {
        super(model, rootView);
    }

    //app获取企业审核认证
    public void getEnterPriseAudit() {
        mModel.getEnterPriseAudit()
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<EnterpriseApproveEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<EnterpriseApproveEntity> data) {
                        // Only the success flag decides the branch, and on success the payload
                        // goes to the view unchanged, with no null check here.
                        if (data.getSuccess()) {
                            mRootView.getEnterPriseAudit(data.getData());
                        } else {
                            mRootView.showMessage(data.getMsg());//提示错误
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Calling super first lets the shared RxErrorHandler react to the failure
                        // before the message is logged; without it the failure would only be
                        // logged.
                        super.onError(t);
                        Mlog.getInstance().e("发生意外 ： " + t.toString());
                    }
                });
    }

    /*_________________________app搜索模块___________________________*/
    public void searchInfo(Map<String, Object> map) {
        // The map goes to the model as it is, so the caller sets every search parameter; success
        // and failure branch the same way as in getEnterPriseAudit.
        mModel.searchInfo(map)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<HomeSearchEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<HomeSearchEntity> data) {
                        if (data.getSuccess()) {
                            mRootView.searchInfo(data.getData());
                        } else {
                            mRootView.showMessage(data.getMsg());//提示错误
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
        // After the base class teardown, the error handler reference is dropped so the destroyed
        // presenter no longer holds it.
        this.mErrorHandler = null;
    }
}
