/*
 * Fetches a page of customer notice history from the model and shows it in the view. history
 * subscribes with retries. On success it passes the page wrapper and then its item list, and on a
 * failed response it shows the server message; every outcome ends the refresh state. The four
 * fields arrive after construction through CustomerNoticeListActivityPresenter_MembersInjector,
 * and onDestroy clears mErrorHandler.
 */
package com.dd2007.app.wuguanbang2022.mvp.presenter;

import android.app.Application;

import com.dd2007.app.wuguanbang2022.app.utils.RxUtils;
import com.dd2007.app.wuguanbang2022.mvp.contract.CustomerNoticeListActivityContract;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.BaseResponse;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.CustomerNoticeListActivityEntity;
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

public class CustomerNoticeListActivityPresenter extends BasePresenter<CustomerNoticeListActivityContract.Model, CustomerNoticeListActivityContract.View> {
    RxErrorHandler mErrorHandler;
    Application mApplication;
    ImageLoader mImageLoader;
    AppManager mAppManager;

    public CustomerNoticeListActivityPresenter(CustomerNoticeListActivityContract.Model model, CustomerNoticeListActivityContract.View rootView) {
        super(model, rootView);
    }

    /**
     * No early return and no observeOn here, unlike CorrectionPresenter; the map goes to the model
     * unchanged.
     */
    public void history(Map<String, Object> map) {
        // RetryWithDelay(2, 2): an initial attempt plus up to two retries, each two seconds later,
        // before the error reaches onError.
        mModel.history(map)
                .retryWhen(new RetryWithDelay(2, 2))
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<PaginationEntity<List<CustomerNoticeListActivityEntity>>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<PaginationEntity<List<CustomerNoticeListActivityEntity>>> paginationEntityBaseResponse) {
                        // Runs before the success branch, so the refresh state ends even when the
                        // server rejects the request.
                        mRootView.onRefreshing();
                        if (paginationEntityBaseResponse.getSuccess()) {
                            // The wrapper first, then the list, in the same order as
                            // CorrectionPresenter.
                            mRootView.paginationEntity(paginationEntityBaseResponse.getData());
                            mRootView.history(paginationEntityBaseResponse.getData().getData());
                        } else {
                            mRootView.showMessage(paginationEntityBaseResponse.getMsg());
                        }


                    }

                    @Override
                    public void onError(Throwable t) {
                        // After the base subscriber reports the error, onRefreshing ends the
                        // refresh state so it does not stay active after a failure.
                        super.onError(t);
                        mRootView.onRefreshing();
                        Mlog.getInstance().e("发生意外 ： " + t.toString());
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Released after the base cleanup runs.
        this.mErrorHandler = null;
    }


}
