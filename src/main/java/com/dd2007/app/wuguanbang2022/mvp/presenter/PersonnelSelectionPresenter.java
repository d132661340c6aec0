/*
 * Loads contact lists and user trees through the model and saves a batch of contacts, forwarding
 * each reply to the view. Every request is retried twice on error before it fails, then passed
 * through the RxUtils transformer built from the view. A reply with its success flag set goes to
 * the matching view callback, and any other reply shows its message. Errors that outlast the
 * retries go to an ErrorHandleSubscriber built from mErrorHandler and are logged. Fields are
 * injected after construction, and onDestroy clears the error handler after the base teardown.
 */
package com.dd2007.app.wuguanbang2022.mvp.presenter;

import android.app.Application;

import com.dd2007.app.wuguanbang2022.app.utils.RxUtils;
import com.dd2007.app.wuguanbang2022.mvp.contract.PersonnelSelectionContract;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.BaseResponse;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.PersonnelSelectionEntity;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.PersonnelSelectionTreeEntity;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.rwl.utilstool.Mlog;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * description ：添加联系人列表  presenter层
 */
public class PersonnelSelectionPresenter extends BasePresenter<PersonnelSelectionContract.Model, PersonnelSelectionContract.View> {
    /**
     * Captured by each subscriber when a request method runs; clearing it in onDestroy does not
     * affect subscribers already created.
     */
    RxErrorHandler mErrorHandler;
    Application mApplication;
    ImageLoader mImageLoader;
    AppManager mAppManager;

    public PersonnelSelectionPresenter(PersonnelSelectionContract.Model model, PersonnelSelectionContract.View rootView) {
        super(model, rootView);
    }


    public void patrolContactList(String nodeId,String userId) {
        // retryWhen sits before compose, so a retry resubscribes only to the model's request and
        // not to what the transformer adds. With two retries, a request that fails three times in
        // a row is sent three times before onError runs.
        mModel.patrolContactList(nodeId,userId)
                .retryWhen(new RetryWithDelay(2, 2))//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .compose(RxUtils.applySchedulers(mRootView))//绑定View(Activity)的生命周期，并进行线程调度，最后加载进度条
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<PersonnelSelectionEntity>>>(mErrorHandler){
                    @Override
                    public void onNext(BaseResponse<List<PersonnelSelectionEntity>> personnelSelectionEntityBaseResponse) {
                        if (personnelSelectionEntityBaseResponse.getSuccess()) {
                            // The list is forwarded unchanged and is not inspected, so an empty
                            // list still counts as success.
                            mRootView.patrolContactList(personnelSelectionEntityBaseResponse.getData());
                        } else {
                            mRootView.showMessage(personnelSelectionEntityBaseResponse.getMsg());
                        }
                    }
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        Mlog.getInstance().e("发生意外 ： "+ t.toString());
                    }
                });
    }

    /**
     * body is the only thing sent. strNodesName and strNodesId are not used in the request and are
     * only handed back to the view once the save succeeds.
     */
    public void saveBatchContact(Object body, String strNodesName, String strNodesId) {
        // Saving is retried too, so after a failed attempt the same body can be sent again, up to
        // three sends in all.
        mModel.saveBatchContact(body)
                .retryWhen(new RetryWithDelay(2, 2))
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        if (baseResponse.getSuccess()) {
                            // A failed save never reaches this call, so the view gets the names
                            // and ids only after the server reports success.
                            mRootView.saveBatchContact(strNodesName,strNodesId);
                        } else {
                            mRootView.showMessage(baseResponse.getMsg());
                        }
                    }
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        Mlog.getInstance().e("发生意外 ： "+ t.toString());
                    }
                });
    }

    public void getUserTreeData(String id) {
        // Same flow as getUserRoleTreeData; only the model request and the view callback differ.
        mModel.getUserTreeData(id)
                .retryWhen(new RetryWithDelay(2, 2))//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .compose(RxUtils.applySchedulers(mRootView))//绑定View(Activity)的生命周期，并进行线程调度，最后加载进度条
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<PersonnelSelectionTreeEntity>>>(mErrorHandler){
                    @Override
                    public void onNext(BaseResponse<List<PersonnelSelectionTreeEntity>> personnelSelectionTreeEntitys) {
                        if (personnelSelectionTreeEntitys.getSuccess()) {
                            mRootView.getUserTreeData(personnelSelectionTreeEntitys.getData());
                        } else {
                            mRootView.showMessage(personnelSelectionTreeEntitys.getMsg());
                        }
                    }
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        Mlog.getInstance().e("发生意外 ： "+ t.toString());
                    }
                });
    }

    public void getUserRoleTreeData(String id) {
        mModel.getUserRoleTreeData(id)
                .retryWhen(new RetryWithDelay(2, 2))//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .compose(RxUtils.applySchedulers(mRootView))//绑定View(Activity)的生命周期，并进行线程调度，最后加载进度条
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<PersonnelSelectionTreeEntity>>>(mErrorHandler){
                    @Override
                    public void onNext(BaseResponse<List<PersonnelSelectionTreeEntity>> personnelSelectionTreeEntitys) {
                        if (personnelSelectionTreeEntitys.getSuccess()) {
                            mRootView.getUserRoleTreeData(personnelSelectionTreeEntitys.getData());
                        } else {
                            mRootView.showMessage(personnelSelectionTreeEntitys.getMsg());
                        }
                    }
                    @Override
                    public void onError(Throwable t) {
                        // Reached only after both retries fail; the error is handled by the
                        // injected handler and then logged.
                        super.onError(t);
                        Mlog.getInstance().e("发生意外 ： "+ t.toString());
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared only after super.onDestroy() has run the base teardown.
        this.mErrorHandler = null;
    }
}
