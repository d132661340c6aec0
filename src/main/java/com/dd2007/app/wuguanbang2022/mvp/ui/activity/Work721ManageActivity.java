/*
 * Lets the user choose which apps sit in the top row of a three-tier app screen, and saves that
 * choice. initData asks the presenter for the menu tree. The newAppTree callback then splits it:
 * the grandchildren of node 0 fill the top grid, the other first-level nodes fill the middle list,
 * and the children of one middle node fill the lower list. layer edits the top set and passes it
 * to the lower adapter. The save button sends the top set's ids as one comma-separated string, and
 * killMyself broadcasts a refresh string before closing.
 */
package com.dd2007.app.wuguanbang2022.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.internal.DebouncingOnClickListener;

import com.blankj.utilcode.util.ActivityUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dd2007.app.wuguanbang2022.R;
import com.dd2007.app.wuguanbang2022.di.component.DaggerWorkComponent;
import com.dd2007.app.wuguanbang2022.mvp.contract.WorkContract;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.Work721Entity;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.WorkEntity;
import com.dd2007.app.wuguanbang2022.mvp.presenter.WorkPresenter;
import com.dd2007.app.wuguanbang2022.mvp.ui.adapter.WorkHome721Adapter;
import com.dd2007.app.wuguanbang2022.view.dialog.LoadingDialog;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.rwl.utilstool.DataTool;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * Acts as the WorkContract.View for WorkPresenter. The injected mPresenter both loads the tree and
 * saves the choice.
 */
public class Work721ManageActivity extends BaseActivity<WorkPresenter> implements WorkContract.View {
    @BindView(R.id.rv_work_721_manage_top)
    RecyclerView rv_work_721_manage_top;
    @BindView(R.id.rv_work_721_manage_start)
    RecyclerView rv_work_721_manage_start;
    @BindView(R.id.rv_work_721_manage_end)
    RecyclerView rv_work_721_manage_end;

    private WorkHome721Adapter adapterTop;
    private WorkHome721Adapter adapterStart;
    private WorkHome721Adapter adapterEnd;
    /**
     * Top-row apps in display order, and the list whose ids are saved. It is null until newAppTree
     * runs.
     */
    private List<WorkEntity> getTopWork;
    /**
     * First-level menu list from the last newAppTree. Middle-list position i is index i+1 here,
     * because index 0 feeds the top grid.
     */
    private List<WorkEntity> getWork;

    /**
     * Builds WorkComponent from the app-wide component and this view, then injects the presenter.
     * initData calls mPresenter, so this injection has to run first.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerWorkComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(Work721ManageActivity.this);
    }

    /**
     * Returns the layout id for the base activity to inflate. The three bound RecyclerViews come
     * from this layout.
     */
    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_work721_manage;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        setTopTitle("管理应用");
        setTopBtnRight("保存");

        getBtnLeft().setText("取消");
        // Clearing the drawables turns the left button into a text-only cancel button.
        getBtnLeft().setCompoundDrawables(null, null, null, null);
        getBtnLeft().setTextColor(getResources().getColor(R.color.colorPrimary));

        getBtnRight().setTextColor(getResources().getColor(R.color.white));
        getBtnRight().setBackgroundResource(R.drawable.shape_solid_color_primary_radius8);

        // The tree arrives later through the newAppTree callback. Until then getTopWork is null,
        // and pressing save does nothing.
        mPresenter.newAppTree("1522458261868376067");

        //上层应用
        rv_work_721_manage_top.setLayoutManager(new GridLayoutManager(this, 5));
        adapterTop = new WorkHome721Adapter(R.layout.adapter_work_home_item, this, 5, this);
        rv_work_721_manage_top.setAdapter(adapterTop);

        //中层应用
        rv_work_721_manage_start.setLayoutManager(new LinearLayoutManager(this));
        adapterStart = new WorkHome721Adapter(R.layout.adapter_work_721_home_start, this, 4, this);
        rv_work_721_manage_start.setAdapter(adapterStart);

        //下层应用
        rv_work_721_manage_end.setLayoutManager(new LinearLayoutManager(this));
        adapterEnd = new WorkHome721Adapter(R.layout.adapter_work_721_home, this, 3, this);
        rv_work_721_manage_end.setAdapter(adapterEnd);


        // Must run after the adapters are built, because initListener calls adapterStart directly.
        initListener();
    }

    public void initListener() {
        //保存层级
        getBtnRight().setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                if (getTopWork == null) {
                    return;
                }
                // Joins ids with commas and no trailing comma, so ids 7, 9 and 12 give "7,9,12".
                // An empty top list submits an empty string.
                StringBuffer idStr = new StringBuffer();
                for (int i = 0; i < getTopWork.size(); i++) {
                    idStr.append(getTopWork.get(i).getId());
                    if (i != getTopWork.size() - 1) {
                        idStr.append(",");
                    }
                }
                mPresenter.submitUserMenu(idStr.toString());
            }
        });
        //中层列表选择
        adapterStart.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                // Copies the tapped node's children into a fresh list, so the lower adapter does
                // not hold the tree's own child list. Position i maps to index i+1: tapping the
                // first middle row shows the children of tree node 1.
                if (DataTool.isNotEmpty(getWork)) {
                    List<WorkEntity> gets = new ArrayList<>();
                    gets.addAll(getWork.get(i + 1).getChildren());
                    adapterEnd.setNewData(gets);
                }
                // Marks only the tapped row as checked and clears all others, then redraws the
                // whole middle list.
                List<WorkEntity> gets = baseQuickAdapter.getData();
                for (int y = 0; y < baseQuickAdapter.getData().size(); y++) {
                    gets.get(y).setChecked(y == i);
                }
                adapterStart.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void showLoading() {
        // Shows the dialog only while the activity is alive, since a dialog cannot attach its
        // window to a finished activity.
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
        // Dismisses any loading dialog when the screen is left, so it does not outlive the screen.
        hideLoading();
    }

    @Override
    public void showMessage(@NonNull String message) {
        // A null message throws here before any snackbar is shown.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Class<?> clazz, @NonNull Bundle bundle) {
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
        // Posts a plain string event so that subscribers can refresh before this screen finishes.
        EventBus.getDefault().post("Work721FragmentRefresh");
        finish();
    }

    @Override
    public void onRefreshing() {

    }


    @Override
    public void newAppTree(Work721Entity entity) {
        // Index 0 supplies the top grid through its first child's children. Every later index
        // becomes a middle row, in order.
        List<WorkEntity> gets1 = new ArrayList<>();
        for (int y = 0; y < entity.getMenuTreeList().size(); y++) {
            if (y != 0) {
                gets1.add(entity.getMenuTreeList().get(y));
            } else {
                List<WorkEntity> gets2 = entity.getMenuTreeList().get(y).getChildren().get(0).getChildren();
                getTopWork = gets2;
                adapterTop.setNewData(gets2);
            }
        }
        adapterStart.setNewData(gets1);

        if (DataTool.isNotEmpty(entity.getMenuTreeList())) {
            try {
                // Pre-selects tree node 1, which is the same object as middle row 0, and shows its
                // children below. With only one node, get(1) throws and is caught, and the lower
                // list is left unchanged.
                entity.getMenuTreeList().get(1).setChecked(true);
                List<WorkEntity> gets = new ArrayList<>();
                gets.addAll(entity.getMenuTreeList().get(1).getChildren());
                adapterEnd.setNewData(gets);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        //汇总第一层的所有集合
        getWork = entity.getMenuTreeList();

        // Gives the lower adapter the top list built above, each time a tree loads.
        adapterEnd.setGetTopWork(getTopWork);
    }

    @Override
    public void layer(WorkEntity entity, boolean isAdd) {
        // A null or empty top list is replaced with a new list, so adding works even before a tree
        // has loaded.
        if (DataTool.isEmpty(getTopWork)) {
            getTopWork = new ArrayList<>();
        }

        // The loop walks backwards so that removing an entry does not shift one not yet visited.
        // Every entry with the entity's id is dropped.
        boolean isHave = false;
        //删除
        for (int y = getTopWork.size() - 1; y >= 0; y--) {
            if (entity.getId().equals(getTopWork.get(y).getId())) {
                getTopWork.remove(y);
                isHave = true;
            }
        }
        //添加
        if (isAdd && !isHave) {
            // Appends only when isAdd is true and nothing matched. A call whose id is already
            // present therefore ends with that id removed, whatever isAdd is.
            getTopWork.add(entity);
        }
        // Refreshes the top grid and hands the same list to the lower adapter.
        adapterTop.setNewData(getTopWork);
        adapterEnd.setGetTopWork(getTopWork);
    }

    @Override
    public void getMenuNumber(Map<String, Integer> map) {

    }
}
