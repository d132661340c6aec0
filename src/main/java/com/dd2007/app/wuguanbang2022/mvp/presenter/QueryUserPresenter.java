/*
 * Loads one page of records filtered by date range and keyword. noteList turns the page number
 * into a string for the model, retries failed requests, applies the view-bound schedulers, and
 * gives the payload to the view's noteList when the response reports success. An unsuccessful
 * response only shows its message, and an error only reaches the shared handler and a log line, so
 * in those cases the view receives no noteList call. QueryUserPresenter_MembersInjector sets the
 * dependency fields after construction.
 */
package com.dd2007.app.wuguanbang2022.mvp.presenter;

import android.app.Application;

import com.dd2007.app.wuguanbang2022.app.utils.RxUtils;
import com.dd2007.app.wuguanbang2022.mvp.contract.QueryUserContract;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.BaseResponse;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.PaginationEntity;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.QueryUserEntity;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.QueryUserItemEntity;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.rwl.utilstool.Mlog;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

public class QueryUserPresenter extends BasePresenter<QueryUserContract.Model, QueryUserContract.View> {
    RxErrorHandler mErrorHandler;
    Application mApplication;
    ImageLoader mImageLoader;
    AppManager mAppManager;

    public QueryUserPresenter(QueryUserContract.Model model, QueryUserContract.View rootView) {
        super(model, rootView);
    }




    /**
     * 查询列表，页码以字符串传给接口
     */
    public void noteList(String startDate, String endDate, String keyword, int pageindex) {
        // The page number is sent as text; page 3, for example, becomes "3".
        mModel.noteList(startDate, endDate, keyword, pageindex+"")
                .retryWhen(new RetryWithDelay(2, 2))
                .compose(RxUtils.applySchedulers(mRootView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseResponse<QueryUserEntity<PaginationEntity<List<QueryUserItemEntity>>>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<QueryUserEntity<PaginationEntity<List<QueryUserItemEntity>>>> response) {
                        // Success comes from the response flag, and the payload is passed through
                        // without an empty check.
                        if (response.getSuccess()) {
                            mRootView.noteList(response.getData());
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }
                    @Override
                    public void onError(Throwable t) {
                        // No noteList(null) follows, so the view is not called back after a
                        // failure.
                        super.onError(t);
                        Mlog.getInstance().e("发生意外 ： " + t.toString());
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Only the error handler is cleared. The other three injected references stay set.
        this.mErrorHandler = null;
    }
}
