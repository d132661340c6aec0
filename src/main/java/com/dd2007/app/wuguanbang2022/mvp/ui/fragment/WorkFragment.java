/*
 * Shows the work home screen: a four-column grid of the user's business entries on top and a
 * vertical list of menu groups below, both filled from one presenter result delivered to
 * newAppTree. initData requests that tree with the app's version number and creates both adapters.
 * Pull-to-refresh and onResume call appTree("") and request the tree again. The presenter's
 * isRefresh flag is shared state: layer sets it, and the next onResume clears it and reloads the
 * tree once.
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

import com.blankj.utilcode.util.ObjectUtils;
import com.dd2007.app.wuguanbang2022.R;
import com.dd2007.app.wuguanbang2022.app.MyApplication;
import com.dd2007.app.wuguanbang2022.di.component.DaggerWorkComponent;
import com.dd2007.app.wuguanbang2022.di.component.WorkComponent;
import com.dd2007.app.wuguanbang2022.mvp.contract.WorkContract;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.Work721Entity;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.WorkEntity;
import com.dd2007.app.wuguanbang2022.mvp.presenter.WorkPresenter;
import com.dd2007.app.wuguanbang2022.mvp.ui.adapter.WorkHomeAdapter;
import com.dd2007.app.wuguanbang2022.view.dialog.LoadingDialog;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.rwl.utilstool.DataTool;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * ================================================
 * 工作
 * <p>
 * ================================================
 */
public class WorkFragment extends BaseFragment<WorkPresenter> implements WorkContract.View {

    @BindView(R.id.rv_work_top)
    RecyclerView rv_work_top;
    @BindView(R.id.rv_work_end)
    RecyclerView rv_work_end;
    @BindView(R.id.srl_work_end)
    SwipeRefreshLayout srl_work_end;
    /**
     * 顶部显示 工作默认导航 类型2
     */
    private WorkHomeAdapter adapter;
    /**
     * 底部显示 721功能导航
     */
    private WorkHomeAdapter adapterEnd;

    /**
     * Takes no arguments, so no bundle is attached to the fragment.
     */
    public static WorkFragment newInstance() {
        WorkFragment fragment = new WorkFragment();
        return fragment;
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        // Builds the dependency graph with this fragment as the view and injects it; every later
        // call goes through mPresenter.
        WorkComponent workComponent = DaggerWorkComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build();
        workComponent.inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework attaches the returned view to the
        // container itself.
        View inflate = inflater.inflate(R.layout.fragment_work, container, false);
        setStatusbar(inflate);
        return inflate;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The result arrives through newAppTree, which fills both adapters created below.
        mPresenter.newAppTree1_3(MyApplication.getInstance().getVersionNum());

        // Top grid with four columns; its adapter runs in mode 2 and uses the home item layout.
        rv_work_top.setLayoutManager(new GridLayoutManager(getContext(), 4));
        adapter = new WorkHomeAdapter(R.layout.adapter_work_home_item, getContext(), 2, this, mPresenter);
        rv_work_top.setAdapter(adapter);

        rv_work_end.setLayoutManager(new LinearLayoutManager(getContext()));
        // The bottom list uses the 721 item layout and mode 0. Both adapters receive this fragment
        // and the presenter so their items can call back into them.
        adapterEnd = new WorkHomeAdapter(R.layout.adapter_work_721_home, getContext(), 0, this, mPresenter);
        rv_work_end.setAdapter(adapterEnd);
        // Shown while the bottom list has no data, for example before the first result arrives.
        adapterEnd.setEmptyView(LayoutInflater.from(getContext()).inflate(R.layout.empty_data_patrolled, null));

        //下拉刷新
        srl_work_end.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Reloads the same two sources as onResume, but here unconditionally. The spinner
                // is stopped only when onRefreshing is called.
                mPresenter.appTree("");
                mPresenter.newAppTree1_3(MyApplication.getInstance().getVersionNum());
            }
        });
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
        // Dismisses the shared loading dialog so it does not stay on screen after the fragment
        // leaves the foreground.
        hideLoading();
    }

    /**
     * 界面可见时 触发刷新
     */
    @Override
    public void onResume() {
        super.onResume();
        // appTree("") runs on every resume. The tree is reloaded only if layer set isRefresh, and
        // the flag is cleared first, so one layer call causes one reload.
        mPresenter.appTree("");

        if (mPresenter.isRefresh){
            mPresenter.isRefresh = false;
            mPresenter.newAppTree1_3(MyApplication.getInstance().getVersionNum());
        }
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
        // Only hides the swipe spinner and loads nothing.
        srl_work_end.setRefreshing(false);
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
     *  721
     */
    @Override
    public void newAppTree(Work721Entity work721Entity) {
        // The top grid is made visible each time a result arrives.
        rv_work_top.setVisibility(View.VISIBLE);

        List<WorkEntity> entityListObjects = new ArrayList<>();
        // The menu groups are copied into a new list for the bottom adapter. The top grid receives
        // the children of the business list directly.
        entityListObjects.addAll(work721Entity.getMenuTreeList());
        adapter.setNewData(work721Entity.getMyBusinessList().getChildren());
        // If the menu tree is empty, the bottom list keeps its previous data instead of being
        // cleared.
        if (DataTool.isNotEmpty(entityListObjects)) {
            try {
                adapterEnd.setNewData(entityListObjects);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void layer(WorkEntity supportList, boolean isState) {
        // Both arguments are ignored. This only marks the presenter, and the reload waits until
        // the next onResume.
        mPresenter.isRefresh = true;
    }

    @Override
    public void getMenuNumber(Map<String, Integer> menuNumber) {
        // A null or empty map is ignored, so the badge counts already in the bottom adapter stay
        // as they were.
        if (ObjectUtils.isNotEmpty(menuNumber)) {
            adapterEnd.setMenuNumber(menuNumber);
        }
    }

    @Override
    public void getBundle(Bundle bundle) {

    }
}
