/*
 * Fetches consumption analysis data for a view and reports the outcome back to it.
 * consumptionAnalysisAll sends the given parameters through the model, retries failures, and
 * handles the reply on the main thread. A success hands the data to the view, and a server failure
 * shows its message. The error handler and shared objects arrive through package-private fields
 * set after construction, and onDestroy releases the handler.
 */
package com.dd2007.app.wuguanbang2022.mvp.presenter;

import android.app.Application;

import com.dd2007.app.wuguanbang2022.app.utils.RxUtils;
import com.dd2007.app.wuguanbang2022.mvp.contract.ConsumeRechargeContract;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.BaseResponse;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.ConsumeRechargeEntity;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.rwl.utilstool.Mlog;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.Map;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

public class ConsumeRechargePresenter extends BasePresenter<ConsumeRechargeContract.Model, ConsumeRechargeContract.View> {
    RxErrorHandler mErrorHandler;
    Application mApplication;
    ImageLoader mImageLoader;
    AppManager mAppManager;

    public ConsumeRechargePresenter(ConsumeRechargeContract.Model model, ConsumeRechargeContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 获取消费分析数据
     */
    public void consumptionAnalysisAll(Map<String, Object> params) {
        // No project check guards this request, unlike the completed list, so the request is sent
        // on each call.
        mModel.consumptionAnalysisAll(params)
                .retryWhen(new RetryWithDelay(2, 2))//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .compose(RxUtils.applySchedulers(mRootView)).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseResponse<ConsumeRechargeEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<ConsumeRechargeEntity> response) {
                        // Called before the success check so that both reply branches end
                        // refreshing.
                        mRootView.onRefreshing();
                        if (response.getSuccess()) {
                            mRootView.consumptionAnalysisAll(response.getData());
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // As in the completed list, refreshing is also ended on a final failure,
                        // after the shared handler has reported it.
                        mRootView.onRefreshing();
                        Mlog.getInstance().e("发生意外 ： " + t.toString());
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the handler after the base teardown; request methods pass this field to each new
        // subscriber, so they belong before onDestroy.
        this.mErrorHandler = null;
    }
}
