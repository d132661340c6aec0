/*
 * Handles the note screen. noteUpload sends one file body and returns the server's data to the
 * view as a string, and noteAdd submits the note fields as a map. The isClack flag lets only one
 * upload run at a time: a call made while one is pending only shows loading and returns. Both
 * requests use the same retry, scheduler and success-branch pipeline, and the injected error
 * handler is cleared in onDestroy.
 */
package com.dd2007.app.wuguanbang2022.mvp.presenter;

import android.app.Application;

import com.dd2007.app.wuguanbang2022.app.utils.RxUtils;
import com.dd2007.app.wuguanbang2022.mvp.contract.AddNotesContract;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.BaseResponse;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.rwl.utilstool.Mlog;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.Map;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import okhttp3.RequestBody;

public class AddNotesPresenter extends BasePresenter<AddNotesContract.Model, AddNotesContract.View> {
    RxErrorHandler mErrorHandler;
    Application mApplication;
    ImageLoader mImageLoader;
    AppManager mAppManager;

    // true while an upload is in flight
    boolean isClack = false;

    public AddNotesPresenter(AddNotesContract.Model model, AddNotesContract.View rootView) {
        super(model, rootView);
    }


    //留言上传接口
    public void noteUpload(RequestBody fileBody, int isPhoto) {
        // Guards against overlapping uploads: while an earlier upload has not reached onNext or
        // onError, a repeat call only shows loading and does not queue its file, so that file body
        // is not sent.
        if (isClack) {
            mRootView.showLoading();
            return;
        }
        // Set before subscribing, so the flag covers the first attempt and both retries, and a
        // second tap during them is still rejected.
        isClack = true;
        mModel.noteUpload(fileBody)
                .retryWhen(new RetryWithDelay(2, 2))
                .compose(RxUtils.applySchedulers(mRootView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        if (response.getSuccess()) {
                            // String.valueOf turns a null data field into the text "null" before
                            // it reaches the view; isPhoto is passed back unchanged, so the
                            // caller's flag comes back with the result.
                            mRootView.noteUpload(String.valueOf(response.getData()), isPhoto);
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                        // Cleared after both successful and failed responses so that the next
                        // upload is allowed.
                        isClack = false;
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        Mlog.getInstance().e("发生意外 ： " + e.toString());
                        // Also cleared after the last failed retry; without this the flag would
                        // stay true and every later upload would only show loading.
                        isClack = false;
                    }
                });

    }


    //留言添加接口
    public void noteAdd(Map<String, Object> maps) {
        // noteAdd has no in-flight guard, so each call sends its own request.
        mModel.noteAdd(maps)
                .retryWhen(new RetryWithDelay(2, 2))
                .compose(RxUtils.applySchedulers(mRootView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        if (response.getSuccess()) {
                            // On success the view is notified with no data; the server message is
                            // shown only on failure.
                            mRootView.noteAdd();
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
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
