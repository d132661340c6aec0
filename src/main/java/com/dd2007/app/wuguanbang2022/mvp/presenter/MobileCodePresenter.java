/*
 * Asks the contract model for a refreshed collection QR code and hands the outcome to the view.
 * The model's Observable goes through the shared RxUtils scheduler transformer and is then
 * consumed by an ErrorHandleSubscriber. That subscriber sends a successful payload to the view,
 * shows the server message on a failed response, and passes thrown errors to the injected handler.
 * The subscriber is built from mErrorHandler, which is injected after construction and cleared in
 * onDestroy.
 */
package com.dd2007.app.wuguanbang2022.mvp.presenter;

import android.app.Application;

import com.dd2007.app.wuguanbang2022.app.utils.RxUtils;
import com.dd2007.app.wuguanbang2022.mvp.contract.MobileCodeContract;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.BaseResponse;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.rwl.utilstool.Mlog;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class MobileCodePresenter extends BasePresenter<MobileCodeContract.Model, MobileCodeContract.View> {
    /**
     * Null from construction until it is injected, and null again after onDestroy.
     */
    RxErrorHandler mErrorHandler;
    Application mApplication;
    ImageLoader mImageLoader;
    AppManager mAppManager;

    public MobileCodePresenter(MobileCodeContract.Model model, MobileCodeContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 刷新二维码
     */
    public void refreshCollectionQr(String userKey, String userId, String customerId, String memberUserId) {
        mModel.refreshCollectionQr(userKey, userId, customerId, memberUserId)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        if (baseResponse.getSuccess()) {
                            // Concatenating with "" turns the payload into text, so a null payload
                            // reaches the view as the string "null".
                            mRootView.refreshCollectionQr(baseResponse.getData() + "");
                        } else {
                            mRootView.showMessage(baseResponse.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Passes the throwable to the injected handler first, then logs it.
                        super.onError(e);
                        Mlog.getInstance().e("发生意外 ： " + e.toString());
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
    }
}
