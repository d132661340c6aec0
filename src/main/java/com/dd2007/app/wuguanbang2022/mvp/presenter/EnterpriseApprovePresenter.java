/*
 * Turns view requests for an enterprise certification screen into model calls, and their answers
 * into view callbacks. Every public method builds the model's observable and retries a failing
 * request up to twice. It then applies RxUtils.applySchedulers with the view and subscribes an
 * ErrorHandleSubscriber that checks the response's success flag. On success the data goes to the
 * view method of the same name, and otherwise the server msg is shown. Transport errors go to
 * mErrorHandler and the log. putFileAttach and searchName hand a caller's map back to the view
 * with the answer.
 */
package com.dd2007.app.wuguanbang2022.mvp.presenter;

import android.app.Application;

import com.dd2007.app.wuguanbang2022.app.utils.RxUtils;
import com.dd2007.app.wuguanbang2022.mvp.contract.EnterpriseApproveContract;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.BaseResponse;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.CitySelectionEntity;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.EnterpriseApproveEntity;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.EnterpriseSearchEntity;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.UploadSuccessEntity;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.rwl.utilstool.Mlog;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.HashMap;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import okhttp3.RequestBody;

public class EnterpriseApprovePresenter extends BasePresenter<EnterpriseApproveContract.Model, EnterpriseApproveContract.View> {
    /**
     * Set after construction by EnterpriseApprovePresenter_MembersInjector. Every subscriber
     * created below reads it, and onDestroy clears it.
     */
    RxErrorHandler mErrorHandler;
    Application mApplication;
    ImageLoader mImageLoader;
    AppManager mAppManager;

    public EnterpriseApprovePresenter(EnterpriseApproveContract.Model model, EnterpriseApproveContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 按上级 id 加载下一级分类
     * @param fid
     */
    public void lazyTree(String fid) {
        // RetryWithDelay(2, 2) resubscribes a failing call up to two more times with a two-second
        // pause. A failing request costs three attempts before onError runs, and every method
        // below uses the same policy.
        mModel.lazyTree(fid)
                .retryWhen(new RetryWithDelay(2, 2))
                .compose(RxUtils.applySchedulers(mRootView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<CitySelectionEntity>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<CitySelectionEntity>> response) {
                        // Only a successful response's list reaches the view. A failed one shows
                        // its msg instead, and the view's lazyTree is not called.
                        if (response.getSuccess()){
                            mRootView.lazyTree(response.getData());
                        }else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The handler sees the error before the log line runs.
                        super.onError(e);
                        Mlog.getInstance().e("发生意外 ： "+e.toString());
                    }
                });
    }

    /**
     * 上传文件
     * @param requestBody
     */
    public void putFileAttach(HashMap<String,Object> baseMap, RequestBody requestBody) {
        // Only requestBody is sent. baseMap never reaches the model; it is handed back to the view
        // together with the upload result, so the caller can carry its own data across the
        // asynchronous upload.
        mModel.putFileAttach(requestBody)
                .retryWhen(new RetryWithDelay(2, 2))
                .compose(RxUtils.applySchedulers(mRootView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseResponse<UploadSuccessEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<UploadSuccessEntity> response) {
                        if (response.getSuccess()){
                            // The same baseMap reference is passed. Changes the caller makes to
                            // the map before the upload finishes are therefore visible to the view
                            // here.
                            mRootView.putFileAttach(baseMap,response.getData());
                        }else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        Mlog.getInstance().e("发生意外 ： "+e.toString());
                    }
                });
    }

    /**
     * 企业认证
     * @param map
     */
    public void enterpriseAttestation(HashMap<String,Object> map) {
        // Subscribes with a raw BaseResponse because only the success flag and msg are read. The
        // view's enterpriseAttestation takes no data.
        mModel.enterpriseAttestation(map)
                .retryWhen(new RetryWithDelay(2, 2))
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        if (response.getSuccess()){
                            mRootView.enterpriseAttestation();
                        }else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        Mlog.getInstance().e("发生意外 ： "+e.toString());
                    }
                });
    }

    /**
     * 按名称搜索
     * @param param
     */
    public void searchName(HashMap<String,Object> param) {
        // The closure keeps param and echoes it back on both success and failure, so the view can
        // tell which query a result belongs to.
        mModel.searchName(param)
                .retryWhen(new RetryWithDelay(2, 2))
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<EnterpriseSearchEntity>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<EnterpriseSearchEntity>> response) {
                        if (response.getSuccess()){
                            mRootView.searchName(response.getData(),param);
                        }else {
                            // On a failed response the view first receives null with the same
                            // param, and the message is shown after that. The view's searchName
                            // must therefore accept a null list.
                            mRootView.searchName(null,param);
                            mRootView.showMessage(response.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        Mlog.getInstance().e("发生意外 ： "+e.toString());
                    }
                });
    }

    /**
     * 获取企业信息
     * @param param
     */
    public void findDetail(HashMap<String,Object> param) {
        // Fetches a single EnterpriseSearchEntity, the type searchName returns in a list. The
        // lookup is driven by the caller's param map.
        mModel.findDetail(param)
                .retryWhen(new RetryWithDelay(2, 2))
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<EnterpriseSearchEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<EnterpriseSearchEntity> response) {
                        if (response.getSuccess()){
                            mRootView.findDetail(response.getData());
                        }else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        Mlog.getInstance().e("发生意外 ： "+e.toString());
                    }
                });
    }

    /**
     * 按菜单类型查询
     * @param map
     */
    public void typeWithMenu(HashMap<String,Object> map) {
        // Follows the same path as searchName, with two differences. The map is not echoed back,
        // and a failed response never calls the view's typeWithMenu.
        mModel.typeWithMenu(map)
                .retryWhen(new RetryWithDelay(2, 2))
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<EnterpriseSearchEntity>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<EnterpriseSearchEntity>> response) {
                        if (response.getSuccess()){
                            mRootView.typeWithMenu(response.getData());
                        }else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        Mlog.getInstance().e("发生意外 ： "+e.toString());
                    }
                });
    }

    public void getEnterPriseAudit() {

        // The model call takes no arguments, so no caller input goes into this request.
        mModel.getEnterPriseAudit()
                .retryWhen(new RetryWithDelay(2, 2))
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<EnterpriseApproveEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<EnterpriseApproveEntity> response) {
                        // The audit entity reaches the view only when success is set. Otherwise
                        // only the msg is shown.
                        if (response.getSuccess()){
                            mRootView.getEnterPriseAudit(response.getData());
                        }else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        Mlog.getInstance().e("发生意外 ： "+e.toString());
                    }
                });

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Nulling the field after base cleanup does not affect subscribers already built, since
        // each one was given the handler when it was created.
        this.mErrorHandler = null;
    }
}
