/*
 * Sends a request to enable or disable an access card and reports the outcome to the view.
 * enOrDisableCard asks the model for the change, runs it through RxUtils.applySchedulers bound to
 * the view, and calls the view's enOrDisableCard with the inner result list, or with null when
 * there is no usable result. QueryRecordPresenter_MembersInjector fills the four dependency fields
 * after the constructor returns, so the constructor must not use them. onDestroy releases the
 * error handler after the base cleanup.
 */
package com.dd2007.app.wuguanbang2022.mvp.presenter;

import android.app.Application;

import com.dd2007.app.wuguanbang2022.app.utils.RxUtils;
import com.dd2007.app.wuguanbang2022.mvp.contract.QueryRecordContract;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.BaseResponse;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.PaginationEntity;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.QueryRecordEntity;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.rwl.utilstool.DataTool;
import com.rwl.utilstool.Mlog;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class QueryRecordPresenter extends BasePresenter<QueryRecordContract.Model, QueryRecordContract.View> {
    /**
     * Handed to every ErrorHandleSubscriber when enOrDisableCard subscribes, so a call made after
     * onDestroy passes null.
     */
    RxErrorHandler mErrorHandler;
    Application mApplication;
    ImageLoader mImageLoader;
    AppManager mAppManager;

    public QueryRecordPresenter(QueryRecordContract.Model model, QueryRecordContract.View rootView) {
        super(model, rootView);
    }



    /**
     * 更新门禁卡状态
     */
    public void enOrDisableCard(String id, String cardId, String ownerId, String cardNo, int state, String reason,int operatorType) {
        // No retry is applied, so a failed update reaches onError after a single attempt.
        mModel.enOrDisableCard(id, cardId, ownerId, cardNo, state, reason, operatorType)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<PaginationEntity<List<QueryRecordEntity>>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<PaginationEntity<List<QueryRecordEntity>>> response) {
                        // A null or empty response sends the message and null to the view; a
                        // non-empty response whose data is empty sends the message and null as
                        // well.
                        if (DataTool.isNotEmpty(response)) {
                            if (DataTool.isNotEmpty(response.getData())) {
                                // Success is judged by the payload being non-empty rather than by
                                // a success flag. Only the inner list from
                                // response.getData().getData() reaches the view; the rest of the
                                // pagination wrapper is not passed on.
                                mRootView.enOrDisableCard(response.getData().getData());
                            } else {
                                mRootView.showMessage(response.getMsg());
                                mRootView.enOrDisableCard(null);
                            }
                        } else {
                            mRootView.showMessage(response.getMsg());
                            mRootView.enOrDisableCard(null);
                        }
                    }
                    @Override
                    public void onError(Throwable t) {
                        // The shared RxErrorHandler reports the failure first. The view then
                        // receives null, the same value an empty response produces, so it cannot
                        // tell an error from an empty result.
                        super.onError(t);
                        mRootView.enOrDisableCard(null);
                        Mlog.getInstance().e("发生意外 ： " + t.toString());
                    }
                });

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Only the error handler is released. The application, image loader and app manager
        // references are kept.
        this.mErrorHandler = null;
    }
}
