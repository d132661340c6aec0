/*
 * Loads the cleaning patrol list. listPatrolAppMain passes a caller-built map to the model, runs
 * the stream through RxUtils.applySchedulers tied to the view, and routes the result to the view.
 * The success flag chooses between delivering the list and showing the server message, and the
 * view's refresh state is ended on both the success and error paths.
 */
package com.dd2007.app.wuguanbang2022.mvp.presenter;

import android.app.Application;

import com.dd2007.app.wuguanbang2022.app.utils.RxUtils;
import com.dd2007.app.wuguanbang2022.mvp.contract.CleaningContract;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.BaseResponse;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.CleaningEntity;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.rwl.utilstool.Mlog;

import java.util.List;
import java.util.Map;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class CleaningPresenter extends BasePresenter<CleaningContract.Model, CleaningContract.View> {
    /**
     * Set by the members injector after the constructor returns, and handed by value to each
     * ErrorHandleSubscriber when a request starts.
     */
    RxErrorHandler mErrorHandler;
    Application mApplication;
    ImageLoader mImageLoader;
    AppManager mAppManager;

    public CleaningPresenter(CleaningContract.Model model, CleaningContract.View rootView) {
        super(model, rootView);
    }


    public void listPatrolAppMain(Map<String,Object> map) {

        mModel.listPatrolAppMain(map).compose(RxUtils.applySchedulers(mRootView)).subscribe(new ErrorHandleSubscriber<BaseResponse<List<CleaningEntity>>>(mErrorHandler) {
            @Override
            public void onNext(BaseResponse<List<CleaningEntity>> response) {

                // Refresh state is ended on every response, success or not, before the result is
                // checked; onError calls it too.
                mRootView.onRefreshing();

                if (response.getSuccess()) {
                    mRootView.listPatrolAppMain(response.getData());
                } else {
                    mRootView.showMessage(response.getMsg());
                }
            }

            @Override
            public void onError(Throwable t) {
                // The base subscriber reports the error through the handler it was given; only
                // then is the refresh state ended and the error logged.
                super.onError(t);
                mRootView.onRefreshing();
                Mlog.getInstance().e("发生意外 ： " + t.toString());

            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dropping the reference here does not affect subscribers already created, since each kept
        // the handler passed to it.
        this.mErrorHandler = null;

    }
}
