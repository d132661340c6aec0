/*
 * Loads a paginated list of items awaiting review. istWaitReview may stop early depending on
 * GoToPath; otherwise it queries the model with the caller's map, retries up to twice, two seconds
 * apart, and delivers on the main thread. A successful response is split: the PaginationEntity
 * goes to the view's paginationEntity, then its inner list goes to the view's istWaitReview. The
 * four fields are set after construction by ReviewPresenter_MembersInjector.
 */
package com.dd2007.app.wuguanbang2022.mvp.presenter;

import android.app.Application;

import com.dd2007.app.wuguanbang2022.app.utils.RxUtils;
import com.dd2007.app.wuguanbang2022.mvp.contract.ReviewContract;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.BaseResponse;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.PaginationEntity;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.ReviewEntity;
import com.dd2007.app.wuguanbang2022.view.GoToPath;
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

public class ReviewPresenter extends BasePresenter<ReviewContract.Model, ReviewContract.View> {
    /**
     * Package-private for the injector; each subscriber is built with mErrorHandler, so it must be
     * set before istWaitReview runs.
     */
    RxErrorHandler mErrorHandler;
    Application mApplication;
    ImageLoader mImageLoader;
    AppManager mAppManager;

    public ReviewPresenter(ReviewContract.Model model, ReviewContract.View rootView) {
        super(model, rootView);
    }

    public void istWaitReview(Map<String, Object> map) {
        // When projectShow() is true, the method returns before any request, so neither
        // onRefreshing nor any other view method is called for this invocation.
        if (GoToPath.getInstance().projectShow()) {
            return;
        }
        mModel.istWaitReview(map)
                .retryWhen(new RetryWithDelay(2, 2))
                .compose(RxUtils.applySchedulers(mRootView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseResponse<PaginationEntity<List<ReviewEntity>>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<PaginationEntity<List<ReviewEntity>>> response) {
                        // Ends the refresh for both success and failure responses; onError ends
                        // it too.
                        mRootView.onRefreshing();
                        if (response.getSuccess()) {
                            // The page wrapper is handed over first, so the view has the paging
                            // data before it receives the list from getData().getData().
                            mRootView.paginationEntity(response.getData());
                            mRootView.istWaitReview(response.getData().getData());
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The handler processes the throwable before refreshing is ended and the
                        // error is logged.
                        super.onError(e);
                        mRootView.onRefreshing();
                        Mlog.getInstance().e("发生意外 ： " + e.toString());
                    }
                });
    }

    @Override
    public void onDestroy() {
        // Base cleanup first, then the error handler reference is dropped.
        super.onDestroy();
        this.mErrorHandler = null;
    }
}
