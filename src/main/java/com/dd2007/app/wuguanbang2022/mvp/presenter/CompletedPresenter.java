/*
 * Requests a page of completed work orders for a view and reports the outcome back to it. The
 * presenter is built with its model and view, then receives an error handler and other shared
 * objects through package-private fields. qualityTaskDoneQuestionList sends the parameters through
 * the model, retries failures and handles the reply on the main thread. A success gives the view
 * the page wrapper and then its inner list, and a server failure shows the returned message.
 * Whether the reply reaches onNext or onError, the view's refreshing state is ended.
 */
package com.dd2007.app.wuguanbang2022.mvp.presenter;

import android.app.Application;

import com.dd2007.app.wuguanbang2022.app.utils.RxUtils;
import com.dd2007.app.wuguanbang2022.mvp.contract.CompletedContract;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.BaseResponse;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.CompletedEntity;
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

public class CompletedPresenter extends BasePresenter<CompletedContract.Model, CompletedContract.View> {
    /**
     * Package-private so the injector in this package can set it after construction; each request
     * builds its subscriber from this field.
     */
    RxErrorHandler mErrorHandler;
    Application mApplication;
    ImageLoader mImageLoader;
    AppManager mAppManager;

    public CompletedPresenter(CompletedContract.Model model, CompletedContract.View rootView) {
        super(model, rootView);
    }

    // 获取已完成工单列表
    public void qualityTaskDoneQuestionList(Map<String, Object> params) {
        // When this check returns true the method returns before any request, so this call gives
        // the view no data and no refreshing callback.
        if (GoToPath.getInstance().projectShow()) {
            return;
        }
        // With two retries allowed, a failing request is tried up to three times before onError
        // runs.
        mModel.qualityTaskDoneQuestionList(params)
                .retryWhen(new RetryWithDelay(2, 2))//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .compose(RxUtils.applySchedulers(mRootView)).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseResponse<PaginationEntity<List<CompletedEntity>>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<PaginationEntity<List<CompletedEntity>>> response) {
                        // Refreshing is ended before the success check so both branches stop the
                        // spinner; onError calls it too, so a final failure also stops it.
                        mRootView.onRefreshing();
                        if (response.getSuccess()) {
                            // The page wrapper is handed over before its inner list, so the view
                            // already holds the paging data when the list arrives.
                            mRootView.paginationEntity(response.getData());
                            mRootView.qualityTaskDoneQuestionList(response.getData().getData());
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.onRefreshing();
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
