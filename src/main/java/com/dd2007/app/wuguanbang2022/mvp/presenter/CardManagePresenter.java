/*
 * Presenter for card management. It loads parking-name and card-rule lists for a project, loads a
 * paginated card list from a query map, deletes a card plate, submits an audit and submits a
 * payment, and it passes each result to the view. Every method first returns early when
 * GoToPath.projectShow() reports true. It then runs the model call with retries and
 * RxUtils.applySchedulers and branches on the response's success flag. On a failed response, the
 * list methods give the view null in place of data. Stream errors go to the RxErrorHandler and a
 * log line.
 */
package com.dd2007.app.wuguanbang2022.mvp.presenter;

import android.app.Application;

import com.dd2007.app.wuguanbang2022.app.utils.RxUtils;
import com.dd2007.app.wuguanbang2022.mvp.contract.CardManageContract;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.BaseResponse;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.CardManageEntity;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.PaginationEntity;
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

@SuppressWarnings("InnerClassMayBeStatic")
public class CardManagePresenter extends BasePresenter<CardManageContract.Model, CardManageContract.View> {
    /**
     * Filled by the members injector after construction; each ErrorHandleSubscriber in this class
     * is built from it.
     */
    RxErrorHandler mErrorHandler;
    Application mApplication;
    ImageLoader mImageLoader;
    AppManager mAppManager;

    public CardManagePresenter(CardManageContract.Model model, CardManageContract.View rootView) {
        super(model, rootView);
    }
    public void listParkingNames(String projectId){//车场名称下拉列表
        // When projectShow() is true the method ends here: no request is sent, and the view gets
        // neither data nor a message.
        if (GoToPath.getInstance().projectShow()) return;
        // No observeOn follows applySchedulers in this class, unlike CallSuperPresenter, so
        // callbacks run on whatever scheduler applySchedulers sets. RetryWithDelay(2, 2) allows
        // two retries, two seconds apart.
        mModel.listParkingNames(projectId)
                .retryWhen(new RetryWithDelay(2, 2))
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<ProjectEntity>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<ProjectEntity>> response) {
                        if (response.getSuccess()){
                            mRootView.listParkingNames(response.getData());
                        }else {mRootView.showMessage(response.getMsg());mRootView.listParkingNames(null);}
                    }
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        Mlog.getInstance().e("发生意外 ： " + e.toString());
                    }
                });
    }
    public void listCardRules(String projectId){//listCardRules 停车卡类型下拉列表
        if (GoToPath.getInstance().projectShow()) return;
        mModel.listCardRules(projectId)
                .retryWhen(new RetryWithDelay(2, 2))
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<ProjectEntity>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<ProjectEntity>> response) {
                        if (response.getSuccess()){
                            mRootView.listCardRules(response.getData());
                        }else {mRootView.showMessage(response.getMsg());mRootView.listCardRules(null);}
                    }
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        Mlog.getInstance().e("发生意外 ： " + e.toString());
                    }
                });
    }

    public void queryDindoCardList(Map<String,Object> map){///车牌管理列表
        if (GoToPath.getInstance().projectShow()) return;
        mModel.queryDindoCardList(map)
                .retryWhen(new RetryWithDelay(2, 2))
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<PaginationEntity<List<CardManageEntity>>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<PaginationEntity<List<CardManageEntity>>> response) {
                        // onRefreshing is called before the success check here and again in
                        // onError, so it reaches the view on every outcome: success, failed
                        // response or stream error.
                        mRootView.onRefreshing();
                        if (response.getSuccess()){
                            // The response wraps a PaginationEntity. Its inner list goes to the
                            // view first and the whole entity second, so the paging details arrive
                            // after the rows. On success the outer getData() must not be null, or
                            // this line throws a NullPointerException.
                            mRootView.queryDindoCardList(response.getData().getData());
                            mRootView.paginationEntity(response.getData());
                        }else {mRootView.showMessage(response.getMsg());mRootView.queryDindoCardList(null);}
                    }
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mRootView.onRefreshing();
                        Mlog.getInstance().e("发生意外 ： " + e.toString());
                    }
                });
    }
    /**
     * pos is never sent to the server. It is captured and handed back so the view can act on the
     * row at that index once the delete succeeds.
     */
    public void deleteCardCar(String carNo,int pos){//删除卡车牌
        if (GoToPath.getInstance().projectShow()) return;
        mModel.deleteCardCar(carNo)
                .retryWhen(new RetryWithDelay(2, 2))
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        if (response.getSuccess()){
                            mRootView.deleteCardCar(pos);
                        }else {mRootView.showMessage(response.getMsg());}
                    }
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        Mlog.getInstance().e("发生意外 ： " + e.toString());
                    }
                });
    }
    public void auditCardCar(Map<String,Object> map){///审核后刷新列表
        if (GoToPath.getInstance().projectShow()) return;
        mModel.auditCardCar(map)
                .retryWhen(new RetryWithDelay(2, 2))
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        if (response.getSuccess()){
                            // A successful audit returns no data to the view. Instead the view is
                            // asked to reload through onRefreshingList, with an empty string and
                            // 1.
                            mRootView.onRefreshingList("", 1);
                        }else {mRootView.showMessage(response.getMsg());}
                    }
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        Mlog.getInstance().e("发生意外 ： " + e.toString());
                    }
                });
    }
    public void payTheFee(Map<String,Object> body){///支付
        if (GoToPath.getInstance().projectShow()) return;
        mModel.payTheFee(body)
                .retryWhen(new RetryWithDelay(2, 2))
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        if (response.getSuccess()){
                            // The payload is cast to a raw Map, so any other payload type throws a
                            // ClassCastException here. The payer name comes from the request body,
                            // not the response. If body has no payerUserName key, String.valueOf
                            // returns the text "null": a body of {amount=5} passes "null".
                            mRootView.payTheFee((Map)response.getData(), String.valueOf(body.get("payerUserName")));
                        }else {mRootView.showMessage(response.getMsg());}
                    }
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        Mlog.getInstance().e("发生意外 ： " + e.toString());
                    }
                });
    }

    /**
     * Base teardown runs first; after it, the presenter's reference to the error handler is
     * cleared.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
    }
}
