/*
 * Fetches vehicle records for a parameter map built by the caller and passes them to the view's
 * listCarRecord. The request is retried and scheduled through RxUtils.applySchedulers bound to the
 * view. The view is then called with the payload on success, or with null after an unsuccessful
 * response or an error. RecordPresenter_MembersInjector sets the dependency fields after
 * construction.
 */
package com.dd2007.app.wuguanbang2022.mvp.presenter;

import android.app.Application;

import com.dd2007.app.wuguanbang2022.app.utils.RxUtils;
import com.dd2007.app.wuguanbang2022.mvp.contract.RecordContract;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.BaseResponse;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.RecordEntity;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.rwl.utilstool.Mlog;

import java.util.Map;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

public class RecordPresenter extends BasePresenter<RecordContract.Model, RecordContract.View> {
    RxErrorHandler mErrorHandler;
    Application mApplication;
    ImageLoader mImageLoader;
    AppManager mAppManager;

    public RecordPresenter(RecordContract.Model model, RecordContract.View rootView) {
        super(model, rootView);
    }



    /**
     * 车辆记录
     * @param param 查询参数
     */
    public void listCarRecord(Map<String, Object> param) {
        // The map goes to the model as given; this presenter adds no keys.
        mModel.listCarRecord(param)
                .retryWhen(new RetryWithDelay(2, 2))
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<RecordEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<RecordEntity> response) {
                        if (response.getSuccess()) {
                            mRootView.listCarRecord(response.getData());
                        }
                        else {
                            // The view receives null before the message is shown, the reverse of
                            // the order QueryRecordPresenter uses.
                            mRootView.listCarRecord(null);
                            mRootView.showMessage(response.getMsg());
                        }
                    }
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // Once the retries are used up, the view still gets null, so to the view
                        // an error looks the same as an unsuccessful response.
                        mRootView.listCarRecord(null);
                        Mlog.getInstance().e("发生意外 ： " + t.toString());
                    }
                });

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Only the error handler is dropped. The application, image loader and app manager stay
        // referenced.
        this.mErrorHandler = null;
    }
}
