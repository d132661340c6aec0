/*
 * Lets the user pick contacts to start a group chat. initData reads a serializable map from the
 * intent and asks the presenter for nearby contacts, which arrive in nearlyRelation and fill the
 * vertical contact list. Tapping a contact toggles its selection and mirrors it into the
 * horizontal selected list; tapping a selected chip removes it and clears the matching contact.
 * groupAdapterSize runs after every change, keeping the confirm button and the selected strip in
 * step with the selection count. Confirming sends the selection to the presenter, and its
 * createGroup callback opens the new group chat through TUICore and closes this screen.
 */
package com.dd2007.app.wuguanbang2022.mvp.ui.activity.home;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.internal.DebouncingOnClickListener;

import com.blankj.utilcode.util.ActivityUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dd2007.app.wuguanbang2022.R;
import com.dd2007.app.wuguanbang2022.app.AppInfo;
import com.dd2007.app.wuguanbang2022.app.MyApplication;
import com.dd2007.app.wuguanbang2022.di.component.DaggerAddGroupComponent;
import com.dd2007.app.wuguanbang2022.mvp.contract.AddGroupContract;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.AddGroupEntity;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.AddressBookEntity;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.BaseMap;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.GroupInfoEntity;
import com.dd2007.app.wuguanbang2022.mvp.presenter.AddGroupPresenter;
import com.dd2007.app.wuguanbang2022.mvp.ui.adapter.AddGroupAdapter;
import com.dd2007.app.wuguanbang2022.mvp.ui.adapter.AddressBookAdapter;
import com.dd2007.app.wuguanbang2022.view.LineControllerView;
import com.dd2007.app.wuguanbang2022.view.dialog.LoadingDialog;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.rwl.utilstool.DataTool;
import com.tencent.qcloud.tuicore.TUICore;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AddGroupActivity extends BaseActivity<AddGroupPresenter> implements AddGroupContract.View {
    @BindView(R.id.self_add_group_book)
    LineControllerView self_add_group_book;
    @BindView(R.id.rv_add_group)
    RecyclerView rv_add_group;
    @BindView(R.id.rv_add_group_checked)
    RecyclerView rv_add_group_checked;
    @BindView(R.id.tv_add_group_success)
    TextView tv_add_group_success;

    @BindView(R.id.ll_add_group_checked)
    View ll_add_group_checked;

    /**
     * Holds the chosen members as AddGroupEntity items; its data list is sent as memberList both
     * when creating the group and when opening the address book.
     */
    private AddGroupAdapter groupAdapter;
    /**
     * Nearby contacts; each AddressBookEntity's clickable flag records whether it is currently
     * selected, while noClickable marks entries that can't be toggled.
     */
    private AddressBookAdapter bookAdapter;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerAddGroupComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_add_group;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTopTitle("选择联系人");
        // The extra is read as a raw HashMap and passed unchanged to the presenter as its query
        // parameters.
        HashMap baseMap = (HashMap) getIntent().getSerializableExtra("baseMap");
        mPresenter.nearlyRelation(baseMap);
        rv_add_group.setLayoutManager(new LinearLayoutManager(this));
        bookAdapter = new AddressBookAdapter(this);
        rv_add_group.setAdapter(bookAdapter);
        bookAdapter.setShow(true);
        rv_add_group_checked.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        groupAdapter = new AddGroupAdapter(this);
        rv_add_group_checked.setAdapter(groupAdapter);
        //点击事件
        initListener();
        // Called with the empty selection list, so the strip starts hidden and the button starts
        // disabled, reading 确定 0.
        groupAdapterSize(groupAdapter.getData().size());
    }

    public void initListener() {
        tv_add_group_success.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                //这是创建群聊
                if (groupAdapter.getData().size() > 0) {
                    Map baseMap = BaseMap.getInstance().getBaseMap();
                    baseMap.put("lordId", AppInfo.getImUserId());
                    baseMap.put("lordName", AppInfo.getUserEntity().getName());
                    baseMap.put("tenantId", MyApplication.getInstance().getLoginEntity().getTenantId());
                    // The map holds a reference to the adapter's own data list rather than a copy
                    // of it.
                    baseMap.put("memberList", groupAdapter.getData());
                    mPresenter.createGroup(baseMap);
                }
            }
        });
        self_add_group_book.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                Bundle bundle = new Bundle();
                HashMap map = BaseMap.getInstance().getBaseMap();
                // The current selection travels under memberList in the map handed to the address
                // book screen.
                map.put("memberList", groupAdapter.getData());
                bundle.putSerializable("map", map);
                launchActivity(AddressBookActivity.class, bundle);
            }
        });

        bookAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                AddressBookEntity addressBookEntity = (AddressBookEntity) adapter.getData().get(position);
                // Entries flagged noClickable ignore taps entirely, so they never enter the
                // selection.
                if (addressBookEntity.isNoClickable()) {
                    return;
                }
                // The flag is toggled first, and the branch below reads the new state to decide
                // whether to add or remove.
                addressBookEntity.setClickable(!addressBookEntity.isClickable());
                adapter.notifyItemChanged(position);
                // A fresh entity is built on each tap to carry the name and IM user id; on
                // deselect it only serves as the key for matching by member id.
                AddGroupEntity entity = new AddGroupEntity();
                entity.setMemberName(addressBookEntity.getName());
                entity.setMemberId(addressBookEntity.getImUserId());
                if (addressBookEntity.isClickable()) {
                    groupAdapter.addData(entity);
                    groupAdapterSize(groupAdapter.getData().size());
                } else {
                    // Walks backwards so removing index i doesn't shift entries not yet checked,
                    // and removes every chip with the same member id; for example, duplicates at
                    // indexes 3 and 1 are both dropped.
                    for (int i = groupAdapter.getData().size() - 1; i >= 0; i--) {
                        AddGroupEntity addGroupEntity = groupAdapter.getData().get(i);
                        if (entity.getMemberId().equals(addGroupEntity.getMemberId())) {
                            groupAdapter.remove(i);
                            groupAdapterSize(groupAdapter.getData().size());
                        }
                    }
                }
            }
        });

        groupAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                AddGroupEntity item = (AddGroupEntity) adapter.getData().get(position);
                // Clears the selected flag on every contact whose IM user id matches the chip,
                // keeping the contact list consistent with the strip.
                for (int i = bookAdapter.getData().size() - 1; i >= 0; i--) {
                    if (item.getMemberId().equals(bookAdapter.getData().get(i).getImUserId())) {
                        bookAdapter.getData().get(i).setClickable(false);
                        bookAdapter.notifyItemChanged(i);
                    }
                }
                // The chip is removed only after the contact list is updated, using the tapped
                // chip's position.
                groupAdapter.remove(position);
                groupAdapterSize(groupAdapter.getData().size());
            }
        });
    }

    /**
     * 邻近联系人回调
     *
     * @param queryContactsUserList 联系人列表
     */
    @Override
    public void nearlyRelation(List<AddressBookEntity> queryContactsUserList) {
        // A null or empty result leaves the list showing whatever it already had.
        if (DataTool.isEmpty(queryContactsUserList)) {
            return;
        }
        bookAdapter.setNewData(queryContactsUserList);
    }

    @Override
    public void createGroup(GroupInfoEntity entity) {
        Bundle bundle = new Bundle();
        // These keys and values start the TUICore group chat activity; the id, name and image come
        // from the returned group info.
        bundle.putInt("chatType", 2);
        bundle.putString("chatId", entity.getId());
        bundle.putString("chatName", entity.getGroupName());
        bundle.putString("faceUrl", entity.getGroupImg());
        bundle.putString("groupType", "Work");
        TUICore.startActivity("TUIGroupChatActivity", bundle);
        // Finishing removes the picker from the back stack once the chat has been opened.
        killMyself();
    }

    /**
     * 确定按钮状态
     *
     * @param size 数量
     */
    private void groupAdapterSize(int size) {
        // Resets to the disabled look first, then re-enables the button only when the count allows
        // it.
        tv_add_group_success.setBackgroundResource(R.drawable.shape_solid_no_primary_radius4);
        tv_add_group_success.setEnabled(false);
        tv_add_group_success.setClickable(false);
        // One member shows the strip but keeps the button disabled; two or more enable it. For
        // example, size 1 reads 确定 1 on the non-primary background, size 3 is active and reads 确定
        // 3, and size 0 hides the strip.
        if (size > 0) {
            ll_add_group_checked.setVisibility(View.VISIBLE);
            if (size > 1) {
                tv_add_group_success.setClickable(true);
                tv_add_group_success.setEnabled(true);
                tv_add_group_success.setBackgroundResource(R.drawable.shape_solid_primary_radius4);
            }
        } else {
            ll_add_group_checked.setVisibility(View.GONE);
        }
        tv_add_group_success.setText("确定 " + size);
    }


    @Override
    public void showLoading() {
        // Skips showing the dialog on an activity that is finishing or destroyed.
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
        // Dismisses any loading dialog when the screen leaves the foreground, so it isn't left
        // showing over another screen.
        hideLoading();
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Class<?> activityClass, Bundle bundle) {
        Intent intent = new Intent();
        intent.setClass(this, activityClass);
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
    public void onRefreshing() {

    }
}
