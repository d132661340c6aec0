/*
 * Lets the user edit the set of common apps across the whole app tree, and saves it. initData asks
 * the presenter for the tree, passing the app version number. newAppTree keeps that list and shows
 * it through one adapter, which also receives the presenter. layer updates an app's flags wherever
 * it appears and adds it to or removes it from the common set, which lives at
 * tree[0].children[0].children and is capped at fifteen. Saving sends that set's ids as one
 * comma-separated string, and killMyself posts a refresh string before closing.
 */
package com.dd2007.app.wuguanbang2022.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.internal.DebouncingOnClickListener;

import com.blankj.utilcode.util.ActivityUtils;
import com.dd2007.app.wuguanbang2022.R;
import com.dd2007.app.wuguanbang2022.app.MyApplication;
import com.dd2007.app.wuguanbang2022.di.component.DaggerWorkComponent;
import com.dd2007.app.wuguanbang2022.mvp.contract.WorkContract;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.Work721Entity;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.WorkEntity;
import com.dd2007.app.wuguanbang2022.mvp.presenter.WorkPresenter;
import com.dd2007.app.wuguanbang2022.mvp.ui.adapter.WorkHomeAdapter;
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

public class WorkManageActivity extends BaseActivity<WorkPresenter> implements WorkContract.View {

    @BindView(R.id.rv_work_manage_end)
    RecyclerView rv_work_manage_end;

    private WorkHomeAdapter adapterEnd;
    /**
     * The tree list, edited in place by layer and read by save. It stays null until the first
     * non-empty newAppTree.
     */
    private List<WorkEntity> getWorkEntity;


    /**
     * Injects the presenter through WorkComponent. initData uses mPresenter, so this must run
     * first.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerWorkComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(WorkManageActivity.this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_work_manage;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        setTopTitle("工作");
        setTopBtnRight("保存");

        getBtnLeft().setText("取消");
        getBtnLeft().setCompoundDrawables(null, null, null, null);
        getBtnLeft().setTextColor(getResources().getColor(R.color.colorPrimary));

        getBtnRight().setTextColor(getResources().getColor(R.color.white));
        getBtnRight().setBackgroundResource(R.drawable.shape_solid_color_primary_radius8);

        // The tree arrives later through newAppTree, so until then getWorkEntity is null.
        mPresenter.newAppTree1_3(MyApplication.getInstance().getVersionNum());


        rv_work_manage_end.setLayoutManager(new LinearLayoutManager(this));
        // Unlike the lower adapter on the three-tier screen, this adapter also receives the
        // presenter.
        adapterEnd = new WorkHomeAdapter(R.layout.adapter_work_721_home, this, 3, this, mPresenter);
        rv_work_manage_end.setAdapter(adapterEnd);

        initListener();
    }

    public void initListener() {
        //保存层级
        getBtnRight().setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                StringBuffer idStr = new StringBuffer();
                // Reads the common set at tree path [0].children[0].children. Nothing happens
                // if the tree was never loaded or that path is absent.
                if (!DataTool.isNotEmpty(getWorkEntity) || !DataTool.isNotEmpty(getWorkEntity.get(0).getChildren())) {
                    return;
                }
                // This is the same list that layer appends to or trims, so save sends the
                // in-memory edits.
                List<WorkEntity> models = getWorkEntity.get(0).getChildren().get(0).getChildren();

                // With no common apps, an empty set is submitted, so the removal is saved too.
                if (DataTool.isNotEmpty(models)) {
                    for (int y = 0; y < models.size(); y++) {
                        // Ids 4 and 8 give "4,8", with no trailing comma.
                        idStr.append(models.get(y).getId());
                        if (y != models.size() - 1) {
                            idStr.append(",");
                        }
                    }
                }
                mPresenter.submitDdyAppUserMenu(idStr.toString());
            }
        });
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
        // Posts the same refresh string as the three-tier screen, then closes.
        EventBus.getDefault().post("Work721FragmentRefresh");
        finish();
    }

    @Override
    public void onRefreshing() {

    }


    @Override
    public void newAppTree(Work721Entity entity) {
        // A null or empty tree list is ignored, and any earlier tree is kept.
        if (DataTool.isNotEmpty(entity.getMenuTreeList())) {
            try {
                List<WorkEntity> gets = entity.getMenuTreeList();
                // Keeps the same list reference that goes to the adapter, so layer's edits act on
                // it.
                getWorkEntity = gets;

                adapterEnd.setNewData(gets);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void layer(WorkEntity entity, boolean isAdd) {
        // Nothing happens before a tree has loaded.
        if (DataTool.isNotEmpty(getWorkEntity)) {
            // Visits every grandchild of every first-level node. Each one whose id matches gets
            // its add flag set, and isCommon set to 1 on add or 0 on remove.
            for (int y = 0; y < getWorkEntity.size(); y++) {
                List<WorkEntity> gets = getWorkEntity.get(y).getChildren();
                for (int y1 = 0; y1 < gets.size(); y1++) {
                    List<WorkEntity> gets1 = gets.get(y1).getChildren();
                    if (DataTool.isNotEmpty(gets1)) {
                        for (int p = 0; p < gets1.size(); p++) {
                            if (entity.getId().equals(gets1.get(p).getId())) {
                                gets1.get(p).setAdd(isAdd);

                                if (isAdd) {
                                    gets1.get(p).setIsCommon(1);
                                } else {
                                    gets1.get(p).setIsCommon(0);
                                }

                                // On add, the passed entity itself is appended to the common set,
                                // not the matched tree node.
                                if (isAdd) {
                                    List<WorkEntity> gets3;

                                    //添加
                                    if (DataTool.isNotEmpty(getWorkEntity.get(0).getChildren().get(0).getChildren())) {
                                        //有数据 取出来
                                        gets3 = getWorkEntity.get(0).getChildren().get(0).getChildren();
                                    } else {
                                        gets3 = new ArrayList<>();
                                    }
                                    //总数达到15个了
                                    if (gets3.size() >= 15) {
                                        // At 15 or more entries, this shows a message and returns
                                        // from layer at once, so the final refresh is skipped. For
                                        // example, a sixteenth add leaves the set at 15.
                                        showMessage("最多15个");
                                        return;
                                    }
                                    //超过0 在数据末尾添加
                                    if (gets3.size() > 0) {
                                        // A non-empty set is appended to in place. An empty or
                                        // null set is replaced by a new one-item list on
                                        // tree[0].children[0].
                                        gets3.add(entity);
                                    } else {
                                        //小于等于零
                                        List<WorkEntity> gets2 = new ArrayList<>();
                                        gets2.add(entity);
                                        //给第三个对象添加内部对象
                                        getWorkEntity.get(0).getChildren().get(0).setChildren(gets2);
                                    }
                                } else {
                                    //移除
                                    for (int p1 = getWorkEntity.get(0).getChildren().get(0).getChildren().size() - 1; p1 >= 0; p1--) {
                                        // The removal loop walks backwards and drops every entry
                                        // with the entity's id from the common set.
                                        if (entity.getId().equals(getWorkEntity.get(0).getChildren().get(0).getChildren().get(p1).getId())) {
                                            getWorkEntity.get(0).getChildren().get(0).getChildren().remove(p1);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            //添加完成 刷新界面
            adapterEnd.setNewData(getWorkEntity);
        }
    }

    @Override
    public void getMenuNumber(Map<String, Integer> map) {

    }
}
