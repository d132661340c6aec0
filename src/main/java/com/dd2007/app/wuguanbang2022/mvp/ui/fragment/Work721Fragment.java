/*
 * Shows the 721 work tab as two lists filled from one menu tree: a five-column grid of frequent
 * apps and a vertical list of app groups. initData sets up both adapters and asks the presenter
 * for the tree under PARENT_ID. The same request runs on pull-to-refresh and when the string event
 * "Work721FragmentRefresh" arrives. The presenter answers through newAppTree, which splits the
 * tree between the two adapters, and onRefreshing stops the spinner. The EventBus registration
 * made in initView is held until onDestroy.
 */
package com.dd2007.app.wuguanbang2022.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dd2007.app.wuguanbang2022.R;
import com.dd2007.app.wuguanbang2022.di.component.DaggerWorkComponent;
import com.dd2007.app.wuguanbang2022.di.component.WorkComponent;
import com.dd2007.app.wuguanbang2022.mvp.contract.WorkContract;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.Work721Entity;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.WorkEntity;
import com.dd2007.app.wuguanbang2022.mvp.presenter.WorkPresenter;
import com.dd2007.app.wuguanbang2022.mvp.ui.activity.Work721ManageActivity;
import com.dd2007.app.wuguanbang2022.mvp.ui.adapter.WorkHome721Adapter;
import com.dd2007.app.wuguanbang2022.view.dialog.LoadingDialog;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.rwl.utilstool.DataTool;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * ================================================
 * 工作 721
 * <p>
 * 顶部为常用应用，下面按分组展示全部应用；管理按钮进入 {@link Work721ManageActivity}，
 * 保存或取消后通过 EventBus 的 "Work721FragmentRefresh" 重新加载
 * ================================================
 */
public class Work721Fragment extends BaseFragment<WorkPresenter> implements WorkContract.View {

    /**
     * 721菜单树的父级id，与管理页面请求的相同
     */
    private static final String PARENT_ID = "1522458261868376067";

    @BindView(R.id.rv_work_721_top)
    RecyclerView rv_work_721_top;
    @BindView(R.id.rv_work_721_end)
    RecyclerView rv_work_721_end;
    @BindView(R.id.srl_work_721_end)
    SwipeRefreshLayout srl_work_721_end;
    /**
     * 顶部显示 常用应用 类型2
     */
    private WorkHome721Adapter adapterTop;
    /**
     * 底部显示 分组应用 带管理按钮
     */
    private WorkHome721Adapter adapterEnd;

    public static Work721Fragment newInstance() {
        Work721Fragment fragment = new Work721Fragment();
        return fragment;
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        // Sets mPresenter; initData and the pull-to-refresh listener call it without a null check.
        WorkComponent workComponent = DaggerWorkComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build();
        workComponent.inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // 管理页面关闭时发出刷新消息，在 onDestroy 中注销
        if (!EventBus.getDefault().isRegistered(this)) {
            // Guarded by isRegistered because EventBus throws if the same subscriber registers
            // twice, which would happen if the view is inflated again while the fragment lives.
            EventBus.getDefault().register(this);
        }
        View inflate = inflater.inflate(R.layout.fragment_work721, container, false);
        setStatusbar(inflate);
        return inflate;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        //常用应用
        rv_work_721_top.setLayoutManager(new GridLayoutManager(getContext(), 5));
        // The top grid above has five columns, so eight frequent apps fill one row and three cells
        // of the next.
        adapterTop = new WorkHome721Adapter(R.layout.adapter_work_home_item, getContext(), 2, this);
        rv_work_721_top.setAdapter(adapterTop);

        //分组应用
        rv_work_721_end.setLayoutManager(new LinearLayoutManager(getContext()));
        adapterEnd = new WorkHome721Adapter(R.layout.adapter_work_721_home, getContext(), 0, this);
        rv_work_721_end.setAdapter(adapterEnd);
        // Only the group list gets an empty view; it shows until newAppTree sets a non-empty group
        // list.
        adapterEnd.setEmptyView(LayoutInflater.from(getContext()).inflate(R.layout.empty_data_patrolled, null));

        //管理应用
        adapterEnd.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the manage button acts; other child clicks in a group row do nothing here.
                if (view.getId() == R.id.txt_work_721_manage) {
                    launchActivity(Work721ManageActivity.class, null);
                }
            }
        });

        //下拉刷新
        srl_work_721_end.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Only resends the tree request; the spinner stops when onRefreshing is called.
                mPresenter.newAppTree(PARENT_ID);
            }
        });

        // The first load; a refresh event arriving later repeats exactly this request.
        mPresenter.newAppTree(PARENT_ID);
    }

    /**
     * 管理页面保存或取消后刷新
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshEvent(String event) {
        // Any other String posted on the bus also reaches this method and is ignored.
        if ("Work721FragmentRefresh".equals(event) && mPresenter != null) {
            mPresenter.newAppTree(PARENT_ID);
        }
    }

    @Override
    public void onDestroy() {
        // Unregistered here instead of when the view is destroyed, which matches the isRegistered
        // guard in initView that lets a re-created view keep the same registration.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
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
        hideLoading();
    }

    @Override
    public void showMessage(String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void killMyself() {

    }

    @Override
    public void onRefreshing() {
        // Only stops the pull-to-refresh spinner; the lists change only in newAppTree.
        srl_work_721_end.setRefreshing(false);
    }

    @Override
    public void launchActivity(Class<?> clazz, Bundle bundle) {
        Intent intent = new Intent();
        intent.setClass(getContext(), clazz);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    /**
     * 721菜单树：第0项的 children[0].children 为常用应用，其余每项的 children 为分组
     */
    @Override
    public void newAppTree(Work721Entity work721Entity) {
        // An empty reply keeps both lists as they were instead of clearing them.
        if (DataTool.isEmpty(work721Entity) || DataTool.isEmpty(work721Entity.getMenuTreeList())) {
            return;
        }
        List<WorkEntity> menuTreeList = work721Entity.getMenuTreeList();
        List<WorkEntity> groups = new ArrayList<>();
        // Example: for items [A, B, C], A.children[0].children goes to the top row, and B.children
        // followed by C.children fill the group list in that order; an item with no children adds
        // nothing.
        for (int y = 0; y < menuTreeList.size(); y++) {
            if (y != 0) {
                if (DataTool.isNotEmpty(menuTreeList.get(y).getChildren())) {
                    groups.addAll(menuTreeList.get(y).getChildren());
                }
            } else {
                // Same path as the manage screen reads; a tree without it leaves the top row as it was.
                try {
                    adapterTop.setNewData(menuTreeList.get(y).getChildren().get(0).getChildren());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        // Set even when no item after the first has children, so the group list then becomes empty
        // and its empty view appears.
        adapterEnd.setNewData(groups);
    }

    /**
     * 721 首页不做增删，增删在管理页面
     */
    @Override
    public void layer(WorkEntity supportList, boolean isState) {

    }

    @Override
    public void getMenuNumber(Map<String, Integer> menuNumber) {

    }

    @Override
    public void getBundle(Bundle bundle) {

    }
}
