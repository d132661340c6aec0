/*
 * Shows quality-check tasks still waiting to be allocated as a paged list, with search, filter,
 * refresh, a details screen and one-key approval. Every request goes through the presenter with
 * the shared objectMap, whose projectId, current and taskUserName entries stay in place across
 * requests. Results come back through listAllocatedQuality and paginationEntity. The current field
 * is the only page state. Search, filter and pull-to-refresh set it back to 1 so the next result
 * replaces the list, while load-more increments it so the result is appended. Rows leave the list
 * through the oneKeyCheck callback or when the details screen returns an intent.
 */
package com.dd2007.app.wuguanbang2022.mvp.ui.activity.quality_check;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ClickUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dd2007.app.wuguanbang2022.R;
import com.dd2007.app.wuguanbang2022.app.AppInfo;
import com.dd2007.app.wuguanbang2022.di.component.DaggerAllocatedComponent;
import com.dd2007.app.wuguanbang2022.mvp.contract.AllocatedContract;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.AllocatedEntity;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.BaseMap;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.PaginationEntity;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.SideSlideMenuEntity;
import com.dd2007.app.wuguanbang2022.mvp.presenter.AllocatedPresenter;
import com.dd2007.app.wuguanbang2022.mvp.ui.adapter.AllocatedAdapter;
import com.dd2007.app.wuguanbang2022.view.dialog.LoadingDialog;
import com.dd2007.app.wuguanbang2022.view.pop.SideSlideMenuPop;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.rwl.utilstool.DataTool;

import java.util.List;
import java.util.Map;

/**
 * 待分配任务
 */
public class AllocatedActivity extends BaseActivity<AllocatedPresenter> implements AllocatedContract.View {

    @BindView(R.id.searchContent)
    EditText searchContent;
    @BindView(R.id.rv_allocated_home)
    RecyclerView rv_allocated_home;
    @BindView(R.id.smartRefresh)
    SwipeRefreshLayout smartRefresh;
    private AllocatedAdapter adapter;
    /**
     * Request parameters kept for the activity's lifetime; keys are only overwritten, never
     * removed, so a search term or chosen project stays in effect for later pages and refreshes
     * until replaced.
     */
    private Map<String, Object> objectMap = BaseMap.getInstance().getBaseMap();
    /**
     * Page number of the last request; listAllocatedQuality compares it with 1 to choose between
     * replacing and appending.
     */
    private int current = 1;
    /**
     * Built on the first tap of the filter button and reused after that, so later taps only show
     * the same popup again.
     */
    private SideSlideMenuPop slideMenuPop;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerAllocatedComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_allocated; //如果你不需要框架帮你设置 setContentView(id) 需要自行设置,请返回 0
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTopTitle("待分配任务");
        setTopBtnRight("筛选");
        rv_allocated_home.setLayoutManager(new LinearLayoutManager(this));
        adapter = new AllocatedAdapter(this);
        rv_allocated_home.setAdapter(adapter);
        adapter.setEmptyView(LayoutInflater.from(this).inflate(R.layout.empty_data_patrolled, null));
        //初始化默认显示的列表数据(待分配)
        String projectId = AppInfo.getProjectEntity().getProjectId();
        // The app's current project is the default filter; the filter popup can later replace it.
        objectMap.put("projectId", projectId);
        // First page request; current is still 1 here, so its result replaces the adapter data.
        mPresenter.listAllocatedQuality(objectMap);
        adapter.openLoadAnimation(2);
        initListener();
    }

    public void initListener() {
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // The pre-increment means current already holds the requested page when the result
                // arrives. For example, the first load-more moves it from 1 to 2, so
                // listAllocatedQuality appends.
                objectMap.put("current", ++current);
                mPresenter.listAllocatedQuality(objectMap);
            }
        }, rv_allocated_home);

        //键盘搜索事件
        searchContent.setOnEditorActionListener((v, actionId, event) -> {
            String content;
            // Only the keyboard's search action starts a query; returning false for other actions
            // leaves them to default handling.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                content = searchContent.getText().toString().trim();
                // A search starts again from page 1, so its result replaces the list.
                current = 1;
                objectMap.put("current", current);
                // Because of trim, a box holding only spaces sends an empty taskUserName, which
                // replaces any earlier search term.
                objectMap.put("taskUserName", content);
                mPresenter.listAllocatedQuality(objectMap);
                return true;
            } else {
                return false;
            }
        });

        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Both branches read the row at the clicked position from the adapter's data, so
                // that position must still match the list when the click arrives.
                AllocatedEntity entity = (AllocatedEntity) adapter.getData().get(position);
                if (view.getId() == R.id.ll_click) {
                    //任务详情
                    Intent intent = new Intent();
                    intent.setClass(AllocatedActivity.this, AllocatedDetailsActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("id", entity.getId());
                    bundle.putInt("position", position);
                    intent.putExtras(bundle);
                    // The position goes to the details screen so it can send it back, and
                    // onActivityResult can remove that row.
                    startActivityForResult(intent, 1258);
                } else if (view.getId() == R.id.txt_one_key_check) {
                    //一键审核
                    Map<String, Object> baseMap = BaseMap.getInstance().getBaseMap();
                    baseMap.put("mainId", entity.getId());
                    // The position is passed along so the oneKeyCheck callback can remove exactly
                    // this row.
                    mPresenter.oneKeyCheck(baseMap, position);
                }
            }
        });

        getBtnRight().setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
            @Override
            public void onDebouncingClick(View v) {
                // Only the first tap builds the popup; its single filter key is projectId, with an
                // empty default value.
                if (DataTool.isNotEmpty(slideMenuPop)) {
                    slideMenuPop.showPopupWindow();
                } else {
                    //筛选
                    slideMenuPop = new SideSlideMenuPop(AllocatedActivity.this, new String[]{"projectId"}, new String[]{""}, null, new SideSlideMenuPop.onMenuClick() {
                        @Override
                        public void onMenuClick(List<SideSlideMenuEntity> menuEntityList, Map<String, String> map) {
                            // Filtering swaps projectId and starts again from page 1, so the
                            // result replaces the list that is already shown.
                            current = 1;
                            objectMap.put("current", current);
                            // If the popup returns no projectId entry, map.get yields null and
                            // that null is stored as the projectId parameter.
                            objectMap.put("projectId", map.get("projectId"));
                            mPresenter.listAllocatedQuality(objectMap);
                            slideMenuPop.dismiss();
                        }
                    });
                    slideMenuPop.showPopupWindow();
                }
            }
        });
        smartRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull to refresh goes back to page 1, so its result
                // replaces the list instead of extending it.
                current = 1;
                objectMap.put("current", current);
                mPresenter.listAllocatedQuality(objectMap);
            }
        });
    }

    @Override
    public void listAllocatedQuality(List<AllocatedEntity> allocatedEntityList) {
        // current == 1 marks a fresh query (first load, search, filter or refresh), whose rows
        // replace the list; any higher page is appended.
        if (current == 1) {
            adapter.setNewData(allocatedEntityList);
        } else {
            adapter.addData(allocatedEntityList);
        }
    }

    @Override
    public void paginationEntity(PaginationEntity paginationEntity) {
        // Load-more is switched off once the page just fetched reaches the total. With 3 pages,
        // current 3 ends it, while current 2 lets the next scroll request page 3. With 0 pages,
        // current 1 also ends it, which covers an empty result.
        if (paginationEntity.getPages() <= current) {
            adapter.loadMoreEnd();
        } else {
            adapter.loadMoreComplete();
        }
    }

    @Override
    public void oneKeyCheck(int position) {
        // Removes the approved row by the position captured when its button was clicked.
        adapter.remove(position);
    }

    @Override
    public void showLoading() {
        // 显示加载框
        if (ActivityUtils.isActivityAlive(this)) {
            LoadingDialog.getInstance(this).show();
        }
    }

    @Override
    public void hideLoading() {
        LoadingDialog.dialogDismiss();
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void onRefreshing() {
        // The refresh listener only starts a request, so the spinner keeps turning until this call
        // clears it.
        smartRefresh.setRefreshing(false);
    }


    @Override
    public void launchActivity(@NonNull Class<?> clazz, @NonNull Bundle bundle) {
        Intent intent = new Intent();
        intent.setClass(this, clazz);
        // The bundle is still checked for null despite the annotation, so a caller passing null
        // gets a launch without extras.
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
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Any result that carries an intent, whatever its request or result code, removes a row.
        // The row removed is the one at the returned position, or 0 when that extra is absent. A
        // result without an intent leaves the list unchanged.
        if (DataTool.isNotEmpty(intent)) {
            adapter.remove(intent.getIntExtra("position", 0));
        }
    }

}
