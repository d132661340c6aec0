/*
 * Presenter for the charging-item list. It loads either the plain list or the management list
 * through the model and passes one page of items, plus its pagination data, to the view. Both
 * methods share the same chain of retry, scheduler transform, main-thread delivery and an
 * ErrorHandleSubscriber on mErrorHandler. Both also end in the same view callbacks, so the view
 * cannot tell which request filled it. onRefreshing is called on success, on a false success flag
 * and on error.
 */
package com.dd2007.app.wuguanbang2022.mvp.presenter;

import android.app.Application;

import com.dd2007.app.wuguanbang2022.app.utils.RxUtils;
import com.dd2007.app.wuguanbang2022.mvp.contract.ChargingItemListContract;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.BaseResponse;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.ChargingItemListEntity;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.PaginationEntity;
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

public class ChargingItemListPresenter extends BasePresenter<ChargingItemListContract.Model, ChargingItemListContract.View> {
    /**
     * Set by ChargingItemListPresenter_MembersInjector after construction. It is null until then,
     * and null again after onDestroy.
     */
    RxErrorHandler mErrorHandler;
    Application mApplication;
    ImageLoader mImageLoader;
    AppManager mAppManager;

    public ChargingItemListPresenter(ChargingItemListContract.Model model, ChargingItemListContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 获取收费项目列表
     *
     * @param mMap
     */
    public void queryList(Map<String, Object> mMap) {
        // The map goes to the model as given. With two retries, three failures in a row are needed
        // before onError runs.
        mModel.queryList(mMap)
                .retryWhen(new RetryWithDelay(2, 2))//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .compose(RxUtils.applySchedulers(mRootView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseResponse<PaginationEntity<List<ChargingItemListEntity>>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<PaginationEntity<List<ChargingItemListEntity>>> baseResponse) {
                        mRootView.onRefreshing();
                        if (baseResponse.getSuccess()) {
                            // The response data is a pagination wrapper. Its inner getData() list
                            // goes to queryList, then the whole wrapper goes to paginationEntity,
                            // in that order.
                            mRootView.queryList(baseResponse.getData().getData());
                            mRootView.paginationEntity(baseResponse.getData());
                        } else {
                            mRootView.showMessage(baseResponse.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // onRefreshing is called here as well, so a failure reaches the view the
                        // same way a response does; the throwable is then logged.
                        super.onError(t);
                        mRootView.onRefreshing();
                        Mlog.getInstance().e("发生意外 ： " + t.toString());
                    }
                });
    }

    /**
     * Same flow as queryList, but it calls the model's queryManageList. On success it feeds the
     * same two view methods with the same shapes.
     */
    public void queryManageList(Map<String, Object> params) {
        mModel.queryManageList(params)
                .retryWhen(new RetryWithDelay(2, 2))//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .compose(RxUtils.applySchedulers(mRootView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseResponse<PaginationEntity<List<ChargingItemListEntity>>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<PaginationEntity<List<ChargingItemListEntity>>> baseResponse) {
                        mRootView.onRefreshing();
                        if (baseResponse.getSuccess()) {
                            mRootView.queryList(baseResponse.getData().getData());
                            mRootView.paginationEntity(baseResponse.getData());
                        } else {
                            mRootView.showMessage(baseResponse.getMsg());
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
