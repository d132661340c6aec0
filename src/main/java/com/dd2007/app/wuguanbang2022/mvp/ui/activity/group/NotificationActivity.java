/*
 * Serves a single edit screen used for two jobs, chosen by the "type" intent extra: renaming a
 * group ("name") or publishing its announcement ("notification"). initData sets up the title,
 * hint, input limit and styled right-hand button for the chosen mode. The button's click sends the
 * trimmed text through the presenter. The presenter's results come back through the contract
 * methods updateGroupName and updateNotification, which call the IM group provider and close the
 * screen when it succeeds. isNonEditable, read from the intent, switches the announcement between
 * a notice sent through sendNotice and an edit of the IM group notification.
 */
package com.dd2007.app.wuguanbang2022.mvp.ui.activity.group;

import android.os.Bundle;
import android.text.InputFilter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.internal.DebouncingOnClickListener;

import com.dd2007.app.wuguanbang2022.R;
import com.dd2007.app.wuguanbang2022.app.AppInfo;
import com.dd2007.app.wuguanbang2022.di.component.DaggerGroupInfoLocalComponent;
import com.dd2007.app.wuguanbang2022.di.component.GroupInfoLocalComponent;
import com.dd2007.app.wuguanbang2022.mvp.contract.GroupInfoLocalContract;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.BaseMap;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.GroupInfoLocalEntity;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.GroupMemberListEntity;
import com.dd2007.app.wuguanbang2022.mvp.presenter.GroupInfoLocalPresenter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.rwl.utilstool.DataTool;
import com.tencent.qcloud.tuicore.component.interfaces.IUIKitCallback;
import com.tencent.qcloud.tuikit.tuigroup.bean.GroupInfo;
import com.tencent.qcloud.tuikit.tuigroup.model.GroupInfoProvider;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * @name 群组公告及修改群组名称
 */
public class NotificationActivity extends BaseActivity<GroupInfoLocalPresenter> implements GroupInfoLocalContract.View {

    @BindView(R.id.edt_new_question_measure)
    EditText edt_new_question_measure;

    /**
     * Provider for IM group changes, created in initData and used only in the contract callbacks.
     */
    private GroupInfoProvider provider;
    /**
     * Set once from the "NonEditable" extra. It is read both when building the announcement
     * request and again in updateNotification, so the two places must agree.
     */
    private boolean isNonEditable;

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_notification;
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerGroupInfoLocalComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        provider = new GroupInfoProvider();
        String type = getIntent().getStringExtra("type");
        String groupName = getIntent().getStringExtra("groupName");
        String notification = getIntent().getStringExtra("notification");
        // When the extra is absent it defaults to false, which selects the plain notification-edit
        // path.
        isNonEditable = getIntent().getBooleanExtra("NonEditable", false);
        //群名称
        if ("name".equals(type)) {
            setTopTitle("群聊名称");
            edt_new_question_measure.setHint("请填写群聊名称");
            setTopBtnRight("确定");
            // A group name is capped at 10 characters while it is typed. Announcements get no
            // length filter.
            edt_new_question_measure.setFilters(new InputFilter[]{new InputFilter.LengthFilter(10)});
            edt_new_question_measure.setText(groupName);
        } else if ("notification".equals(type)) {
            edt_new_question_measure.setHint("请填写群公告");
            setTopTitle("群公告");
            setTopBtnRight("发布");
            edt_new_question_measure.setText(notification);
        }
        // groupId is captured by the click listener below, so it is read once here and reused for
        // every submit.
        String groupId = getIntent().getStringExtra("groupId");
        // The right-hand button is restyled as a filled 60x30 dp button. dip2px converts these to
        // pixels, so on a 3x-density screen they become 180x90 px.
        getBtnRight().setBackgroundResource(R.drawable.shape_solid_color_primary_radius8);
        getBtnRight().setTextColor(getResources().getColor(R.color.white));
        ViewGroup.LayoutParams layoutParams = getBtnRight().getLayoutParams();
        layoutParams.width = ArmsUtils.dip2px(this, 60);
        layoutParams.height = ArmsUtils.dip2px(this, 30);
        getBtnRight().setLayoutParams(layoutParams);

        getBtnRight().setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                //群名称
                if ("name".equals(type)) {
                    if (!DataTool.isTextEmpty(edt_new_question_measure)) {
                        mPresenter.updateGroupName(groupId, edt_new_question_measure.getText().toString().trim());
                    }
                } else if ("notification".equals(type)) {//群公告
                    if (DataTool.isTextEmpty(edt_new_question_measure)) {
                        return;
                    }
                    Map<String, Object>baseMap = BaseMap.getInstance().getBaseMap();
                    // Non-editable announcements send the text under both "content" and "context",
                    // with the group id both as a one-item "groupIds" list and as "groupId".
                    // Editable ones send "context" with the publisher's IM id and name to
                    // updateNotification.
                    if (isNonEditable) {
                        baseMap.put("content", edt_new_question_measure.getText().toString().trim());
                        baseMap.put("context", edt_new_question_measure.getText().toString().trim());
                        List<String> groupIds= new ArrayList<>();
                        groupIds.add(groupId);
                        baseMap.put("groupIds", groupIds);
                        baseMap.put("groupId", groupId);
                        mPresenter.sendNotice(baseMap);
                    } else {
                        baseMap.put("context", edt_new_question_measure.getText().toString().trim());
                        baseMap.put("groupId", groupId);
                        baseMap.put("publicUserId", AppInfo.getImUserId());
                        baseMap.put("publicUserName", AppInfo.getUserEntity().getName());
                        mPresenter.updateNotification(baseMap);
                    }
                }
            }
        });
    }

    @Override
    public void showMessage(String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void updateGroupName(String groupId, String groupName) {
        GroupInfo info = new GroupInfo();
        info.setId(groupId);
        provider.modifyGroupInfo(info, groupName, 1, new IUIKitCallback<Object>() {
            @Override
            public void onSuccess(Object data) {
                killMyself();
            }

            @Override
            public void onError(String module, int errCode, String errMsg) {

            }
        });
    }

    @Override
    public void updateNotification(Map<String, Object> param) {
        // In non-editable mode the notice already went through sendNotice, so this callback only
        // closes the screen and does not touch the IM group notification.
        if (isNonEditable) {
            killMyself();
            return;
        }
        // Concatenating with "" turns the map values into strings. A missing key would become the
        // text "null" instead of a null argument.
        provider.modifyGroupNotification(param.get("groupId") + "", param.get("context") + "",
                new IUIKitCallback<Object>() {
                    @Override
                    public void onSuccess(Object data) {
                        killMyself();
                    }

                    @Override
                    public void onError(String module, int errCode, String errMsg) {

                    }
                });
    }

    /**
     * The remaining contract callbacks are not used by this screen and are left empty.
     */
    @Override
    public void onRefreshing() {

    }

    @Override
    public void quitGroup(List<String> imGroupClearEntity) {

    }

    @Override
    public void groupInfo(GroupInfoLocalEntity groupInfoEntity) {

    }

    @Override
    public void groupType(double num) {

    }

    @Override
    public void joinGroupV2(String msg, String gid, int conversationType) {

    }

    @Override
    public void listGroupMember(List<GroupMemberListEntity> groupMemberListEntity) {

    }
}
