/*
 * Presenter that loads the list of places awaiting cleaning, filtered by a space name and a start
 * and end time. It hands the list to the view or shows the server's message. Its field
 * dependencies are assigned after construction, and onDestroy drops the error handler.
 */
package com.dd2007.app.wuguanbang2022.mvp.presenter;

import android.app.Application;

import com.dd2007.app.wuguanbang2022.app.utils.RxUtils;
import com.dd2007.app.wuguanbang2022.mvp.contract.CleaningLocationListContract;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.BaseResponse;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.CleaningLocationListEntity;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import timber.log.Timber;

public class CleaningLocationListPresenter extends BasePresenter<CleaningLocationListContract.Model, CleaningLocationListContract.View> {
    RxErrorHandler mErrorHandler;
    Application mApplication;
    ImageLoader mImageLoader;
    AppManager mAppManager;

    public CleaningLocationListPresenter(CleaningLocationListContract.Model model, CleaningLocationListContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 获取待清扫列表
     */
    public void listAppCleanWait(String spaceName, String startTime, String endTime) {
        // The three strings go to the model unchanged; this method does not check them for null or
        // empty values and does not retry a failed request.
        mModel.listAppCleanWait(spaceName, startTime, endTime)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<CleaningLocationListEntity>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<CleaningLocationListEntity>> response) {
                        if (response.getSuccess()) {
                            mRootView.listAppCleanWait(response.getData());
                        } else {
                            // listAppCleanWait is not called on an unsuccessful response, so the
                            // view receives no list, not even null.
                            mRootView.showMessage(response.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // This presenter logs through Timber, where the other presenters here use
                        // Mlog; the view gets no callback on error.
                        Timber.e("发生意外 ： " + t.toString());
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
    }
}
