/*
 * Loads the data for an account-splitting home screen: the user's balance and account, pages of
 * withdrawal records, the user's withdrawal information, and pages of splitting collection
 * records. Each method runs a model request with up to two delayed retries, switches to the main
 * thread and handles the BaseResponse in a subscriber tied to the shared RxErrorHandler. A
 * successful response is written to a string and parsed back as a specific entity type, which then
 * goes to the matching view callback. A failed response shows the server message instead. Most
 * methods also call the view's onRefreshing on both success and error.
 */
package com.dd2007.app.wuguanbang2022.mvp.presenter;

import android.app.Application;

import com.dd2007.app.wuguanbang2022.app.utils.RxUtils;
import com.dd2007.app.wuguanbang2022.mvp.contract.AccountSplittingHomeContract;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.AccountOperation2Entity;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.AccountSplittingHomeEntity;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.AccountSplittingHomeTop2Entity;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.BaseResponse;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.FzCollectionRecordEntity;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.rwl.utilstool.GsonU;
import com.rwl.utilstool.Mlog;

import io.reactivex.android.schedulers.AndroidSchedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * 账目分成
 */
public class AccountSplittingHomePresenter extends BasePresenter<AccountSplittingHomeContract.Model, AccountSplittingHomeContract.View> {
    /**
     * Injected after construction by the members injector. Each request hands it to its
     * subscriber, and onDestroy clears it.
     */
    RxErrorHandler mErrorHandler;
    /**
     * Also injected after construction; these fields are package-private so the injector in this
     * package can set them.
     */
    Application mApplication;
    ImageLoader mImageLoader;
    AppManager mAppManager;

    public AccountSplittingHomePresenter(AccountSplittingHomeContract.Model model, AccountSplittingHomeContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 查询用户余额以及账号信息
     */
    public void findUserBalaceAndAccount(String userId) {
        // With RetryWithDelay(2, 2), a failing request is resubscribed at most twice, two seconds
        // apart, before onError runs.
        mModel.findUserBalaceAndAccount(userId).retryWhen(new RetryWithDelay(2, 2))
                .compose(RxUtils.applySchedulers(mRootView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        // Called before any parsing, so the view gets this call even when the
                        // response reports failure.
                        mRootView.onRefreshing();
                        // The generic response is turned into a string and parsed back as the
                        // specific entity class, which makes its typed fields readable.
                        AccountSplittingHomeTop2Entity entity = GsonU.getInstance()
                                .parseToT(GsonU.getInstance().getJsonStringByEntity(response), AccountSplittingHomeTop2Entity.class);
                        // The success flag is read from the converted entity here. The other
                        // methods test the raw response before they convert it.
                        if (entity.isState()) {
                            mRootView.findUserBalaceAndAccount(entity);
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        // Matches the call in onNext, so the view gets onRefreshing on every
                        // outcome.
                        mRootView.onRefreshing();
                        Mlog.getInstance().e("发生意外 ： " + throwable.toString());
                    }
                });
    }

    /**
     * 查询提现记录
     */
    public void findWithdrawalAmount(int pageNum, int pageSize, String userId, String startTime, String endTime, String state, String type, String orderBy) {
        // Paging values are passed straight to the model. The presenter keeps no page state, so
        // the caller must track which page to ask for next.
        mModel.findWithdrawalAmount(pageNum, pageSize, userId, startTime, endTime, state, type, orderBy).retryWhen(new RetryWithDelay(2, 2))
                .compose(RxUtils.applySchedulers(mRootView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        mRootView.onRefreshing();
                        // Only a successful response is converted. On failure the view first gets
                        // the server message and then a null result.
                        if (response.isState()) {
                            AccountSplittingHomeEntity entity = GsonU.getInstance()
                                    .parseToT(GsonU.getInstance().getJsonStringByEntity(response), AccountSplittingHomeEntity.class);
                            mRootView.findWithdrawalAmount(entity);
                        } else {
                            mRootView.showMessage(response.getMsg());
                            mRootView.findWithdrawalAmount(null);
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        mRootView.onRefreshing();
                        // The view receives null here too, so a null result covers both a failed
                        // response and a transport error.
                        mRootView.findWithdrawalAmount(null);
                        Mlog.getInstance().e("发生意外 ： " + throwable.toString());
                    }
                });
    }


    /**
     * 查询提现记录
     */
    public void findWithdrawalAmount2(int pageNum, int pageSize, String userId, String startTime, String endTime, String state, String type, String orderBy) {
        // Runs the same model query and view callbacks as findWithdrawalAmount. Its results also
        // arrive at the view's findWithdrawalAmount, so the view cannot tell which of the two
        // methods produced them.
        mModel.findWithdrawalAmount(pageNum, pageSize, userId, startTime, endTime, state, type, orderBy).retryWhen(new RetryWithDelay(2, 2))
                .compose(RxUtils.applySchedulers(mRootView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        mRootView.onRefreshing();
                        if (response.isState()) {
                            AccountSplittingHomeEntity entity = GsonU.getInstance()
                                    .parseToT(GsonU.getInstance().getJsonStringByEntity(response), AccountSplittingHomeEntity.class);
                            mRootView.findWithdrawalAmount(entity);
                        } else {
                            mRootView.showMessage(response.getMsg());
                            mRootView.findWithdrawalAmount(null);
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        mRootView.onRefreshing();
                        mRootView.findWithdrawalAmount(null);
                        Mlog.getInstance().e("发生意外 ： " + throwable.toString());
                    }
                });
    }


    /**
     * 查询用户提现信息
     */
    public void findUserWithdrawalInfo(String userId, int identityType) {
        // identityType is an int here but a String in queryFzCollectionRecord; both are passed to
        // the model as given.
        mModel.findUserWithdrawalInfo(userId, identityType).retryWhen(new RetryWithDelay(2, 2))
                .compose(RxUtils.applySchedulers(mRootView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        // This method never calls onRefreshing, so it leaves the view's refresh
                        // state to the other requests.
                        if (response.isState()) {
                            AccountOperation2Entity entity = GsonU.getInstance()
                                    .parseToT(GsonU.getInstance().getJsonStringByEntity(response), AccountOperation2Entity.class);
                            // Only the entity's data part reaches the view, not the whole entity.
                            mRootView.findUserWithdrawalInfo(entity.getData());
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        Mlog.getInstance().e("发生意外 ： " + throwable.toString());
                    }
                });
    }


    /**
     * 查询账目分成记录分页
     */
    public void queryFzCollectionRecord(String pageNum, String pageSize, String userId, String startTime, String endTime, String identityType) {
        // All paging and filter values arrive here as strings and go to the model unchanged,
        // unlike the int paging of findWithdrawalAmount.
        mModel.queryFzCollectionRecord(pageNum, pageSize, userId, startTime, endTime, identityType).retryWhen(new RetryWithDelay(2, 2))
                .compose(RxUtils.applySchedulers(mRootView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        mRootView.onRefreshing();
                        if (response.isState()) {
                            FzCollectionRecordEntity entity = GsonU.getInstance()
                                    .parseToT(GsonU.getInstance().getJsonStringByEntity(response), FzCollectionRecordEntity.class);
                            mRootView.queryFzCollectionRecord(entity);
                        } else {
                            mRootView.showMessage(response.getMsg());
                            mRootView.findWithdrawalAmount(null);
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        mRootView.onRefreshing();
                        mRootView.findWithdrawalAmount(null);
                        Mlog.getInstance().e("发生意外 ： " + throwable.toString());
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after the base teardown, so any request started later would give its subscriber
        // a null handler.
        this.mErrorHandler = null;
    }
}
