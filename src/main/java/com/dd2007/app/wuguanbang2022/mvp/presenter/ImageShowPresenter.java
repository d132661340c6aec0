/*
 * Uploads images: editAvatar sends a map of fields to change the user's avatar, and putFileAttach
 * sends a request body to the file server. Both calls are retried with RetryWithDelay(2, 2) before
 * the schedulers are applied, then subscribed with an ErrorHandleSubscriber using the injected
 * mErrorHandler. After a successful avatar edit the view closes itself, and a failed edit shows
 * the server message. A successful file upload passes its UploadSuccessEntity to the view.
 */
package com.dd2007.app.wuguanbang2022.mvp.presenter;

import android.app.Application;

import com.dd2007.app.wuguanbang2022.app.utils.RxUtils;
import com.dd2007.app.wuguanbang2022.mvp.contract.ImageShowContract;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.BaseResponse;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.UploadSuccessEntity;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.rwl.utilstool.Mlog;

import java.util.Map;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import okhttp3.RequestBody;

/*_________________ImageShowPresenter 上传模块___________________*/
public class ImageShowPresenter extends BasePresenter<ImageShowContract.Model, ImageShowContract.View> {
    RxErrorHandler mErrorHandler;
    Application mApplication;
    ImageLoader mImageLoader;
    AppManager mAppManager;

    public ImageShowPresenter(ImageShowContract.Model model, ImageShowContract.View rootView) {
        super(model, rootView);
    }

    /*___________________________上传图片修改用户头像___________________________*/
    public void editAvatar(Map<String, Object> map) {
        // RetryWithDelay(2, 2) resubscribes on error up to two more times, two seconds apart, so
        // one call can reach the server three times, and onError runs only after the third
        // failure.
        mModel.editAvatar(map)
                .retryWhen(new RetryWithDelay(2, 2))  //retryWhen重试，下游重试次数和延迟
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse data) {
                        if (data.getSuccess()) {
                            // No payload is read on success; the view is only asked to close.
                            mRootView.killMyself();
                        } else {
                            mRootView.showMessage(data.getMsg());//提示错误
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        Mlog.getInstance().e("发生意外 ： " + t.toString());
                    }
                });
    }

    /*______________________________上传图片到文件服务器____________________________*/
    public void putFileAttach(RequestBody map) {
        // The same retry policy applies, so an upload that keeps failing is attempted up to three
        // times before onError runs.
        mModel.putFileAttach(map)
                .retryWhen(new RetryWithDelay(2, 2))  //retryWhen重试，下游重试次数和延迟
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<UploadSuccessEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<UploadSuccessEntity> data) {
                        // Only a successful response reaches the view; an unsuccessful one leads
                        // to no view call and no message here.
                        if (data.getSuccess()) {
                            mRootView.putFileAttach(data.getData());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        Mlog.getInstance().e("发生意外 ： " + t.toString());
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // After the base class teardown, the error handler reference is dropped so the destroyed
        // presenter no longer holds it.
        this.mErrorHandler = null;
    }
}
