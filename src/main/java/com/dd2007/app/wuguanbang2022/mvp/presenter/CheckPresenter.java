/*
 * Presenter for a quality-check list screen. It asks the model for a paginated list of items
 * awaiting quality check and for a list of professional category names, and hands each result to
 * the view. Both requests are skipped when GoToPath's projectShow() returns true, retry on failure
 * and observe on the Android main thread. The four fields are assigned by
 * CheckPresenter_MembersInjector after construction, and onDestroy drops the error handler.
 */
package com.dd2007.app.wuguanbang2022.mvp.presenter;

import android.app.Application;

import com.dd2007.app.wuguanbang2022.app.utils.RxUtils;
import com.dd2007.app.wuguanbang2022.mvp.contract.CheckContract;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.BaseResponse;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.CheckEntity;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.PaginationEntity;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.ProjectEntity;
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

public class CheckPresenter extends BasePresenter<CheckContract.Model, CheckContract.View> {
    /**
     * Passed to each ErrorHandleSubscriber below so that request failures are reported through it;
     * it is set after construction and cleared in onDestroy.
     */
    RxErrorHandler mErrorHandler;
    Application mApplication;
    ImageLoader mImageLoader;
    AppManager mAppManager;

    public CheckPresenter(CheckContract.Model model, CheckContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 获取待质检分页列表
     */
    public void saveAppQuestion(Map<String, Object> map) {
        // When projectShow() returns true no request is made and the view gets no callback, so
        // onRefreshing is not called either.
        if (GoToPath.getInstance().projectShow()) {
            return;
        }
        // RetryWithDelay(2, 2) resubscribes up to two more times with a two-second pause, so the
        // model call can run three times before onError is reached.
        mModel.listTobeQuality(map).retryWhen(new RetryWithDelay(2, 2))
                .compose(RxUtils.applySchedulers(mRootView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseResponse<PaginationEntity<List<CheckEntity>>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<PaginationEntity<List<CheckEntity>>> listBaseResponse) {
                        // The refresh indicator is stopped on every response, whether or not it
                        // succeeded; onError stops it too.
                        mRootView.onRefreshing();
                        if (listBaseResponse.getSuccess()) {
                            mRootView.paginationEntity(listBaseResponse.getData());
                            // The view receives the whole page object first and then the inner
                            // list it wraps.
                            mRootView.listTobeQuality(listBaseResponse.getData().getData());
                        } else {
                            // A null list marks a failed response, so the view's listTobeQuality
                            // must accept null.
                            mRootView.listTobeQuality(null);
                            mRootView.showMessage(listBaseResponse.getMsg());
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

    /**
     * 获取所属专业类别名称
     */
    public void professionalTypeNameList(String type) {
        if (GoToPath.getInstance().projectShow()) {
            return;
        }
        mModel.professionalTypeNameList(type).retryWhen(new RetryWithDelay(2, 2))
                .compose(RxUtils.applySchedulers(mRootView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<ProjectEntity>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<ProjectEntity>> response) {
                        if (response.getSuccess()) {
                            mRootView.professionalTypeNameList(response.getData());
                        } else {
                            // Both failure paths give the view null: the unsuccessful response
                            // here and onError below. The view therefore hears back on every
                            // outcome once the request is sent.
                            mRootView.professionalTypeNameList(null);
                            mRootView.showMessage(response.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.professionalTypeNameList(null);

                        Mlog.getInstance().e("发生意外 ： " + t.toString());
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the handler after the base cleanup; subscribers that were already created keep
        // the reference they were given.
        this.mErrorHandler = null;
    }
}
