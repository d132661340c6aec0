/*
 * Shows one project's community groups in an ExpandableListView, driven by a presenter that Dagger
 * injects. newInstance stores the project id in the arguments, and getBundle reads it back.
 * initData then binds the adapter to groupingList before asking the presenter for groups. The
 * answer arrives in communityGrouping, which refills that same list. The remaining view callbacks
 * use a shared loading dialog, a snackbar and an explicit intent.
 */
package com.dd2007.app.wuguanbang2022.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;

import butterknife.BindView;

import com.dd2007.app.wuguanbang2022.R;
import com.dd2007.app.wuguanbang2022.di.component.DaggerCommunityManagementComponent;
import com.dd2007.app.wuguanbang2022.mvp.contract.CommunityManagementContract;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.CommunityManagementEntity;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.ProjectEntity;
import com.dd2007.app.wuguanbang2022.mvp.presenter.CommunityManagementPresenter;
import com.dd2007.app.wuguanbang2022.mvp.ui.adapter.CommunityManagementAdapter;
import com.dd2007.app.wuguanbang2022.view.dialog.LoadingDialog;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description: 社群管理 一个项目的社群分组，分组下为群
 */
public class CommunityManagementFragment extends BaseFragment<CommunityManagementPresenter> implements CommunityManagementContract.View {

    /**
     * Filled by ButterKnife from the layout inflated in initView.
     */
    @BindView(R.id.elv_community_management)
    ExpandableListView elv_community_management;

    /**
     * 本页的项目id，由 {@link #newInstance(String)} 带入
     */
    private String projectId;

    /**
     * 适配器持有这个列表，刷新时只替换其中内容
     */
    private List<CommunityManagementEntity> groupingList = new ArrayList<>();
    /**
     * Created in initData before the presenter is asked for groups, so the result callback finds
     * it set.
     */
    private CommunityManagementAdapter adapter;

    public static CommunityManagementFragment newInstance(String projectId) {
        CommunityManagementFragment fragment = new CommunityManagementFragment();
        Bundle args = new Bundle();
        // The key must match the one read in getBundle.
        args.putString("projectId", projectId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerCommunityManagementComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void getBundle(Bundle bundle) {
        // Without arguments, projectId stays null and is passed to the presenter as it is.
        if (bundle != null) {
            projectId = bundle.getString("projectId");
        }
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_community_management, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The adapter receives groupingList itself, not a copy made here.
        adapter = new CommunityManagementAdapter(groupingList, getContext());
        elv_community_management.setAdapter(adapter);
        // 获取该项目的社群分组 回调 communityGrouping
        mPresenter.communityGrouping(projectId);
    }

    /**
     * 社群分组回调
     */
    @Override
    public void communityGrouping(List<CommunityManagementEntity> communityManagementEntities) {
        // Refilling in place, rather than assigning a new list, keeps the adapter pointed at the
        // list it was built with. An empty result empties the view.
        groupingList.clear();
        groupingList.addAll(communityManagementEntities);
        adapter.notifyDataSetChanged();
    }

    /**
     * 项目列表由页面 CommunityManagementActivity 处理
     */
    @Override
    public void projectList(List<ProjectEntity> projectEntities) {

    }

    @Override
    public void showLoading() {
        LoadingDialog.getInstance(getContext()).show();
    }

    @Override
    public void hideLoading() {
        LoadingDialog.dialogDismiss();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Dismissing on pause keeps the loading dialog from staying up once this fragment leaves
        // the foreground.
        hideLoading();
    }

    @Override
    public void showMessage(String message) {
        // A null message throws here and never reaches the snackbar.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(Class<?> clazz, Bundle bundle) {
        Intent intent = new Intent();
        intent.setClass(getContext(), clazz);
        // Extras are added only when a bundle is given.
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {

    }

    @Override
    public void onRefreshing() {

    }
}
