/*
 * Turns view requests into model calls and hands the results back to the view. The requests check
 * a device by its MAC, load groups, estate tree nodes, floors and the user's roles, run a keyword
 * search and update a device. Every method that calls the model uses one pipeline: retry on error,
 * RxUtils.applySchedulers with the view, observe on the Android main thread, then an
 * ErrorHandleSubscriber tied to mErrorHandler. Most handlers use getSuccess to choose between
 * passing data to the view and showing the server message; the keyword search checks the message
 * text instead. Thrown errors go to the handler and are then logged.
 */
package com.dd2007.app.wuguanbang2022.mvp.presenter;

import android.app.Application;

import com.dd2007.app.wuguanbang2022.app.utils.RxUtils;
import com.dd2007.app.wuguanbang2022.mvp.contract.AccessBindingContract;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.AccessBindingEntity;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.AccessBindingOpenDoorEntity;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.AccessBindingPOIEntity;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.AccessBindingRoleListByUserEntity;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.BaseResponse;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.IdNameEntity;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.MapDataDTO;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.rwl.utilstool.GsonU;
import com.rwl.utilstool.Mlog;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

public class AccessBindingPresenter extends BasePresenter<AccessBindingContract.Model, AccessBindingContract.View> {
    /**
     * Package-private so AccessBindingPresenter_MembersInjector can assign it after the
     * constructor runs; it is null inside the constructor and again after onDestroy.
     */
    RxErrorHandler mErrorHandler;
    /**
     * Like mErrorHandler, these three are filled in by the injector after construction.
     */
    Application mApplication;
    ImageLoader mImageLoader;
    AppManager mAppManager;

    public AccessBindingPresenter(AccessBindingContract.Model model, AccessBindingContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Makes no request: passes the caller's list straight to the view's SelectFloorPop.
     */
    public void selectFloorPop(List<AccessBindingOpenDoorEntity> responseData) {
        mRootView.SelectFloorPop(responseData);
    }

    /**
     * Only the device MAC from dataDto goes into the request; the whole dataDto is handed back to
     * the view alongside the result.
     */
    public void checkDeviceAuth(MapDataDTO dataDto) {
        // RetryWithDelay(2, 2) resubscribes up to twice more, two seconds apart, so one failing
        // call is tried at most three times before onError runs.
        mModel.checkDeviceAuth(dataDto.getDeviceMac())
                .retryWhen(new RetryWithDelay(2, 2))
                .compose(RxUtils.applySchedulers(mRootView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseResponse<AccessBindingEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<AccessBindingEntity> baseResponse) {
                        // getSuccess decides between delivering getData to the view and showing
                        // getMsg; each response leads to exactly one of the two view calls.
                        if (baseResponse.getSuccess()) {
                            mRootView.checkDeviceAuth(baseResponse.getData(),dataDto);
                        } else {
                            mRootView.showMessage(baseResponse.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // super.onError first passes the error to the handling set up with
                        // mErrorHandler; the log line that follows is extra and does not replace
                        // it.
                        super.onError(t);
                        Mlog.getInstance().e("发生意外 ： " + t.toString());
                    }
                });
    }

    /**
     * devTypeNo is both sent in the request and passed back with the group list, so one view
     * callback receives the device type each list belongs to.
     */
    public void groupSelec(String estateId, String devTypeNo) {
        mModel.groupSelec(estateId, devTypeNo)
                .retryWhen(new RetryWithDelay(2, 2))
                .compose(RxUtils.applySchedulers(mRootView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<IdNameEntity>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<IdNameEntity>> baseResponse) {
                        if (baseResponse.getSuccess()) {
                            mRootView.groupSelec(baseResponse.getData(), devTypeNo);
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
     * Only estateId and number go to the model. pos, isradioSelect, isFinish and GetPos play no
     * part in the request and return to the view untouched, together with the loaded nodes and
     * estateId, so the view keeps its context across the asynchronous call.
     */
    public void lazyTreeEstate(String estateId, String number, int pos, boolean isradioSelect,int isFinish,int GetPos) {
        mModel.lazyTreeEstate(estateId, number)
                .retryWhen(new RetryWithDelay(2, 2))
                .compose(RxUtils.applySchedulers(mRootView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<AccessBindingOpenDoorEntity>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<AccessBindingOpenDoorEntity>> baseResponse) {
                        if (baseResponse.getSuccess()) {
                            mRootView.lazyTreeEstate(baseResponse.getData(), pos,estateId,isradioSelect,isFinish,GetPos);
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
     * Loads the floors under parentId and delivers them through the view's selectFloor, not
     * SelectFloorPop.
     */
    public void selectFloor(String estateId, String parentId) {
        mModel.selectFloor(estateId, parentId)
                .retryWhen(new RetryWithDelay(2, 2))
                .compose(RxUtils.applySchedulers(mRootView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<AccessBindingOpenDoorEntity>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<AccessBindingOpenDoorEntity>> baseResponse) {
                        if (baseResponse.getSuccess()) {
                            mRootView.selectFloor(baseResponse.getData());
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

    public void getRoleListByUser() {
        mModel.getRoleListByUser()
                .retryWhen(new RetryWithDelay(2, 2))
                .compose(RxUtils.applySchedulers(mRootView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<AccessBindingRoleListByUserEntity>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<AccessBindingRoleListByUserEntity>> baseResponse) {
                        if (baseResponse.getSuccess()) {
                            mRootView.getRoleListByUser(baseResponse.getData());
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
     * Unlike the other requests, success is judged by getMessage equal to "ok" rather than by
     * getSuccess. The comparison is written as "ok".equals, so a null message just fails the test.
     */
    public void getBaiduPOI(String keyword) {
        mModel.getBaiduPOI(keyword)
                .retryWhen(new RetryWithDelay(2, 2))
                .compose(RxUtils.applySchedulers(mRootView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        String message = baseResponse.getMessage();
                        // Any other message ends here with no view callback and no message shown.
                        if ("ok".equals(message)) {
                            List<AccessBindingPOIEntity> responList = new ArrayList<>();
                            // results arrive as untyped maps; round-trip through JSON to get entities
                            List<Object> data = (List<Object>) baseResponse.getResults();
                            // Order is kept: with three result maps, element i becomes responList
                            // entry i, giving a three-entry list for the view.
                            for (int i = 0; i < data.size(); i++) {
                                String jsonStringByEntity = GsonU.getInstance().getJsonStringByEntity(data.get(i));
                                AccessBindingPOIEntity dto = GsonU.getInstance().parseToT(jsonStringByEntity, AccessBindingPOIEntity.class);
                                responList.add(dto);
                            }
                            mRootView.getBaiduPOI(responList);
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
     * The body map is passed to the model unchanged. On success the view is closed through
     * killMyself with no data; on failure it stays open and shows getMsg.
     */
    public void updateDevice(Map<String, Object> body) {
        mModel.updateDevice(body)
                .retryWhen(new RetryWithDelay(2, 2))
                .compose(RxUtils.applySchedulers(mRootView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse baseResponse) {
                       if (baseResponse.getSuccess()){
                           mRootView.killMyself();
                       }else {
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

    @Override
    public void onDestroy() {
        // The base class cleanup runs first, then the handler reference is dropped.
        super.onDestroy();
        this.mErrorHandler = null;
    }
}
