/*
 * Loads one page of items awaiting rectification from the model and passes the result to the view.
 * listWaitRectification subscribes to the model's request with retries. On success it hands the
 * view the page wrapper and its list, and on a failed response it shows the server message; either
 * way it ends the view's refresh state. CorrectionPresenter_MembersInjector fills the four fields
 * after construction, so mErrorHandler is set before any request, and onDestroy clears it.
 */
package com.dd2007.app.wuguanbang2022.mvp.presenter;

import android.app.Application;

import com.dd2007.app.wuguanbang2022.app.utils.RxUtils;
import com.dd2007.app.wuguanbang2022.mvp.contract.CorrectionContract;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.BaseResponse;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.CorrectionEntity;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.PaginationEntity;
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

public class CorrectionPresenter extends BasePresenter<CorrectionContract.Model, CorrectionContract.View> {
    /**
     * Given to each ErrorHandleSubscriber, which passes stream errors to it; it stays null until
     * the injector sets it.
     */
    RxErrorHandler mErrorHandler;
    Application mApplication;
    ImageLoader mImageLoader;
    AppManager mAppManager;

    public CorrectionPresenter(CorrectionContract.Model model, CorrectionContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Returns at once when GoToPath's projectShow is true, so no view callback runs at all, not
     * even onRefreshing.
     */
    public void listWaitRectification(Map<String, Object> map) {
        if (GoToPath.getInstance().projectShow()){
            return;
        }
        // RetryWithDelay(2, 2) resubscribes up to two more times, two seconds apart, before
        // onError runs; observeOn then moves the callbacks onto the Android main thread for the
        // view calls.
        mModel.listWaitRectification(map)
                .retryWhen(new RetryWithDelay(2, 2))
                .compose(RxUtils.applySchedulers(mRootView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseResponse<PaginationEntity<List<CorrectionEntity>>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<PaginationEntity<List<CorrectionEntity>>> listBaseResponse) {
                        mRootView.onRefreshing();
                        // The page wrapper reaches the view before its inner list;
                        // CustomerContactListActivityPresenter uses the reverse order.
                        if (listBaseResponse.getSuccess()) {
                            mRootView.paginationEntity(listBaseResponse.getData());
                            mRootView.listWaitRectification(listBaseResponse.getData().getData());
                        } else {
                            mRootView.showMessage(listBaseResponse.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // As in the other list presenters, onRefreshing is also called on error
                        // here, so the view's refresh indicator ends.
                        super.onError(t);
                        mRootView.onRefreshing();
                        Mlog.getInstance().e("发生意外 ： " + t.toString());
                    }
                });
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after the base cleanup so the destroyed presenter no longer holds the handler.
        this.mErrorHandler = null;

    }
}
