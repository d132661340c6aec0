/*
 * Loads the user's card wallet and switches single cards on or off. myCard asks the model for the
 * card list unless GoToPath's projectShow flag is set, and passes the list, or null after a failed
 * reply, to the view. enOrDisableCard sends the state change and, on success, calls myCard again
 * so the view refreshes from the server. Unlike myCard, the state change is not retried and has no
 * onError override, so its errors go only to the RxErrorHandler.
 */
package com.dd2007.app.wuguanbang2022.mvp.presenter;

import android.app.Application;

import com.dd2007.app.wuguanbang2022.app.utils.RxUtils;
import com.dd2007.app.wuguanbang2022.mvp.contract.OneCardContract;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.BaseResponse;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.OneCardEntity;
import com.dd2007.app.wuguanbang2022.view.GoToPath;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.rwl.utilstool.Mlog;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * 一卡通
 */
public class OneCardPresenter extends BasePresenter<OneCardContract.Model, OneCardContract.View> {
    /**
     * Package-private for OneCardPresenter_MembersInjector; null until injected.
     */
    RxErrorHandler mErrorHandler;
    Application mApplication;
    ImageLoader mImageLoader;
    AppManager mAppManager;

    public OneCardPresenter(OneCardContract.Model model, OneCardContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 我的卡包
     *
     * @param userPropertyId
     * @param ouId
     */
    public void myCard(String userPropertyId, String ouId) {
        //projectShow 为真时不请求
        if (GoToPath.getInstance().projectShow()){
            // Skips both the request and any view callback.
            return;
        }

        // Retried up to two more times, two seconds apart, before onError runs.
        mModel.myCard(userPropertyId, ouId)
               .retryWhen(new RetryWithDelay(2, 2))
               .compose(RxUtils.applySchedulers(mRootView))
               .subscribe(new ErrorHandleSubscriber<BaseResponse<List<OneCardEntity>>>(mErrorHandler) {

                   @Override
                   public void onNext(BaseResponse<List<OneCardEntity>> baseResponse) {
                       if (baseResponse.getSuccess()){
                           mRootView.myCard(baseResponse.getData());
                       }else {
                           // The message is shown before null is sent, so the view gets the reason
                           // and then an empty result.
                           mRootView.showMessage(baseResponse.getMsg());
                           mRootView.myCard(null);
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
     * 卡片启用/禁用，成功后重新查询卡包
     *
     * @param disableState 0启用,1禁用
     */
    public void enOrDisableCard(String userPropertyId, String ouId, String cardId, int disableState) {
        mModel.enOrDisableCard(userPropertyId, ouId, cardId, disableState)
               .compose(RxUtils.applySchedulers(mRootView))
               .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {

                   @Override
                   public void onNext(BaseResponse baseResponse) {
                       if (baseResponse.getSuccess()){
                           // Reuses the same arguments to reload the wallet; this reload is itself
                           // skipped when projectShow is set, leaving the old list on screen.
                           myCard(userPropertyId, ouId);
                       }else {
                           // On a failed reply nothing is reloaded.
                           mRootView.showMessage(baseResponse.getMsg());
                       }
                   }
               });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
    }
}
