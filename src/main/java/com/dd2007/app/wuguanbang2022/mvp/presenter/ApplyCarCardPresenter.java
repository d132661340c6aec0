/*
 * Drives the monthly-rental car screens. Each public method sends one request through the model,
 * lets RetryWithDelay resubscribe on errors, and hands the unwrapped result to one of the view's
 * callbacks. Every method first asks GoToPath.projectShow() and returns silently when it is true,
 * so the view then gets no callback at all. A response whose getSuccess() is false shows the
 * server message, and a thrown error goes to the injected RxErrorHandler and the log. The fields
 * are filled after construction by ApplyCarCardPresenter_MembersInjector, so requests need that
 * injection done first.
 */
package com.dd2007.app.wuguanbang2022.mvp.presenter;

import android.app.Application;

import com.dd2007.app.wuguanbang2022.app.utils.RxUtils;
import com.dd2007.app.wuguanbang2022.mvp.contract.ApplyCarCardContract;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.ApplyCarCardEntity;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.BaseResponse;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.ProjectEntity;
import com.dd2007.app.wuguanbang2022.view.GoToPath;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.rwl.utilstool.Mlog;

import java.util.List;
import java.util.Map;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * 办理月租车
 *
 */
public class ApplyCarCardPresenter extends BasePresenter<ApplyCarCardContract.Model, ApplyCarCardContract.View> {
    /**
     * Passed to every ErrorHandleSubscriber at subscribe time; the subscriber keeps its own
     * reference, so clearing this field later does not affect requests already in flight.
     */
    RxErrorHandler mErrorHandler;
    Application mApplication;
    ImageLoader mImageLoader;
    AppManager mAppManager;

    public ApplyCarCardPresenter(ApplyCarCardContract.Model model, ApplyCarCardContract.View rootView) {
        super(model, rootView);
    }


    /**
     * 月租车-车辆停车收费类型
     *
     * @param parkingId
     */
    public void listCardRules(String parkingId) {
        // When this is true nothing is requested and the view's listCardRules is never called, so
        // the view cannot rely on a callback.
        if (GoToPath.getInstance().projectShow()) return;

        // RetryWithDelay(2, 2) resubscribes up to two more times, two seconds apart, so one
        // failing call can make three attempts before onError runs; a response with getSuccess()
        // false is a normal onNext and is not retried.
        mModel.listCardRules(parkingId).retryWhen(new RetryWithDelay(2, 2))
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<ProjectEntity>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<ProjectEntity>> ipcVisitorKeyResponseEntity) {
                        if (ipcVisitorKeyResponseEntity.getSuccess()) {
                            mRootView.listCardRules(ipcVisitorKeyResponseEntity.getData());
                        } else {
                            mRootView.showMessage(ipcVisitorKeyResponseEntity.getMsg());
                            // Unlike the other requests, a failed response here also calls the
                            // view with null, so the view's listCardRules must accept null.
                            mRootView.listCardRules(null);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // super.onError hands the throwable to the RxErrorHandler the subscriber
                        // was built with; the log line runs after that.
                        super.onError(t);
                        Mlog.getInstance().e("发生意外 ： " + t.toString());
                    }


                });

    }


    /**
     * 保存月租车车辆信息
     *
     * @param paramsMap 参数列表
     */
    public void insertCardCar(Map<String, Object> paramsMap) {
        if (GoToPath.getInstance().projectShow()) return;
        mModel.insertCardCar(paramsMap).retryWhen(new RetryWithDelay(2, 2))
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse visitorResponseEntity) {
                        if (visitorResponseEntity.getSuccess()) {
                            // The payload is cast unchecked, so a successful response must carry a
                            // Map or null; the view receives it as is.
                            Map data = (Map) visitorResponseEntity.getData();
                            mRootView.insertCardCar(data);
                        } else {
                            mRootView.showMessage(visitorResponseEntity.getMsg());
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
     * 【车场管理】车牌识别月租车修改接口
     *
     * @param paramsMap 参数列表
     */
    public void updateCardCar(Map<String, Object> paramsMap) {
        if (GoToPath.getInstance().projectShow()) return;
        mModel.updateCardCar(paramsMap).retryWhen(new RetryWithDelay(2, 2))
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse visitorResponseEntity) {
                        if (visitorResponseEntity.getSuccess()) {
                            // The view only ever gets true; a failed update shows the message and
                            // never calls updateCardCar(false).
                            mRootView.updateCardCar(true);
                        } else {
                            mRootView.showMessage(visitorResponseEntity.getMsg());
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
     * @param paramsMap 参数列表
     *                  【过渡卡来访】车牌识别月租车续费接口
     */
    public void continueCardCar(Map<String, Object> paramsMap) {
        if (GoToPath.getInstance().projectShow()) return;
        mModel.continueCardCar(paramsMap).retryWhen(new RetryWithDelay(2, 2))
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse visitorResponseEntity) {
                        if (visitorResponseEntity.getSuccess()) {
                            Map data = (Map) visitorResponseEntity.getData();
                            // Renewal reuses the view's insertCardCar callback, so a new card and
                            // a renewal reach the view the same way and cannot be told apart from
                            // the call alone.
                            mRootView.insertCardCar(data);
                        } else {
                            mRootView.showMessage(visitorResponseEntity.getMsg());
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
     * 【过渡卡来访】车牌识别月租车续费费用接口
     *
     * @param paramsMap 参数列表
     */
    public void queryCardContinueMoney(Map<String, Object> paramsMap) {
        if (GoToPath.getInstance().projectShow()) return;
        mModel.queryCardContinueMoney(paramsMap).retryWhen(new RetryWithDelay(2, 2))
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse visitorResponseEntity) {
                        if (visitorResponseEntity.getSuccess()) {
                            // String.valueOf turns a null payload into the text "null" instead of
                            // throwing, so the view may receive that text as the amount.
                            String entity = String.valueOf(visitorResponseEntity.getData());
                            // This shares getMonthlyCardCost on the view with the request of that
                            // name, so both cost queries land in the same callback.
                            mRootView.getMonthlyCardCost(entity);
                        } else {
                            mRootView.showMessage(visitorResponseEntity.getMsg());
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
     * 【过渡卡来访】车牌识别月租车信息查询接口
     *
     * @param paramsMap 参数列表
     */
    public void getCardInfo(Map<String, Object> paramsMap) {
        if (GoToPath.getInstance().projectShow()) return;
        mModel.getCardInfo(paramsMap).retryWhen(new RetryWithDelay(2, 2))
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<ApplyCarCardEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<ApplyCarCardEntity> visitorResponseEntity) {
                        if (visitorResponseEntity.getSuccess()) {
                            // The entity is forwarded without a null check, so the view gets
                            // whatever the response carried.
                            mRootView.getCardInfo(visitorResponseEntity.getData());
                        } else {
                            mRootView.showMessage(visitorResponseEntity.getMsg());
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
     * 【月卡车应用】月卡车维护获取车卡到期时间（结束时间）接口
     *
     * @param paramsMap 参数列表
     */
    public void getCardCarEndTime(Map<String, Object> paramsMap) {
        if (GoToPath.getInstance().projectShow()) return;
        mModel.getCardCarEndTime(paramsMap).retryWhen(new RetryWithDelay(2, 2))
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse visitorResponseEntity) {
                        if (visitorResponseEntity.getSuccess()) {
                            // data.get is called with no null check, so a successful response must
                            // carry a map payload.
                            Map data = (Map) visitorResponseEntity.getData();

                            // A missing endTime key gives the text "null": a payload of {} reaches
                            // the view as "null".
                            mRootView.getCardCarEndTime(String.valueOf(data.get("endTime")));
                        } else {
                            mRootView.showMessage(visitorResponseEntity.getMsg());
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
     * 【月卡车应用】车牌识别月租车费用接口
     *
     * @param paramsMap 参数列表
     */
    public void getMonthlyCardCost(Map<String, Object> paramsMap) {
        if (GoToPath.getInstance().projectShow()) return;
        mModel.getMonthlyCardCost(paramsMap).retryWhen(new RetryWithDelay(2, 2))
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse visitorResponseEntity) {
                        if (visitorResponseEntity.getSuccess()) {
                            String entity = String.valueOf(visitorResponseEntity.getData());
                            mRootView.getMonthlyCardCost(entity);
                        } else {
                            mRootView.showMessage(visitorResponseEntity.getMsg());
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
     * 月租车-车场列表
     *
     * @param projectCode
     */
    public void listParkingNames(String projectCode, boolean isShow) {
        // isShow plays no part in the request; the subscriber captures it and returns it to the
        // view unchanged with the list.
        if (GoToPath.getInstance().projectShow()) return;

        mModel.listParkingNames(projectCode).retryWhen(new RetryWithDelay(2, 2))
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<ProjectEntity>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<ProjectEntity>> ipcVisitorKeyResponseEntity) {
                        if (ipcVisitorKeyResponseEntity.getSuccess()) {
                            mRootView.listParkingNames(ipcVisitorKeyResponseEntity.getData() , isShow);
                        } else {
                            mRootView.showMessage(ipcVisitorKeyResponseEntity.getMsg());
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
     * 【包月卡应用】月卡车维护   车辆转包查询转包费用接口以及获取补差价方式接口
     */
    public void getCardComboChangeMoney(Map<String, Object> paramsMap) {
        if (GoToPath.getInstance().projectShow()) return;
        mModel.getCardComboChangeMoney(paramsMap).retryWhen(new RetryWithDelay(2, 2))
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse visitorResponseEntity) {
                        if (visitorResponseEntity.getSuccess()) {
                            Map data = (Map) visitorResponseEntity.getData();

                            // Both values pass through String.valueOf. A payload {changeMoney=30,
                            // changeType=1} yields "30" and "1", and an absent key yields "null".
                            mRootView.getCardComboChangeMoney(String.valueOf(data.get("changeMoney")) , String.valueOf(data.get("changeType")));
                        } else {
                            mRootView.showMessage(visitorResponseEntity.getMsg());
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
     * 【包月卡应用】月卡车维护   车辆转包提交接口
     */
    public void changeCardCombo(Map<String, Object> paramsMap) {
        if (GoToPath.getInstance().projectShow()) return;
        mModel.changeCardCombo(paramsMap).retryWhen(new RetryWithDelay(2, 2))
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        if (baseResponse.getSuccess()) {
                            Map data = (Map) baseResponse.getData();
                            // A successful combo change also reports through insertCardCar, the
                            // callback used for a new card and a renewal.
                            mRootView.insertCardCar(data);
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
     * 月卡车优惠政策
     */
    public void queryCardDiscountList(Map<String, Object> map){
        if (GoToPath.getInstance().projectShow()) return;
        mModel.queryCardDiscountList(map).retryWhen(new RetryWithDelay(2, 2))
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<ProjectEntity>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<ProjectEntity>> ipcVisitorKeyResponseEntity) {
                        if (ipcVisitorKeyResponseEntity.getSuccess()) {
                            // On failure only the message is shown; listCardDiscount is not
                            // called, so a previously shown list stays.
                            mRootView.listCardDiscount(ipcVisitorKeyResponseEntity.getData());
                        } else {
                            mRootView.showMessage(ipcVisitorKeyResponseEntity.getMsg());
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
        // Runs after the base teardown; only subscriptions made later see the cleared handler,
        // since earlier ones hold their own reference.
        this.mErrorHandler = null;
    }
}
