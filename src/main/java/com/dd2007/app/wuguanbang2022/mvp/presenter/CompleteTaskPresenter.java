/*
 * Loads a page of finished quality tasks and hands both the paging data and its item list to the
 * view. The request is skipped when GoToPath reports projectShow(); otherwise it is retried,
 * observed on the main thread, and on success or failure ends by telling the view to stop
 * refreshing.
 */
package com.dd2007.app.wuguanbang2022.mvp.presenter;

import android.app.Application;

import com.dd2007.app.wuguanbang2022.app.utils.RxUtils;
import com.dd2007.app.wuguanbang2022.mvp.contract.CompleteTaskContract;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.BaseResponse;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.CompleteTaskEntity;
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

/**
 * ================================================
 * Description:整改完毕
 * <p>
 * ================================================
 */
public class CompleteTaskPresenter extends BasePresenter<CompleteTaskContract.Model, CompleteTaskContract.View> {


    RxErrorHandler mErrorHandler;
    Application mApplication;
    ImageLoader mImageLoader;
    AppManager mAppManager;

    public CompleteTaskPresenter(CompleteTaskContract.Model model, CompleteTaskContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 列表数据
     */
    public void listDoneQuality(Map<String, Object> map) {

        // When projectShow() is true the method returns before any request, so neither the list
        // callbacks nor setRefreshing() are reached.
        if (GoToPath.getInstance().projectShow()) {
            return;
        }


        // The retry policy allows up to three attempts, two seconds apart, before onError runs.
        mModel.listDoneQuality(map)
                .retryWhen(new RetryWithDelay(2, 2))
                .compose(RxUtils.applySchedulers(mRootView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseResponse<PaginationEntity<List<CompleteTaskEntity>>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<PaginationEntity<List<CompleteTaskEntity>>> baseResponse) {
                        if (baseResponse.getSuccess()) {
                            // The outer data object goes to the view first, then its inner list,
                            // in that order.
                            mRootView.paginationEntity(baseResponse.getData());
                            mRootView.listDoneQuality(baseResponse.getData().getData());
                        } else {
                            mRootView.showMessage(baseResponse.getMsg());
                        }
                        // Runs after both the success and failure branches, so the refresh
                        // indicator is reset whatever the server flag says.
                        mRootView.setRefreshing();
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // The error path resets refreshing too, so a network failure does not
                        // leave the list in the refreshing state.
                        mRootView.setRefreshing();
                        Mlog.getInstance().e("发生意外 ： " + t.toString());
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
    }

}
