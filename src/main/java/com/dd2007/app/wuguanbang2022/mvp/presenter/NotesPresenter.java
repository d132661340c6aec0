/*
 * Loads data for the sticky-notes screen: a lazily loaded node and resource tree, the people under
 * a resource-tree node, and a list of enterprise spaces. Each method sends one model request,
 * retries it on error, applies RxUtils scheduling, observes on the main thread, and passes the
 * result to the matching view callback, with failures routed to the shared RxErrorHandler and
 * logged. Only the tree request is gated by GoToPath's projectShow flag and reports null to the
 * view on failure; the other two only show the server message. Dependencies are field-injected
 * after construction by NotesPresenter_MembersInjector.
 */
package com.dd2007.app.wuguanbang2022.mvp.presenter;

import android.app.Application;

import com.dd2007.app.wuguanbang2022.app.utils.RxUtils;
import com.dd2007.app.wuguanbang2022.mvp.contract.NotesContract;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.BaseResponse;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.NotesEntity;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.NotesScanEntity;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.PaginationEntity;
import com.dd2007.app.wuguanbang2022.view.GoToPath;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.rwl.utilstool.Mlog;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * 便签纸
 */
public class NotesPresenter extends BasePresenter<NotesContract.Model, NotesContract.View> {
    /**
     * Package-private so NotesPresenter_MembersInjector can set it; null until injection.
     */
    RxErrorHandler mErrorHandler;
    Application mApplication;
    ImageLoader mImageLoader;
    AppManager mAppManager;

    public NotesPresenter(NotesContract.Model model, NotesContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 节点树，子节点 + 资源树
     *
     * @param name
     * @param ouId
     */
    public void lazyTreeProperty(String name, String ouId) {
        //projectShow 为真时不请求
        if (GoToPath.getInstance().projectShow()){
            // Returning here sends no request and makes no view callback, so the view receives
            // neither data nor null.
            return;
        }

        // ouId fills both the second and third model arguments.
        mModel.lazyTreeProperty(name, ouId, ouId)
                .retryWhen(new RetryWithDelay(2, 2))
                .compose(RxUtils.applySchedulers(mRootView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<NotesEntity>>>(mErrorHandler) {

                    @Override
                    public void onNext(BaseResponse<List<NotesEntity>> baseResponse) {
                        if (baseResponse.getSuccess()) {
                            mRootView.lazyTreeProperty(baseResponse.getData());
                        } else {
                            // The view gets null first, then the message, so a server-side failure
                            // reaches the same callback as a transport error below.
                            mRootView.lazyTreeProperty(null);
                            mRootView.showMessage(baseResponse.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // Runs after the handler has processed the error, so both failure paths
                        // end with lazyTreeProperty(null).
                        mRootView.lazyTreeProperty(null);
                        Mlog.getInstance().e("发生意外 ： " + t.toString());
                    }
                });
    }

    /**
     * 查询资源树下的人员信息
     *
     * @param propertyId
     * @param ouId
     */
    public void queryPropertyTreePerson(String propertyId, String ouId) {
        // No projectShow gate here; ouId again fills two argument positions.
        mModel.queryPropertyTreePerson(propertyId, ouId, ouId)
                .retryWhen(new RetryWithDelay(2, 2))
                .compose(RxUtils.applySchedulers(mRootView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<NotesEntity>>>(mErrorHandler) {

                    @Override
                    public void onNext(BaseResponse<List<NotesEntity>> baseResponse) {
                        // On a failed reply the view callback is skipped, so the view keeps
                        // whatever it showed before.
                        if (baseResponse.getSuccess()) {
                            mRootView.queryPropertyTreePerson(baseResponse.getData());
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
     * 企业空间列表
     *
     * @param userName
     * @param ouId
     * @param userId
     */
    public void queryPersonSpace(String userName, String ouId, String userId) {
        // ouId fills the second and fourth positions, userId the third.
        mModel.queryPersonSpace(userName, ouId, userId, ouId)
                .retryWhen(new RetryWithDelay(2, 2))
                .compose(RxUtils.applySchedulers(mRootView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseResponse<PaginationEntity<List<NotesScanEntity>>>>(mErrorHandler) {

                    @Override
                    public void onNext(BaseResponse<PaginationEntity<List<NotesScanEntity>>> baseResponse) {
                        if (baseResponse.getSuccess()) {
                            // The response wraps a pagination object; only its inner list reaches
                            // the view, and the paging fields are not passed on.
                            mRootView.queryPersonSpace(baseResponse.getData().getData());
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

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The handler reference is dropped after the base teardown.
        this.mErrorHandler = null;
    }
}
