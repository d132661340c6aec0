/*
 * Shows the profile of another member of a group and lets the user edit their remark, block or
 * unblock them, mute them when allowed, clear the chat history, file a complaint or start a chat.
 * initData reads groupId and chatId from the Intent and asks the presenter for the profile.
 * userInfo then fills the header and wires the blacklist and mute switches. The blacklist switch
 * calls the IM SDK directly, while remark edits and muting go through the presenter, which answers
 * through modifyRemark and forbiddenUser. isForbiddenChecked is a one-shot flag that stops a
 * cancelled mute dialog from also sending an unmute request.
 */
package com.dd2007.app.wuguanbang2022.mvp.ui.activity.group;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.dd2007.app.wuguanbang2022.R;
import com.dd2007.app.wuguanbang2022.app.AppInfo;
import com.dd2007.app.wuguanbang2022.di.component.DaggerGroupPersonalComponent;
import com.dd2007.app.wuguanbang2022.mvp.contract.GroupPersonalContract;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.BaseMap;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.GroupPersonalEntity;
import com.dd2007.app.wuguanbang2022.mvp.presenter.GroupPersonalPresenter;
import com.dd2007.app.wuguanbang2022.view.LineControllerView;
import com.dd2007.app.wuguanbang2022.view.dialog.LoadingDialog;
import com.dd2007.app.wuguanbang2022.view.pop.EditTextPop;
import com.dd2007.app.wuguanbang2022.view.pop.GroupForbiddenPop;
import com.dd2007.app.wuguanbang2022.view.pop.TextPop;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.rwl.utilstool.DataTool;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMFriendOperationResult;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tuicore.TUICore;
import com.tencent.qcloud.tuicore.TUILogin;
import com.tencent.qcloud.tuicore.util.ToastUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import razerdp.basepopup.BasePopupWindow;

public class GroupPersonalActivity extends BaseActivity<GroupPersonalPresenter> implements GroupPersonalContract.View, View.OnClickListener {
    @BindView(R.id.iv_c2c_icon)
    ImageView iv_c2c_icon;
    @BindView(R.id.iv_c2c_sax)
    ImageView iv_c2c_sax;
    @BindView(R.id.txt_name)
    TextView txt_name;
    @BindView(R.id.group_clear_nicknamePrefix_button)
    LineControllerView group_clear_nicknamePrefix_button;
    @BindView(R.id.group_clear_msg_button)
    LineControllerView group_clear_msg_button;
    @BindView(R.id.group_clear_forbidden_button)
    LineControllerView group_clear_forbidden_button;
    @BindView(R.id.group_clear_linju_button)
    LineControllerView group_clear_linju_button;

    /**
     * The other member's IM user id. It is the target of the profile query, the remark edit,
     * muting, blacklisting and the chat.
     */
    private String chatId;
    private String groupId;
    /**
     * Set to true only when the mute dialog is cancelled; read by the very next callback of the
     * mute switch and then reset.
     */
    private boolean isForbiddenChecked;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerGroupPersonalComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_group_personal;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTopTitle("个人信息");
        groupId = getIntent().getStringExtra("groupId");
        chatId = getIntent().getStringExtra("chatId");
        // Draws the clear-history row title in red.
        group_clear_msg_button.getNameText().setTextColor(Color.RED);

        Map<String, Object> baseMap = new HashMap<>();//默认参数传入
        // The query carries the viewer's IM id, the target's IM id and the group, so the result
        // reflects this pair within this group.
        baseMap.put("currentImUserId", AppInfo.getImUserId());//查询人ImUserId
        baseMap.put("targetImUserId", chatId);
        baseMap.put("groupId", groupId);
        mPresenter.userInfo(baseMap);
        initListener();
    }

    /**
     * Left empty; the switch listeners are attached in userInfo once the profile arrives.
     */
    public void initListener() {

    }

    @Override
    public void userInfo(GroupPersonalEntity data) {
        // When the profile is empty nothing is filled in and neither switch gets a listener.
        if (DataTool.isNotEmpty(data)) {
            ImageLoader imageLoader = ArmsUtils.obtainAppComponentFromContext(this).imageLoader();
            ImageConfigImpl build = ImageConfigImpl
                    .builder()
                    .url(data.getHeadUrl())
                    .errorPic(R.drawable.icon_work_721_null)
                    .imageView(iv_c2c_icon)
                    .build();
            imageLoader.loadImage(this, build);

            txt_name.setText(data.getNickName());
            // A sex value of 1 picks the first icon; any other value picks the second.
            iv_c2c_sax.setImageResource(1 == data.getSex() ? R.drawable.iv_community_neighbor_sax1 : R.drawable.iv_community_neighbor_sax2);
            group_clear_nicknamePrefix_button.setContent(data.getRemark());

            // The initial state is set before the listener is attached, so loading the profile
            // does not call addBlack or deleteBlack.
            group_clear_linju_button.setChecked(data.getInBlack());
            group_clear_linju_button.setCheckListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (isChecked) {
                        addBlack();
                    } else {
                        deleteBlack();
                    }
                }
            });

            // The mute row is shown and wired only when getForbiddenControl is true; otherwise its
            // listener is never set.
            if (data.getForbiddenControl()) {//判断是否显示禁言
                group_clear_forbidden_button.setVisibility(View.VISIBLE);
                group_clear_forbidden_button.setChecked(data.getIsForbidden());
                group_clear_forbidden_button.setCheckListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        if (isChecked) {
                            // Turning the switch on opens a duration dialog. A mute request is
                            // sent only when a duration is confirmed, with the dialog's minute
                            // string as "duration".
                            BasePopupWindow popupWindow = new GroupForbiddenPop(GroupPersonalActivity.this, "", "", new GroupForbiddenPop.OnTextListener() {
                                @Override
                                public void onTextSuccessListener(String minute) {
                                    Map<String, Object> baseMap = new HashMap<>();//默认参数传入
                                    baseMap.put("targetUserId", chatId);//目标用户imuserid
                                    baseMap.put("duration", minute);//禁言时间
                                    baseMap.put("groupId", groupId);
                                    baseMap.put("isForbidden", isChecked);//是否禁言:true，禁言;false，解除
                                    mPresenter.forbiddenUser(baseMap);
                                }

                                @Override
                                public void onTextCamcleListener() {
                                    isForbiddenChecked = true;
                                    group_clear_forbidden_button.setChecked(false);
                                }
                            });
                            popupWindow.setPopupGravity(Gravity.CENTER);
                            popupWindow.showPopupWindow();
                        } else {
                            // A real switch-off sends an unmute request with duration 0.
                            if (!isForbiddenChecked) {
                                Map<String, Object> baseMap = new HashMap<>();//默认参数传入
                                baseMap.put("targetUserId", chatId);//目标用户imuserid
                                baseMap.put("duration", 0);//禁言时间
                                baseMap.put("groupId", groupId);
                                baseMap.put("isForbidden", isChecked);//是否禁言:true，禁言;false，解除
                                mPresenter.forbiddenUser(baseMap);
                            }
                        }
                        // Runs after every callback, so the flag suppresses at most one unmute
                        // request.
                        isForbiddenChecked = false;
                    }
                });
            }
        }
    }

    @Override
    public void forbiddenUser(boolean isForbidden) {
        // The presenter reports the resulting mute state, and the switch is set to match it.
        group_clear_forbidden_button.setChecked(isForbidden);
    }

    @Override
    public void modifyRemark(String remark, EditTextPop pop) {
        // Shows the saved remark and closes the dialog that the presenter passed back.
        group_clear_nicknamePrefix_button.setContent(remark);
        pop.dismiss();
    }

    @OnClick({R.id.group_complaint, R.id.group_clear_msg_button, R.id.tv_start_certifying, R.id.group_clear_nicknamePrefix_button})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.group_clear_nicknamePrefix_button://用户名字
                BasePopupWindow editTextPop = new EditTextPop(this, "修改用户名", group_clear_nicknamePrefix_button.getContent(), 3, new EditTextPop.OnEditAvatarListener() {
                    @Override
                    public void onQEditAvatarListener(String remark, EditTextPop pop) {
                        Map<String, Object> baseMap = BaseMap.getInstance().getBaseMap();
                        baseMap.put("relationUserId", chatId);
                        baseMap.put("remark", remark);
                        mPresenter.modifyRemark(baseMap, pop);
                    }
                });
                editTextPop.setPopupGravity(Gravity.CENTER);
                editTextPop.showPopupWindow();
                break;
            case R.id.group_clear_msg_button://清空聊天记录
                BasePopupWindow textPop = new TextPop(this, "清空聊天记录", "您确定要清空所有聊天记录吗？", true, new TextPop.OnTextListener() {
                    @Override
                    public void onTextSuccessListener() {
                        // Clearing is only requested while logged in to TUI. It is sent as a
                        // TUICore event, so whichever component registered for that event does the
                        // actual clearing.
                        if (TUILogin.isUserLogined()) {
                            Map<String, Object> param = new HashMap<>();
                            // The "groupId" key carries the id of the group this profile was
                            // opened from.
                            param.put("groupId", groupId);
                            TUICore.notifyEvent("eventGroup", "eventSubKeyGroupClearMessage", param);
                        } else {
                            ToastUtil.toastLongMessage("未登录，请重新登录");
                        }
                    }

                    @Override
                    public void onTextCamcleListener() {

                    }
                });
                textPop.setPopupGravity(Gravity.CENTER);
                textPop.showPopupWindow();
                break;
            case R.id.group_complaint://投诉
                launchActivity(SuggestionsGroupActivity.class,null);
                break;
            case R.id.tv_start_certifying://开始聊天
                Bundle bundle = new Bundle();
                bundle.putString("chatId", chatId);
                String name = txt_name.getText().toString();
                // The chat title prefers the remark and falls back to the displayed nickname when
                // the remark is empty.
                bundle.putString("chatName", DataTool.isNotEmpty(group_clear_nicknamePrefix_button.getContent()) ? group_clear_nicknamePrefix_button.getContent() : name);
                bundle.putInt("chatType", V2TIMConversation.V2TIM_C2C);
                TUICore.startActivity("TUIC2CChatActivity", bundle);
                break;
        }
    }

    private void addBlack() {
        // chatId is split on commas into the id list the SDK expects. For example, "u1" gives
        // ["u1"] and "u1,u2" gives ["u1", "u2"].
        String[] split = chatId.split(",");
        ArrayList<String> userIdList =  new ArrayList(Arrays.asList(split));
        V2TIMManager.getFriendshipManager().addToBlackList(userIdList, new V2TIMValueCallback<List<V2TIMFriendOperationResult>>() {
            @Override
            public void onSuccess(List<V2TIMFriendOperationResult> result) {
                // Confirms the switch as on after the SDK reports success. Errors are ignored, so
                // the switch keeps whatever state the user set.
                group_clear_linju_button.setChecked(true);
            }

            @Override
            public void onError(int code, String desc) {

            }
        });
    }

    private void deleteBlack() {
        String[] split = chatId.split(",");
        ArrayList<String> userIdList =  new ArrayList(Arrays.asList(split));
        V2TIMManager.getFriendshipManager().deleteFromBlackList(userIdList, new V2TIMValueCallback<List<V2TIMFriendOperationResult>>() {
            @Override
            public void onSuccess(List<V2TIMFriendOperationResult> result) {
                // Confirms the switch as off after success; errors are ignored, as in addBlack.
                group_clear_linju_button.setChecked(false);
            }

            @Override
            public void onError(int code, String desc) {

            }
        });
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Class<?> clazz, Bundle bundle) {
        Intent intent = new Intent();
        intent.setClass(this, clazz);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void showLoading() {
        // The dialog is only shown while the activity is not finishing or destroyed, because a
        // dialog attached to a dead window fails.
        if (ActivityUtils.isActivityAlive(this)) {
            LoadingDialog.getInstance(this).show();
        }
    }

    @Override
    public void hideLoading() {
        LoadingDialog.dialogDismiss();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Dismisses any loading dialog still showing when the screen leaves the foreground.
        hideLoading();
    }

    @Override
    public void onRefreshing() {

    }
}
