package com.dd2007.app.wuguanbang2022.mvp.ui.activity.group;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ExpandableListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import com.blankj.utilcode.util.ActivityUtils;
import com.dd2007.app.wuguanbang2022.R;
import com.dd2007.app.wuguanbang2022.di.component.DaggerGroupInfoLocalComponent;
import com.dd2007.app.wuguanbang2022.mvp.contract.GroupInfoLocalContract;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.GroupInfoLocalEntity;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.GroupMemberListEntity;
import com.dd2007.app.wuguanbang2022.mvp.presenter.GroupInfoLocalPresenter;
import com.dd2007.app.wuguanbang2022.mvp.ui.adapter.GroipMemberListAdapter;
import com.dd2007.app.wuguanbang2022.view.dialog.LoadingDialog;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.rwl.utilstool.DataTool;

import java.util.List;
import java.util.Map;

/**
 * 群成员列表：按首字母分组展示群成员（"groupId" 由群信息页传入），管理员带标记。
 */
public class GroupMemberListActivity extends BaseActivity<GroupInfoLocalPresenter> implements GroupInfoLocalContract.View {

    @BindView(R.id.elv_group_member_list)
    ExpandableListView elv_group_member_list;

    private GroipMemberListAdapter adapter;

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
        return R.layout.activity_group_member_list;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTopTitle("群成员");
        String groupId = getIntent().getStringExtra("groupId");
        adapter = new GroipMemberListAdapter(null, this);
        elv_group_member_list.setAdapter(adapter);
        // Without a group id there is nothing to ask for, so the list stays empty.
        if (DataTool.isNotEmpty(groupId)) {
            mPresenter.listGroupMember(groupId);
        }
    }

    /**
     * Shows every letter group opened, so all members are visible at once.
     */
    @Override
    public void listGroupMember(List<GroupMemberListEntity> list) {
        adapter.setmExpandableModeList(list);
        adapter.notifyDataSetChanged();
        for (int i = 0; i < adapter.getGroupCount(); i++) {
            elv_group_member_list.expandGroup(i);
        }
    }

    @Override
    public void groupInfo(GroupInfoLocalEntity groupInfoLocalEntity) {

    }

    @Override
    public void updateGroupName(String msg, String name) {

    }

    @Override
    public void updateNotification(Map<String, Object> parm) {

    }

    @Override
    public void joinGroupV2(String members, String members1, int count) {

    }

    @Override
    public void quitGroup(List<String> members1) {

    }

    @Override
    public void groupType(double id) {

    }

    @Override
    public void showLoading() {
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
        hideLoading();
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
    public void onRefreshing() {

    }
}
