/*
 * Shows a group's member list passed in through the Intent and, when opened in removal mode, lets
 * the user pick members to remove. initData reads the serialized "baseMap" extra, moves the
 * role-400 member to the front and fills the vertical member list. Tapping a member either toggles
 * it into the horizontal selected strip or opens a one-to-one chat. The two adapters are kept in
 * step by account id, so tapping a chip in the strip also deselects the matching member. The
 * confirm button sends the group id and the selected ids to the presenter's quitGroup, whose
 * callback clears both lists and finishes the activity.
 */
package com.dd2007.app.wuguanbang2022.mvp.ui.activity.group;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.internal.DebouncingOnClickListener;

import com.blankj.utilcode.util.ActivityUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dd2007.app.wuguanbang2022.R;
import com.dd2007.app.wuguanbang2022.di.component.DaggerGroupInfoLocalComponent;
import com.dd2007.app.wuguanbang2022.mvp.contract.GroupInfoLocalContract;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.AddGroupEntity;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.GroupInfoLocalEntity;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.GroupMemberListEntity;
import com.dd2007.app.wuguanbang2022.mvp.presenter.GroupInfoLocalPresenter;
import com.dd2007.app.wuguanbang2022.mvp.ui.adapter.AddGroupAdapter;
import com.dd2007.app.wuguanbang2022.mvp.ui.adapter.GroupMemberLocalAdapter;
import com.dd2007.app.wuguanbang2022.view.dialog.LoadingDialog;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.rwl.utilstool.DataTool;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.qcloud.tuicore.TUICore;
import com.tencent.qcloud.tuikit.tuigroup.bean.GroupMemberInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GroupMemberLocalActivity extends BaseActivity<GroupInfoLocalPresenter> implements GroupInfoLocalContract.View{
    @BindView(R.id.rv_group_menber)
    RecyclerView rv_group_menber;
    @BindView(R.id.rv_group_menber_checked)
    RecyclerView rv_group_menber_checked;
    @BindView(R.id.ll_group_menber_checked)
    View ll_group_menber_checked;
    @BindView(R.id.tv_group_menber_success)
    TextView tv_group_menber_success;

    /**
     * Members handed in under "contactItemBeanList"; reordered in place so the role-400 member
     * comes first, then given to localAdapter.
     */
    private List<GroupMemberInfo> contactItemBeanList;
    private GroupMemberLocalAdapter localAdapter;
    private AddGroupAdapter groupAdapter;
    /**
     * Read from the extras only in removal mode; otherwise it stays null and is sent as null under
     * "groupId" by the confirm button.
     */
    private String groupId;
    /**
     * Stays false unless the extras carry a non-empty "delete" value. It decides whether a tap
     * selects a member or opens a chat, and it is passed to the adapter through setShow.
     */
    private boolean isDelete = false;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerGroupInfoLocalComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_group_member;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTopTitle("群成员");
        // The caller must have put a HashMap under "baseMap"; any other Serializable type fails
        // this cast.
        Map<String, Object> baseMap= (HashMap<String, Object>) getIntent().getSerializableExtra("baseMap");
        if (DataTool.isNotEmpty(baseMap)) {//判断所传的数据是否为空
            contactItemBeanList = (List<GroupMemberInfo>)baseMap.get("contactItemBeanList");
            if (DataTool.isNotEmpty(baseMap.get("delete"))) {//判断所传的数据是否为空
                // "delete" must hold a Boolean, because the cast unboxes it; groupId is read only
                // in this same branch.
                isDelete = (boolean) baseMap.get("delete");//剔除
                groupId = (String) baseMap.get("groupId");
            }
        }
        rv_group_menber.setLayoutManager(new LinearLayoutManager(this));
        localAdapter = new GroupMemberLocalAdapter(this);
        rv_group_menber.setAdapter(localAdapter);

        // 群主（role 400）移到列表首位
        for (int i = 0; i < contactItemBeanList.size(); i++) {
            // The swap moves the former first item to index i. If more than one member has role
            // 400, each later one is swapped to the front, so the last one found ends up first.
            if (contactItemBeanList.get(i).getRole() == 400) {
                Collections.swap(contactItemBeanList, 0, i);
            }
        }
        localAdapter.setShow(isDelete);
        localAdapter.setNewData(contactItemBeanList);

        rv_group_menber_checked.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        groupAdapter = new AddGroupAdapter(this);
        rv_group_menber_checked.setAdapter(groupAdapter);
        initListener();
        // Nothing is selected yet, so the selected strip starts hidden.
        groupAdapterSize(0);
    }

    /**
     * Must run after both adapters are created, because it registers listeners on each of them.
     */
    public void initListener() {
        localAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener(){
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                GroupMemberInfo contactItemBean =(GroupMemberInfo) adapter.getData().get(position);
                if (isDelete) {
                    // The clickable flag serves as the member's selected state and flips on every
                    // tap.
                    contactItemBean.setClickable(!contactItemBean.isClickable());
                    if (contactItemBean.isClickable()) {
                        AddGroupEntity addGroupEntity = new AddGroupEntity();
                        addGroupEntity.setMemberName(contactItemBean.getNickName());
                        addGroupEntity.setMemberId(contactItemBean.getAccount());
                        // A chip stores the nickname for display and the account as memberId; the
                        // account is the key later used to match chips with members.
                        groupAdapter.addData(addGroupEntity);
                        groupAdapterSize(groupAdapter.getData().size());
                    } else {
                        // Walks backwards so removing index i does not shift entries not yet
                        // visited, and drops every chip carrying this account.
                        for (int i = groupAdapter.getData().size() - 1; i >= 0; i--) {
                            AddGroupEntity addGroupEntity = groupAdapter.getData().get(i);
                            if (contactItemBean.getAccount().equals(addGroupEntity.getMemberId())) {
                                groupAdapter.remove(i);
                                groupAdapterSize(groupAdapter.getData().size());
                            }
                        }
                    }
                    // Rebinds the tapped row so it shows the new selection state.
                    adapter.notifyItemChanged(position);
                } else {
                    // Outside removal mode a tap opens a one-to-one chat through TUICore, with the
                    // account passed as both chatId and faceUrl.
                    Bundle bundle = new Bundle();
                    bundle.putInt("chatType", V2TIMConversation.V2TIM_C2C);
                    bundle.putString("chatId", contactItemBean.getAccount());
                    bundle.putString("chatName", contactItemBean.getNickName());
                    bundle.putString("faceUrl", contactItemBean.getAccount());
                    TUICore.startActivity("TUIC2CChatActivity", bundle);
                }
            }
        });

        // Tapping a chip clears the selected flag on every member with the same account and
        // refreshes those rows, then removes the chip. For example, tapping chip "u7" unselects
        // member "u7" and shrinks the strip by one.
        groupAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                AddGroupEntity addGroupEntity =(AddGroupEntity) adapter.getData().get(position);
                for (int i = localAdapter.getData().size() - 1; i >= 0; i--) {
                    if (addGroupEntity.getMemberId().equals(localAdapter.getData().get(i).getAccount())) {
                        localAdapter.getData().get(i).setClickable(false);
                        localAdapter.notifyItemChanged(i);
                    }
                }
                groupAdapter.remove(position);
                groupAdapterSize(groupAdapter.getData().size());
            }
        });

        // ButterKnife's debouncing listener ignores rapid repeated taps. The ids are sent in strip
        // order, and pressing with nothing selected sends an empty "imIds" list.
        tv_group_menber_success.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                Map<String, Object> baseMap = new HashMap<>();
                baseMap.put("groupId", groupId);
                List<String> userIdList = new ArrayList<>();
                for (int i = 0; i < groupAdapter.getData().size(); i++) {
                    AddGroupEntity addGroupEntity = groupAdapter.getData().get(i);
                    userIdList.add(addGroupEntity.getMemberId());
                }
                baseMap.put("imIds", userIdList);
                mPresenter.quitGroup(baseMap);
            }
        });
    }

    /**
     * A size above zero shows the strip and gives the confirm button the primary background. At
     * zero it only hides the strip and leaves the button background as it was.
     */
    private void groupAdapterSize(int size) {
        if (size > 0) {
            ll_group_menber_checked.setVisibility(View.VISIBLE);
            tv_group_menber_success.setBackgroundResource(R.drawable.shape_solid_primary_radius4);
        } else {
            ll_group_menber_checked.setVisibility(View.GONE);
        }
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

    /**
     * These contract callbacks have empty bodies here, so any results delivered through them
     * change nothing on this screen.
     */
    @Override
    public void listGroupMember(List<GroupMemberListEntity> list) {

    }

    @Override
    public void groupType(double num) {

    }

    @Override
    public void groupInfo(GroupInfoLocalEntity data) {

    }

    @Override
    public void joinGroupV2(String groupId,String accountType, int joinFriend) {

    }

    @Override
    public void updateNotification(Map<String, Object> baseMap) {

    }

    @Override
    public void updateGroupName(String groupId, String groupName) {

    }

    /**
     * Empties the strip from the end, then removes every member whose account appears in
     * deleteImIdList, and finishes. For example, with members [x, a, b] and ids ["a", "b"], only x
     * remains.
     */
    @Override
    public void quitGroup(List<String> deleteImIdList) {
        for (int i = groupAdapter.getData().size() - 1; i >= 0; i--) {
            groupAdapter.remove(i);
        }
        for (int i = 0; i < deleteImIdList.size(); i++) {
            for (int j = localAdapter.getData().size() - 1; j >= 0; j--) {
                if (localAdapter.getData().get(j).getAccount().equals(deleteImIdList.get(i)))
                    localAdapter.remove(j);
            }
        }
        killMyself();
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
