/*
 * Loads one page of records for a screen and hands it to the view. queryTxRecordsList2 asks the
 * model for a page filtered by state and title. It retries a failed request up to twice, two
 * seconds apart, and delivers the result on the main thread. The four fields are set by
 * RecordsListPresenter_MembersInjector after the constructor returns, so they are still null
 * inside the constructor. onDestroy releases the error handler after the base teardown.
 */
package com.dd2007.app.wuguanbang2022.mvp.presenter;

import android.app.Application;

import com.dd2007.app.wuguanbang2022.app.utils.RxUtils;
import com.dd2007.app.wuguanbang2022.mvp.contract.RecordsListContract;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.BaseResponse;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.RecordsListEntity;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.rwl.utilstool.GsonU;
import com.rwl.utilstool.Mlog;

import io.reactivex.android.schedulers.AndroidSchedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

public class RecordsListPresenter extends BasePresenter<RecordsListContract.Model, RecordsListContract.View> {
    /**
     * Package-private so the injector in this package can assign it; each subscriber below is
     * built with mErrorHandler, so it must be set before any query runs.
     */
    RxErrorHandler mErrorHandler;
    Application mApplication;
    ImageLoader mImageLoader;
    AppManager mAppManager;

    public RecordsListPresenter(RecordsListContract.Model model, RecordsListContract.View rootView) {
        super(model, rootView);
    }


    /**
     * pageNo, state and title go to the model unchanged. Success is decided by isState, and a
     * failure shows the server's message through showMessage.
     */
    public void queryTxRecordsList2(String state, String title, int pageNo) {

        mModel.queryTxRecordsList2(state, title, pageNo)
                .retryWhen(new RetryWithDelay(2, 2))
                .compose(RxUtils.applySchedulers(mRootView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        // Called before the success check, so the view gets onRefreshing for a
                        // failed response as well as a successful one.
                        mRootView.onRefreshing();
                        if (response.isState()) {
                            // Re-read the whole response as a RecordsListEntity
                            RecordsListEntity entity = GsonU.getInstance().parseToT(GsonU.getInstance().getJsonStringByEntity(response), RecordsListEntity.class);
                            mRootView.queryTxRecordsList2(entity);

                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // super.onError gives the throwable to the injected RxErrorHandler first;
                        // only then is refreshing ended and the error logged.
                        super.onError(e);
                        mRootView.onRefreshing();
                        Mlog.getInstance().e("发生意外 ： " + e.toString());
                    }
                });

    }
    @Override
    public void onDestroy() {
        // Base presenter teardown runs before the handler reference is dropped.
        super.onDestroy();
        this.mErrorHandler = null;
    }
}
