/*
 * Shows the settings or information screen for one chat group, picking a panel by group type.
 * initData reads the group id and the isAddGroup flag from the intent, asks the presenter for the
 * group type, and starts a chat SDK load of group details. groupType then shows the join preview,
 * the settings panel, or the ll_ddy panel. Presenter-backed panels are filled in groupInfo, while
 * dateRefresh fills the member strip, notice, name and count, and reruns whenever the screen is
 * restarted. Clicks open other screens, confirm popups, quit the group or join its chat.
 */
package com.dd2007.app.wuguanbang2022.mvp.ui.activity.group;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ViewUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dd2007.app.wuguanbang2022.R;
import com.dd2007.app.wuguanbang2022.app.AppInfo;
import com.dd2007.app.wuguanbang2022.di.component.DaggerGroupInfoLocalComponent;
import com.dd2007.app.wuguanbang2022.mvp.contract.GroupInfoLocalContract;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.AddGroupEntity;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.BaseMap;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.GroupInfoLocalEntity;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.GroupMemberListDTO;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.GroupMemberListEntity;
import com.dd2007.app.wuguanbang2022.mvp.presenter.GroupInfoLocalPresenter;
import com.dd2007.app.wuguanbang2022.mvp.ui.activity.customer_notice.SuggestionsActivity;
import com.dd2007.app.wuguanbang2022.mvp.ui.activity.home.AddressBookActivity;
import com.dd2007.app.wuguanbang2022.mvp.ui.adapter.CommunityInterestActiveUserListAdapter;
import com.dd2007.app.wuguanbang2022.mvp.ui.adapter.DDYGroupInfoAdapter;
import com.dd2007.app.wuguanbang2022.mvp.ui.adapter.GroupInfoLocalAdapter;
import com.dd2007.app.wuguanbang2022.view.LabelGridView;
import com.dd2007.app.wuguanbang2022.view.LineControllerView;
import com.dd2007.app.wuguanbang2022.view.dialog.LoadingDialog;
import com.dd2007.app.wuguanbang2022.view.pop.QuitPop;
import com.dd2007.app.wuguanbang2022.view.pop.TextPop;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.rwl.utilstool.DataTool;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.qcloud.tuicore.TUICore;
import com.tencent.qcloud.tuicore.TUILogin;
import com.tencent.qcloud.tuicore.component.interfaces.IUIKitCallback;
import com.tencent.qcloud.tuicore.util.ErrorMessageConverter;
import com.tencent.qcloud.tuicore.util.ToastUtil;
import com.tencent.qcloud.tuikit.tuigroup.bean.GroupInfo;
import com.tencent.qcloud.tuikit.tuigroup.bean.GroupMemberInfo;
import com.tencent.qcloud.tuikit.tuigroup.model.GroupInfoProvider;
import com.tencent.qcloud.tuikit.tuigroup.util.TUIGroupLog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import razerdp.basepopup.BasePopupWindow;

/**
 * Acts as the contract's View for the presenter and as the click listener. The fields below are
 * shared between the SDK load callback, presenter results and click handlers, so each handler sees
 * whatever the latest load stored.
 */
public class GroupInfoLocalActivity extends BaseActivity<GroupInfoLocalPresenter> implements GroupInfoLocalContract.View, View.OnClickListener {

    @BindView(R.id.id_group_info_local_all_member)
    LineControllerView id_group_info_local_all_member;
    @BindView(R.id.id_group_info_local_group_name)
    LineControllerView id_group_info_local_group_name;
    @BindView(R.id.id_group_info_local_placard)
    LineControllerView id_group_info_local_placard;
    @BindView(R.id.rv_member_ist)
    RecyclerView rv_member_ist;
    @BindView(R.id.txt_group_info_content)
    TextView txt_group_info_content;

    @BindView(R.id.ll_dsh_add)
    View ll_dsh_add;
    @BindView(R.id.ll_dsh_set)
    View ll_dsh_set;
    @BindView(R.id.txt_name)
    TextView txt_name;
    @BindView(R.id.txt_time)
    TextView txt_time;
    @BindView(R.id.txt_num)
    TextView txt_num;
    @BindView(R.id.txt_content)
    TextView txt_content;
    @BindView(R.id.txt_interest)
    TextView txt_interest;
    @BindView(R.id.rv_member_active)
    RecyclerView rv_member_active;

    @BindView(R.id.ll_ddy)
    View ll_ddy;

    @BindView(R.id.id_group_info_group_name)
    LineControllerView id_group_info_group_name;
    @BindView(R.id.id_group_info_group_member)
    LineControllerView id_group_info_group_member;
    @BindView(R.id.id_group_info_group_notice)
    LineControllerView id_group_info_group_notice;
    @BindView(R.id.id_group_info_group_delete)
    LineControllerView id_group_info_group_delete;
    @BindView(R.id.id_group_info_group_complaint)
    LineControllerView id_group_info_group_complaint;
    @BindView(R.id.id_group_info_group_suggestions)
    LineControllerView id_group_info_group_suggestions;
    @BindView(R.id.id_group_info_group_option)
    LineControllerView id_group_info_group_option;

    @BindView(R.id.group_members)
    LabelGridView memberList;//群成员
    @BindView(R.id.view_more_group_members)
    View view_more_group_members;//加载更多

    private List<GroupMemberListDTO> groupMemberListBeans;
    private DDYGroupInfoAdapter mMemberAdapter;

    /**
     * Full member list from the last successful dateRefresh. It stays null until then, which is
     * why every click that uses it checks isNotEmpty first.
     */
    private List<GroupMemberInfo> contactItemBeanList;

    /**
     * Built on the first exit click and reused on later ones, so its listener keeps the groupId
     * from the first click.
     */
    private QuitPop pop;
    private GroupInfoLocalAdapter localAdapter;
    /**
     * Member count from the last load. It is 0 until a load succeeds.
     */
    private int MemberCount;
    private boolean isAddGroup;
    private GroupInfoProvider provider;
    /**
     * notification, groupName and groupId start as empty strings so bundles get a value even
     * before a load finishes. A load can still overwrite them with whatever the SDK returns.
     */
    private String notification = "";
    private String groupName = "";
    private String groupId = "";
    /**
     * Group type sent to joinGroupV2. groupType sets it from the presenter's value, and groupInfo
     * may overwrite it with the entity's group type.
     */
    private int getType;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_group_info_local;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component with the app component and this view, then injects
        // mPresenter, which initData calls.
        DaggerGroupInfoLocalComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Both extras come from the launching intent; without isAddGroup the screen defaults to
        // the settings variant.
        groupId = getIntent().getStringExtra("group_id");
        isAddGroup = getIntent().getBooleanExtra("isAddGroup", false);
        // The provider must exist before initListener, because initListener immediately calls
        // dateRefresh, which uses it.
        provider = new GroupInfoProvider();
        rv_member_ist.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        localAdapter = new GroupInfoLocalAdapter(this);
        rv_member_ist.setAdapter(localAdapter);
        // The type request and the SDK load started by initListener run independently, so either
        // may finish first.
        mPresenter.groupType(groupId);
        initListener();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // On returning from a screen opened here, such as name, notice or member editing, the
        // group is reloaded after 500 ms so changes show up.
        ViewUtils.runOnUiThreadDelayed(new Runnable() {
            @Override
            public void run() {
                dateRefresh(groupId);
            }
        }, 500);


    }

    /**
     * Also performs the first dateRefresh, so the member strip fills without waiting for the
     * presenter.
     */
    public void initListener() {
        dateRefresh(groupId);
        localAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Items of type 1 and 2 are the add and remove tiles appended in dateRefresh. Any
                // other item is a real member, and tapping it does nothing.
                GroupMemberInfo memberInfo = (GroupMemberInfo) adapter.getData().get(position);
                Bundle bundle = new Bundle();
                if (memberInfo.getType() == 1) {
                    bundle.putString("type", "add");
                    bundle.putString("groupId", groupId);
                    bundle.putString("groupName", groupName);
                    // Current members are converted to AddGroupEntity (account and nickname) and
                    // sent as "memberList". If no load has finished, an empty list is sent.
                    HashMap<String, Object> map = BaseMap.getInstance().getBaseMap();
                    List<AddGroupEntity> arrayList = new ArrayList<>();
                    if (DataTool.isNotEmpty(contactItemBeanList)) {
                        for (int i = 0; i < contactItemBeanList.size(); i++) {
                            AddGroupEntity groupEntity = new AddGroupEntity();
                            groupEntity.setMemberId(contactItemBeanList.get(i).getAccount());
                            groupEntity.setMemberName(contactItemBeanList.get(i).getNickName());
                            arrayList.add(groupEntity);
                        }
                    }
                    map.put("memberList", arrayList);
                    bundle.putSerializable("map", map);
                    launchActivity(AddressBookActivity.class, bundle);
                } else if (memberInfo.getType() == 2) {
                    // The remove tile only opens the member screen once members are loaded. The
                    // "delete" flag is sent so that screen can allow removal.
                    if (DataTool.isNotEmpty(contactItemBeanList)) {
                        HashMap<String, Object> map = BaseMap.getInstance().getBaseMap();
                        map.put("contactItemBeanList", contactItemBeanList);
                        map.put("groupId", groupId);
                        map.put("delete", true);
                        bundle.putSerializable("baseMap", map);
                        launchActivity(GroupMemberLocalActivity.class, bundle);
                    }
                }
            }
        });
    }

    private void dateRefresh(String groupId) {
        // The load is asynchronous and its callbacks write both views and shared fields.
        provider.loadGroupInfo(groupId, new IUIKitCallback<GroupInfo>() {
            @Override
            public void onSuccess(GroupInfo data) {
                id_group_info_group_option.setChecked(data.getMessageReceiveOption());
                notification = data.getNotice();
                id_group_info_local_placard.setContent(notification);
                txt_group_info_content.setText(notification);
                groupName = data.getGroupName();
                MemberCount = data.getMemberDetails().size();
                id_group_info_local_all_member.setContent(MemberCount + "人");
                id_group_info_local_group_name.setContent(groupName);
                // The count goes into the title only when ll_ddy is visible, which groupType sets
                // for type 1.
                if (ll_ddy.getVisibility() == View.VISIBLE) {
                    setTopTitle("群信息" + "（" + MemberCount + "）");
                }

                contactItemBeanList = data.getMemberDetails();
                boolean owner = false;
                // The current user counts as owner only if their own entry has role 400. The loop
                // stops at the first match.
                for (GroupMemberInfo memberInfo : data.getMemberDetails()) {
                    if (AppInfo.getImUserId().equals(memberInfo.getAccount())) {
                        if (memberInfo.getRole() == 400) {//不考虑管理员
                            owner = true;
                            break;
                        }
                    }
                }
                List<GroupMemberInfo> arrayList = new ArrayList<>();
                // At most three real members are previewed. For example, 5 members give 3 members
                // plus the add tile, plus the remove tile for the owner, so 4 or 5 items. 2
                // members give 2 plus the add tile.
                int people = data.getMemberDetails().size() >= 4 ? 3 : data.getMemberDetails().size();
                for (int i = 0; i < people; i++) {
                    arrayList.add(data.getMemberDetails().get(i));
                }
                // The add tile is always appended, but the remove tile only for the owner.
                GroupMemberInfo memberInfo1 = new GroupMemberInfo();
                memberInfo1.setType(1);
                arrayList.add(memberInfo1);
                if (owner) {
                    GroupMemberInfo memberInfo2 = new GroupMemberInfo();
                    memberInfo2.setType(2);
                    arrayList.add(memberInfo2);
                }
                localAdapter.setNewData(arrayList);
            }

            @Override
            public void onError(String module, int code, String desc) {
                // Failures are only logged, so the views keep whatever an earlier load put there.
                TUIGroupLog.e(TAG, "loadGroupPublicInfo failed, code: " + code + "|desc: " + ErrorMessageConverter.convertIMError(code, desc));
            }
        });
    }

    @Override
    public void quitGroup(List<String> members) {
        // Deletes the local conversation "group_" + groupId. The screen closes right away without
        // waiting for this callback.
        V2TIMManager.getConversationManager().deleteConversation("group_" + groupId, new V2TIMCallback() {
            @Override
            public void onSuccess() {

            }

            @Override
            public void onError(int code, String desc) {

            }
        });
        killMyself();
    }

    @Override
    public void groupType(double type) {
        // The type arrives as a double and is truncated for getType, but the branches below
        // compare the original value, so only exactly 0 or 1 picks a panel.
        getType = (int) type;
        // Type 0 picks between the join preview (isAddGroup) and the settings panel. Both then
        // need groupInfo, which is requested only for this type.
        if (type == 0) {
            if (isAddGroup) {
                setTopTitle("群资料");
                ll_dsh_add.setVisibility(View.VISIBLE);
            } else {
                setTopTitle("群聊设置");
                ll_dsh_set.setVisibility(View.VISIBLE);
                memberList = findViewById(R.id.group_members);
                // The settings panel's member grid gets its adapter here, before groupInfo
                // returns.
                mMemberAdapter = new DDYGroupInfoAdapter();
                memberList.setAdapter(mMemberAdapter);
            }
            mPresenter.groupInfo(groupId);
        } else if (type == 1) {
            // MemberCount is still 0 here unless a dateRefresh has already finished; a later
            // dateRefresh updates the title once ll_ddy is shown.
            setTopTitle("群信息" + "（" + MemberCount + "）");
            ll_ddy.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void groupInfo(GroupInfoLocalEntity chatDate) {
        // The same entity fills the join preview when isAddGroup is set, and the settings panel
        // otherwise, matching the panel groupType showed.
        if (isAddGroup) {
            groupName = chatDate.getGroupName();
            txt_name.setText(groupName);
            getType = chatDate.getGroupType();
            txt_time.setText(chatDate.getCreateTime());
            txt_num.setText(chatDate.getUserNumber() + "");
            txt_content.setText(chatDate.getIntroduction());

            //群活跃成员
            GridLayoutManager layoutManager = new GridLayoutManager(this, 4);
            // Active users are shown four per row.
            rv_member_active.setLayoutManager(layoutManager);
            CommunityInterestActiveUserListAdapter mMItemAdapter = new CommunityInterestActiveUserListAdapter(chatDate.getActiveUser());
            rv_member_active.setAdapter(mMItemAdapter);
            //群标签
            if (DataTool.isNotEmpty(chatDate.getLabelName())) {
                txt_interest.setVisibility(View.VISIBLE);
                txt_interest.setText(chatDate.getLabelName());
                // The label background is cast to GradientDrawable, so the layout must give
                // txt_interest such a background or the cast fails. Its stroke and text get the
                // same color, with a 1 dp stroke.
                int colorResource = Color.parseColor("#FF8316");
                GradientDrawable mGDrawable = (GradientDrawable) txt_interest.getBackground();
                mGDrawable.setStroke(DataTool.dp2px(1), colorResource);
                txt_interest.setTextColor(colorResource);
            }
        } else {
            groupName = chatDate.getGroupName();
            getType = chatDate.getGroupType();
            id_group_info_group_name.setContent(groupName);
            id_group_info_group_member.setContent(chatDate.getUserNumber() + "人");
            id_group_info_group_delete.getNameText().setTextColor(Color.RED);
            // Each toggle sends option 2 when checked and 0 when unchecked to the SDK. Results are
            // only logged, so a failed call leaves the switch in its new position.
            id_group_info_group_option.setCheckListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                    // 2: receive without notification, 0: receive normally
                    int opt = b ? 2 : 0;
                    V2TIMManager.getMessageManager().setGroupReceiveMessageOpt(groupId, opt, new V2TIMCallback() {
                        @Override
                        public void onSuccess() {
                            TUIGroupLog.d(TAG, "setReceiveMessageOpt onSuccess");
                        }

                        @Override
                        public void onError(int code, String desc) {
                            TUIGroupLog.d(TAG, "setReceiveMessageOpt onError code = " + code + ", desc = " + desc);
                        }
                    });
                }
            });
        }
    }

    @Override
    public void joinGroupV2(String groupId, String groupName, int groupType) {
        Bundle bundle = new Bundle();
        // The chat screen always gets chatType 2, whatever groupType was passed. The loading
        // dialog is closed and this screen finishes after starting it.
        bundle.putString("chatId", groupId);
        bundle.putString("chatName", groupName);
        bundle.putInt("chatType", 2);
        TUICore.startActivity("TUIGroupChatActivity", bundle);
        hideLoading();
        killMyself();
    }

    @Override
    public void showLoading() {
        // The dialog is shown only while this activity is alive, so it is never attached to a
        // finishing screen.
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
        // Dismissing on pause keeps a loading dialog from staying up once another screen covers
        // this one.
        hideLoading();
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Class<?> clazz, @Nullable Bundle bundle) {
        // The bundle is optional; with null the target starts without extras.
        Intent intent = new Intent();
        intent.setClass(this, clazz);
        if (null != bundle) {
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
    public void updateGroupName(String groupId, String groupName) {

    }

    @Override
    public void listGroupMember(List<GroupMemberListEntity> chatDate) {

    }

    @Override
    public void onRefreshing() {

    }

    @Override
    public void updateNotification(Map<String, Object> map) {

    }

    /**
     * Handles both ButterKnife-bound clicks and plain listener clicks. Each case fills the fresh
     * bundle only with what its target needs.
     */
    @OnClick({R.id.txt_group_info_local_exit_group, R.id.id_group_info_local_all_member, R.id.id_group_info_local_group_name, R.id.id_group_info_local_placard,
            R.id.view_more_group_members,
            R.id.tv_start_certifying, R.id.id_group_info_group_member, R.id.id_group_info_group_notice,
            R.id.id_group_info_group_delete, R.id.id_group_info_group_complaint, R.id.id_group_info_group_suggestions})
    public void onClick(View v) {
        Bundle bundle = new Bundle();
        switch (v.getId()) {
            case R.id.id_group_info_local_all_member:
                // The full member screen opens only after a load has filled contactItemBeanList.
                if (DataTool.isNotEmpty(contactItemBeanList)) {
                    HashMap<String, Object> map = BaseMap.getInstance().getBaseMap();
                    map.put("contactItemBeanList", contactItemBeanList);
                    bundle.putSerializable("baseMap", map);
                    launchActivity(GroupMemberLocalActivity.class, bundle);
                }
                break;
            case R.id.id_group_info_local_group_name:
                // NotificationActivity is reused for name editing; "type" selects the mode, "name"
                // here and "notification" for the notice.
                bundle.putString("type", "name");
                bundle.putString("groupName", groupName);
                bundle.putString("groupId", groupId);
                launchActivity(NotificationActivity.class, bundle);
                break;
            case R.id.id_group_info_local_placard:
                bundle.putString("type", "notification");
                bundle.putString("notification", notification);
                bundle.putString("groupId", groupId);
                launchActivity(NotificationActivity.class, bundle);
                break;
            case R.id.txt_group_info_local_exit_group:
                if (DataTool.isEmpty(pop)) {
                    pop = new QuitPop(this, "退出后不会通知群聊中其他成员,且不再接收此群聊消息", "确认退出群聊", new QuitPop.OnQuitPopListener() {
                        @Override
                        public void onQuitPopListener() {
                            // The quit request carries the group id and a one-item list holding
                            // the current user's IM id.
                            Map<String, Object> map = new HashMap();
                            map.put("groupId", groupId);
                            List<String> list = new ArrayList();
                            list.add(AppInfo.getImUserId());
                            map.put("imIds", list);
                            mPresenter.quitGroup(map);
                        }
                    });
                }
                // Gravity and outside dismissal are applied on every click, even when an existing
                // pop is reused.
                pop.setPopupGravity(Gravity.BOTTOM);
                pop.showPopupWindow();
                pop.setOutSideDismiss(true);
                break;

            case R.id.view_more_group_members:
                //点击隐藏 查看更多
                mMemberAdapter.setmGroupMembers(groupMemberListBeans);
                view_more_group_members.setVisibility(View.GONE);
                break;
            case R.id.tv_start_certifying:
                // Passes the type last set by groupType or groupInfo.
                mPresenter.joinGroupV2(groupId, groupName, getType);
                break;
            case R.id.id_group_info_group_member:
                bundle.putString("groupId", groupId);
                launchActivity(GroupMemberListActivity.class, bundle);
                break;
            case R.id.id_group_info_group_notice:
                bundle.putString("type", "notification");
                bundle.putString("notification", notification);
                bundle.putString("groupId", groupId);
                // Unlike the local placard row, this notice screen gets NonEditable true.
                bundle.putBoolean("NonEditable", true);//是否可编辑
                launchActivity(NotificationActivity.class, bundle);
                break;
            case R.id.id_group_info_group_delete:
                BasePopupWindow basePopupWindow = new TextPop(GroupInfoLocalActivity.this, "清空聊天记录", "您确定要清空所有聊天记录吗？", true, new TextPop.OnTextListener() {
                    @Override
                    public void onTextSuccessListener() {
                        // Clearing is requested only for a logged-in user, by raising a TUICore
                        // event with the group id. Otherwise a toast asks the user to log in
                        // again.
                        if (TUILogin.isUserLogined()) {
                            Map<String, Object> param = new HashMap<>();
                            param.put("groupId", groupId);
                            TUICore.notifyEvent("eventGroup",
                                    "eventSubKeyGroupClearMessage",
                                    param);
                        } else {
                            ToastUtil.toastLongMessage("未登录，请重新登录");
                        }
                    }

                    @Override
                    public void onTextCamcleListener() {

                    }
                });
                basePopupWindow.setPopupGravity(Gravity.CENTER);
                basePopupWindow.showPopupWindow();
                break;
            case R.id.id_group_info_group_complaint:
                // The complaint and suggestion screens open with no extras.
                launchActivity(SuggestionsGroupActivity.class, null);
                break;
            case R.id.id_group_info_group_suggestions:
                launchActivity(SuggestionsActivity.class, null);
                break;
        }
    }
}
