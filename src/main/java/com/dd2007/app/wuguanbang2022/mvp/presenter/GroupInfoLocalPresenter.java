/*
 * Drives a group-chat info screen by sending one request per public method through the model,
 * retrying it, passing it through the RxUtils view transformer, and reporting the outcome back to
 * the view. Every subscriber follows the same pattern. A successful BaseResponse calls the
 * matching view method, an unsuccessful one shows the server's message, and a stream error goes to
 * the RxErrorHandler and is logged. The four fields below are set after construction by
 * GroupInfoLocalPresenter_MembersInjector, and onDestroy drops the error handler after the base
 * cleanup.
 */
package com.dd2007.app.wuguanbang2022.mvp.presenter;

import android.app.Application;

import com.dd2007.app.wuguanbang2022.app.AppInfo;
import com.dd2007.app.wuguanbang2022.app.utils.RxUtils;
import com.dd2007.app.wuguanbang2022.mvp.contract.GroupInfoLocalContract;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.BaseMap;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.BaseResponse;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.GroupInfoLocalEntity;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.GroupMemberListEntity;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.rwl.utilstool.DataTool;
import com.rwl.utilstool.Mlog;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

public class GroupInfoLocalPresenter extends BasePresenter<GroupInfoLocalContract.Model, GroupInfoLocalContract.View> {
    /**
     * Package-visible rather than private so the members injector in this package can assign it;
     * the three fields below follow the same rule.
     */
    RxErrorHandler mErrorHandler;
    Application mApplication;
    ImageLoader mImageLoader;
    AppManager mAppManager;

    public GroupInfoLocalPresenter(GroupInfoLocalContract.Model model, GroupInfoLocalContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Subscribers already created received the handler as a constructor argument, so clearing
        // this field only affects subscribers built afterwards.
        this.mErrorHandler = null;
    }

    //获取集团类型
    public void groupType(String orgCode) {
        // With RetryWithDelay(2, 2) a failing request is retried up to two times, two seconds
        // apart, so onError runs only after the third attempt fails; every method below uses the
        // same policy.
        mModel.groupType(orgCode)
                .retryWhen(new RetryWithDelay(2, 2))
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse data) {
                        if (data.getSuccess()) {
                            // The response type is raw, so getData() is a plain Object, and this
                            // cast requires the server's type value to have been parsed as a
                            // Double.
                            Double ent = (Double) data.getData();
                            mRootView.groupType(ent);
                        } else {
                            mRootView.showMessage(data.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // The RxErrorHandler processes the failure first and the message is logged
                        // afterwards; this method itself makes no view call on this path.
                        super.onError(t);
                        Mlog.getInstance().e("发生意外 ： " + t.toString());
                    }
                });
    }


    public void listGroupMember(String groupId) {
        // Starts from BaseMap's common parameters and adds the group id as the only
        // request-specific key.
        HashMap<String, Object> baseMap = BaseMap.getInstance().getBaseMap();
        baseMap.put("groupId", groupId);
        mModel.listGroupMember(baseMap)
                .retryWhen(new RetryWithDelay(2, 2))
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<GroupMemberListEntity>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<GroupMemberListEntity>> data) {
                        if (data.getSuccess()) {
                            // When DataTool reports the list empty, the view is not called at all
                            // and no message is shown, so the view keeps whatever member list it
                            // already had.
                            if (DataTool.isNotEmpty(data.getData())) {
                                mRootView.listGroupMember(data.getData());
                            }
                        } else {
                            mRootView.showMessage(data.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        Mlog.getInstance().e("发生意外 ： " + t.toString());
                    }
                });
    }


    //获取单个群
    public void groupInfo(String groupId) {
        mModel.groupInfo(groupId)
                .retryWhen(new RetryWithDelay(2, 2))
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<GroupInfoLocalEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<GroupInfoLocalEntity> data) {
                        if (data.getSuccess()) {
                            // The entity is forwarded exactly as getData() returns it, with no
                            // check on the payload.
                            mRootView.groupInfo(data.getData());
                        } else {
                            mRootView.showMessage(data.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        Mlog.getInstance().e("发生意外 ： " + t.toString());
                    }
                });
    }


    //加入群
    public void joinGroupV2(String groupId, String chatName, int chatType) {
        // Only groupId, the current IM user id from AppInfo and userType 0 go to the server;
        // chatName and chatType are never sent and are only handed back to the view when the join
        // succeeds.
        HashMap<String, Object> baseMap = BaseMap.getInstance().getBaseMap();
        baseMap.put("groupId", groupId);
        baseMap.put("imUserId", AppInfo.getImUserId());
        baseMap.put("userType", 0);
        mModel.joinGroupV2(baseMap)
                .retryWhen(new RetryWithDelay(2, 2))
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse data) {
                        if (data.getSuccess()) {
                            mRootView.joinGroupV2(groupId, chatName, chatType);
                        } else {
                            mRootView.showMessage(data.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        Mlog.getInstance().e("发生意外 ： " + t.toString());
                    }
                });
    }


    //修改群名称
    public void updateGroupName(String imGroupId, String imGroupName) {
        // On success the view receives the id and name the caller passed in, not values read from
        // the response.
        mModel.updateGroupName(imGroupId, imGroupName)
                .retryWhen(new RetryWithDelay(2, 2))
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse data) {
                        if (data.getSuccess()) {
                            mRootView.updateGroupName(imGroupId, imGroupName);
                        } else {
                            mRootView.showMessage(data.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        Mlog.getInstance().e("发生意外 ： " + t.toString());
                    }
                });
    }


    //修改群公告
    public void updateNotification(Map<String, Object> objectMap) {
        mModel.updateNotification(objectMap)
                .retryWhen(new RetryWithDelay(2, 2))
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse data) {
                        if (data.getSuccess()) {
                            // The caller's own map instance is echoed to the view, so changes made
                            // to that map before the response arrives will show up in this
                            // callback.
                            mRootView.updateNotification(objectMap);
                        } else {
                            mRootView.showMessage(data.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        Mlog.getInstance().e("发生意外 ： " + t.toString());
                    }
                });
    }


    //发送群公告
    public void sendNotice(Map<String, Object> objectMap) {
        // Sending a notice reports success through the same updateNotification view callback as
        // editing one, with the caller's map, so the view sees both operations the same way.
        mModel.sendNotice(objectMap)
                .retryWhen(new RetryWithDelay(2, 2))
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse data) {
                        if (data.getSuccess()) {
                            mRootView.updateNotification(objectMap);
                        } else {
                            mRootView.showMessage(data.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        Mlog.getInstance().e("发生意外 ： " + t.toString());
                    }
                });
    }


    //移除群成员
    public void quitGroup(Map<String, Object> objectMap) {
        // The request map must also carry a List<String> under the key imIds, because that entry
        // is read back on success.
        mModel.quitGroup(objectMap)
                .retryWhen(new RetryWithDelay(2, 2))
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse data) {
                        if (data.getSuccess()) {
                            // The cast is unchecked, so a value of another element type is only
                            // noticed when the view uses it, and a missing key hands null to the
                            // view.
                            mRootView.quitGroup((List<String>) objectMap.get("imIds"));
                        } else {
                            mRootView.showMessage(data.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        Mlog.getInstance().e("发生意外 ： " + t.toString());
                    }
                });
    }

}
