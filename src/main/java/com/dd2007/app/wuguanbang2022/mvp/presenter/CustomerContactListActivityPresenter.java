/*
 * Requests a page of customer contacts from the model and passes it to the view. clientPage
 * retries the request. On success it gives the view the item list and the page wrapper, and
 * otherwise it shows the server message; the refresh state ends in every outcome.
 * CustomerContactListActivityPresenter_MembersInjector sets the four fields after construction.
 * mErrorHandler feeds the subscriber and is cleared in onDestroy.
 */
package com.dd2007.app.wuguanbang2022.mvp.presenter;

import android.app.Application;

import com.dd2007.app.wuguanbang2022.app.utils.RxUtils;
import com.dd2007.app.wuguanbang2022.mvp.contract.CustomerContactListActivityContract;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.BaseResponse;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.CustomerContactListActivityEntity;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.PaginationEntity;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.rwl.utilstool.Mlog;

import java.util.List;
import java.util.Map;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

public class CustomerContactListActivityPresenter extends BasePresenter<CustomerContactListActivityContract.Model, CustomerContactListActivityContract.View> {
    RxErrorHandler mErrorHandler;
    Application mApplication;
    ImageLoader mImageLoader;
    AppManager mAppManager;

    public CustomerContactListActivityPresenter(CustomerContactListActivityContract.Model model, CustomerContactListActivityContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Unlike CorrectionPresenter, it has no early-return check and adds no observeOn after
     * applySchedulers.
     */
    public void clientPage(Map<String, Object> map) {
        // With RetryWithDelay(2, 2), a failing request runs at most three times in all, two
        // seconds apart, before the subscriber's onError is reached.
        mModel.clientPage(map)
                .retryWhen(new RetryWithDelay(2, 2))
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<PaginationEntity<List<CustomerContactListActivityEntity>>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<PaginationEntity<List<CustomerContactListActivityEntity>>> paginationEntityBaseResponse) {
                        // Called before the success check, so the refresh state also ends when the
                        // server reports a failure.
                        mRootView.onRefreshing();
                        if (paginationEntityBaseResponse.getSuccess()) {
                            // Here the list goes to the view before the page wrapper, the opposite
                            // of the other two presenters.
                            mRootView.clientPage(paginationEntityBaseResponse.getData().getData());
                            mRootView.paginationEntity(paginationEntityBaseResponse.getData());
                        }else {
                            mRootView.showMessage(paginationEntityBaseResponse.getMsg());
                        }

                    }

                    @Override
                    public void onError(Throwable t) {
                        // The base subscriber gives the error to mErrorHandler first. onRefreshing
                        // then ends the view's refresh state after a network failure as well, and
                        // the log line records the throwable's text.
                        super.onError(t);
                        mRootView.onRefreshing();
                        Mlog.getInstance().e("发生意外 ： " + t.toString());
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dropped after the base cleanup so the handler is not held past the presenter's life.
        this.mErrorHandler = null;
    }


}
