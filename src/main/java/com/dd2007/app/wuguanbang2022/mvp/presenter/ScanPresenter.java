/*
 * Handles the results of a scan by sending one request per public method through the model and
 * routing the reply back to the view. Each request is retried up to twice, with a two-second pause
 * before each retry, and runs on the schedulers from RxUtils.applySchedulers for the view. Results
 * are delivered on the Android main thread. A success hands the response data, and usually the
 * caller's own input, to a matching view callback; a rejection shows the server message. The first
 * four methods also call startProcessor on the view whenever a request is rejected or fails. Every
 * subscriber reads the injected mErrorHandler, which onDestroy clears, so requests have to be
 * started before the presenter is destroyed.
 */
package com.dd2007.app.wuguanbang2022.mvp.presenter;

import android.app.Application;

import com.dd2007.app.wuguanbang2022.app.utils.RxUtils;
import com.dd2007.app.wuguanbang2022.helper.PushHelper;
import com.dd2007.app.wuguanbang2022.mvp.contract.ScanContract;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.AccessBindingEntity;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.BaseResponse;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.DDYScanQrcodesResponse;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.MapDataDTO;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.QueryLocationEntity;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.rwl.utilstool.GsonU;
import com.rwl.utilstool.Mlog;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.LinkedHashMap;
import java.util.Map;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

public class ScanPresenter extends BasePresenter<ScanContract.Model, ScanContract.View> {
    /**
     * These four fields are package-private so that ScanPresenter_MembersInjector can assign them
     * after the constructor runs. They are therefore still null inside the constructor.
     */
    RxErrorHandler mErrorHandler;
    Application mApplication;
    ImageLoader mImageLoader;
    AppManager mAppManager;

    public ScanPresenter(ScanContract.Model model, ScanContract.View rootView) {
        super(model, rootView);
    }

    /**
     * The same url is passed to the view together with the parsed result, so the view can tell
     * which scanned code the result belongs to.
     */
    public void qrcodes(final String url) {
        // RetryWithDelay(2, 2) resubscribes at most twice, about two seconds apart. A request that
        // keeps failing is therefore tried three times in total before onError runs. observeOn
        // puts onNext and onError on the main thread, where the view is touched.
        mModel.qrcodes(url)
                .retryWhen(new RetryWithDelay(2, 2))
                .compose(RxUtils.applySchedulers(mRootView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseResponse<DDYScanQrcodesResponse>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<DDYScanQrcodesResponse> baseResponse) {
                        // A rejection does not raise an error. It arrives here with getSuccess()
                        // false and is handled as a message rather than through onError.
                        if (baseResponse.getSuccess()){
                            mRootView.qrcodes(baseResponse.getData(), url);
                        } else {
                            // The message is shown before startProcessor is called, and the same
                            // order is used for every rejected scan in this method.
                            mRootView.showMessage(baseResponse.getMsg());
                            mRootView.startProcessor();
                        }
                    }
                    @Override
                    public void onError(Throwable t) {
                        // super.onError passes the throwable to mErrorHandler. startProcessor is
                        // still called, so a failed request and a rejected one leave the view in
                        // the same state.
                        super.onError(t);
                        mRootView.startProcessor();
                        Mlog.getInstance().e("发生意外 ： " + t.toString());
                    }
                });
    }

    /**
     * resData is the scan response from an earlier step, carried through unchanged so that both
     * the success callback and the fallback page can use it.
     */
    public void profilePicture(String url, DDYScanQrcodesResponse resData) {
        mModel.profilePicture(url)
                .retryWhen(new RetryWithDelay(2, 2))
                .compose(RxUtils.applySchedulers(mRootView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse s) {
                        if (s.getSuccess()) {
                            // On success the raw response and the carried-over resData go to the
                            // view together.
                            mRootView.profilePicture(s, resData);
                        } else {
                            mRootView.startProcessor();
                            mRootView.showMessage(s.getMsg());
                            // When the request is rejected, a page is opened through PushHelper
                            // using the key "uniAppGoTo". Its url parameter is
                            // "pages/app/code?data=" followed by the JSON form of resData, so that
                            // page receives the whole scan response.
                            Map data = new LinkedHashMap<>();
                            data.put("url", "pages/app/code?data=" + GsonU.getInstance().getJsonStringByEntity(resData));
                            PushHelper.getInstance().appOpenActivity(mRootView.getActivity(), "uniAppGoTo", data);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.startProcessor();
                        Mlog.getInstance().e("发生意外 ： " + t.toString());
                    }
                });
    }

    /**
     * The parameter map is forwarded to the model unchanged. The presenter does not read or check
     * any of its keys.
     */
    public void dueros(final Map<String, Object> map) {
        mModel.dueros(map)
                .retryWhen(new RetryWithDelay(2, 2))
                .compose(RxUtils.applySchedulers(mRootView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        if (baseResponse.getSuccess()) {
                            mRootView.dueros(baseResponse);
                        } else {
                            mRootView.startProcessor();
                            mRootView.showMessage(baseResponse.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.startProcessor();
                        Mlog.getInstance().e("发生意外 ： " + t.toString());
                    }
                });
    }

    /**
     * A successful binding reuses the view's profilePicture callback, passing null in place of a
     * scan response, so that callback must accept a null second argument.
     */
    public void bindingCardToUser(String userId, String cardNo, String cardType) {
        mModel.bindingCardToUser(userId, cardNo, cardType)
                .retryWhen(new RetryWithDelay(2, 2))
                .compose(RxUtils.applySchedulers(mRootView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse s) {
                        if (s.getSuccess()) {
                            mRootView.profilePicture(s, null);
                        } else {
                            mRootView.startProcessor();
                            mRootView.showMessage(s.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.startProcessor();
                        Mlog.getInstance().e("发生意外 ： " + t.toString());
                    }
                });
    }

    /**
     * Only the device MAC address is sent. The whole dataDTO goes back to the view with the
     * result, and dataDTO must not be null because getDeviceMac() is called right away. Unlike the
     * scan methods above, neither the rejection path nor the error path calls startProcessor.
     */
    public void checkDeviceAuth(MapDataDTO dataDTO) {
        mModel.checkDeviceAuth(dataDTO.getDeviceMac())
                .retryWhen(new RetryWithDelay(2, 2))
                .compose(RxUtils.applySchedulers(mRootView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseResponse<AccessBindingEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<AccessBindingEntity> baseResponse) {
                        if (baseResponse.getSuccess()) {
                            mRootView.checkDeviceAuth(baseResponse.getData(), dataDTO);
                        } else {
                            mRootView.showMessage(baseResponse.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        Mlog.getInstance().e("发生意外 ： " + t.toString());
                    }
                });
    }

    public void scanCodeToQueryLocation(Map<String, String> data) {
        // Only the "spaceId" entry is sent, and a map without that key sends null to the model.
        // The full map is handed back to the view with the location.
        mModel.scanCodeToQueryLocation(data.get("spaceId"))
                .retryWhen(new RetryWithDelay(2, 2))
                .compose(RxUtils.applySchedulers(mRootView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseResponse<QueryLocationEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<QueryLocationEntity> baseResponse) {
                        if (baseResponse.getSuccess()) {
                            mRootView.scanCodeToQueryLocation(baseResponse.getData(), data);
                        } else {
                            mRootView.showMessage(baseResponse.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        Mlog.getInstance().e("发生意外 ： " + t.toString());
                    }
                });
    }

    /**
     * The base cleanup runs first, and then the error handler reference is dropped.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
    }
}
