/*
 * Fetches projects and their community groups for the community management screen. projectList
 * sends the base parameter map from BaseMap, and communityGrouping sends that map plus a
 * projectId; both run through RxUtils.applySchedulers tied to the view. On success the list goes
 * to the view only when DataTool.isNotEmpty accepts it. On failure the server message is shown,
 * and errors are reported through the injected handler and logged.
 */
package com.dd2007.app.wuguanbang2022.mvp.presenter;

import android.app.Application;

import com.dd2007.app.wuguanbang2022.app.utils.RxUtils;
import com.dd2007.app.wuguanbang2022.mvp.contract.CommunityManagementContract;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.BaseMap;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.BaseResponse;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.CommunityManagementEntity;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.ProjectEntity;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.rwl.utilstool.DataTool;
import com.rwl.utilstool.Mlog;

import java.util.HashMap;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class CommunityManagementPresenter extends BasePresenter<CommunityManagementContract.Model, CommunityManagementContract.View> {
    RxErrorHandler mErrorHandler;
    Application mApplication;
    ImageLoader mImageLoader;
    AppManager mAppManager;

    public CommunityManagementPresenter(CommunityManagementContract.Model model, CommunityManagementContract.View rootView) {
        super(model, rootView);
    }

    public void projectList() {
        mModel.projectList(BaseMap.getInstance().getBaseMap()).compose(RxUtils.applySchedulers(mRootView)).subscribe(new ErrorHandleSubscriber<BaseResponse<List<ProjectEntity>>>(mErrorHandler) {
            @Override
            public void onNext(BaseResponse<List<ProjectEntity>> response) {
                if (response.getSuccess()) {

                    // When this check rejects the data, neither a view call nor a message follows,
                    // so the view keeps what it showed before.
                    if (DataTool.isNotEmpty(response.getData())) {
                        mRootView.projectList(response.getData());
                    }
                } else {
                    mRootView.showMessage(response.getMsg());
                }
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
                Mlog.getInstance().e("发生意外 ： " + t.toString());

            }
        });
    }

    public void communityGrouping(String projectId) {
        // The map is the one BaseMap returns; projectId is added on top of its base entries before
        // the request is made.
        HashMap<String, Object> baseMap = BaseMap.getInstance().getBaseMap();
        // The model receives the value under this key name; a null projectId is stored as null
        // under it, since HashMap allows null values.
        baseMap.put("projectId", projectId);

        mModel.communityGrouping(baseMap).compose(RxUtils.applySchedulers(mRootView)).subscribe(new ErrorHandleSubscriber<BaseResponse<List<CommunityManagementEntity>>>(mErrorHandler) {
            @Override
            public void onNext(BaseResponse<List<CommunityManagementEntity>> response) {
                if (response.getSuccess()) {

                    if (DataTool.isNotEmpty(response.getData())) {
                        // Same rule as projectList: a success response whose data the check
                        // rejects leaves the view untouched.
                        mRootView.communityGrouping(response.getData());
                    }
                } else {
                    mRootView.showMessage(response.getMsg());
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
        // Clearing the handler reference does not reach subscribers already created, which hold
        // the handler they were given.
        this.mErrorHandler = null;
    }
}
