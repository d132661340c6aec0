/*
 * Shows a list of patrol entries handed over by the launching screen and opens a detail screen for
 * a tapped entry. initData reads a serialized BaseResponse from the "data" extra, rebuilds each
 * raw list element as a WaitPatrolledListEntity into waitPatrolledEntity, and gives that same list
 * to the adapter. Item taps read the entity back from the adapter by position and pass it on as
 * the "entity" extra through launchActivity. mPresenter is never called in this class, so the list
 * comes only from the extra.
 */
package com.dd2007.app.wuguanbang2022.mvp.ui.activity.patrolled;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.ActivityUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dd2007.app.wuguanbang2022.R;
import com.dd2007.app.wuguanbang2022.di.component.DaggerWaitPatrolledListComponent;
import com.dd2007.app.wuguanbang2022.mvp.contract.WaitPatrolledListContract;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.BaseResponse;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.WaitPatrolledListEntity;
import com.dd2007.app.wuguanbang2022.mvp.presenter.WaitPatrolledListPresenter;
import com.dd2007.app.wuguanbang2022.mvp.ui.adapter.WaitPatrolledListAdapter;
import com.dd2007.app.wuguanbang2022.view.dialog.LoadingDialog;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.rwl.utilstool.DataTool;
import com.rwl.utilstool.GsonU;

import java.util.ArrayList;
import java.util.List;

/**
 * 待巡逻列表
 */
public class WaitPatrolledListActivity extends BaseActivity<WaitPatrolledListPresenter> implements WaitPatrolledListContract.View {
    @BindView(R.id.rv_wait_patrolled_list)
    RecyclerView rv_wait_patrolled_list;

    /**
     * Filled once in initData and used as the adapter's backing data; when no "data" extra is sent
     * it stays empty and the adapter shows its empty view.
     */
    private List<WaitPatrolledListEntity> waitPatrolledEntity = new ArrayList<>();
    private WaitPatrolledListAdapter adapter;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_wait_patrolled_list;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerWaitPatrolledListComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTopTitle("\u5f85\u5de1\u903b");

        // The extra is read once for the check and again for the cast; a value that is not a
        // BaseResponse would throw ClassCastException on the next line.
        if (DataTool.isNotEmpty(getIntent().getSerializableExtra("data"))) {
            BaseResponse data = (BaseResponse) getIntent().getSerializableExtra("data");
            // getData is taken as a raw List, so the elements' type is not known here, which is
            // why each one goes through the JSON round trip below.
            List listData = (List) data.getData();
            // 每项先转成 JSON 再解析为实体
            for (int i = 0; i < listData.size(); i++) {
                String jsonStringByEntity = GsonU.getInstance().getJsonStringByEntity(listData.get(i));
                WaitPatrolledListEntity itemData = GsonU.getInstance().parseToT(jsonStringByEntity, WaitPatrolledListEntity.class);
                waitPatrolledEntity.add(itemData);
            }
        }

        rv_wait_patrolled_list.setLayoutManager(new LinearLayoutManager(this));
        adapter = new WaitPatrolledListAdapter(waitPatrolledEntity);
        rv_wait_patrolled_list.setAdapter(adapter);
        // The empty layout is inflated with no parent; the adapter shows it only while its data
        // list is empty, for example when the extra was missing.
        adapter.setEmptyView(LayoutInflater.from(this).inflate(R.layout.empty_data_patrolled, null));
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The adapter passed to this callback holds the list built above, so position
                // indexes straight into waitPatrolledEntity.
                WaitPatrolledListEntity itemData = ((WaitPatrolledListEntity) adapter.getData().get(position));
                Bundle bundle = new Bundle();
                bundle.putSerializable("entity", itemData);
                launchActivity(WaitPatrolledDetailsActivity.class, bundle);
            }
        });
        adapter.openLoadAnimation();

        initListener();
    }

    /**
     * Builds a new list with only the elements DataTool.isNotEmpty accepts, keeping their order;
     * the input list is not changed and an empty input gives an empty list. Example: [a, null, b]
     * gives [a, b] when isNotEmpty rejects null.
     */
    public static <T> List<T> removeNull(List<? extends T> list) {
        List<T> newList = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            if (DataTool.isNotEmpty(list.get(i))) newList.add(list.get(i));
        }
        return newList;
    }

    public void initListener() {

    }

    @Override
    public void onRefreshing() {

    }

    @Override
    public void showLoading() {
        // The dialog is shown only while the activity is alive, so a call that arrives after the
        // activity has finished is skipped.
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
        // Hiding on pause keeps a loading dialog from staying up when another screen, such as the
        // detail screen, comes to the front.
        hideLoading();
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Class<?> clazz, @Nullable Bundle bundle) {
        Intent intent = new Intent();
        intent.setClass(this, clazz);
        // Extras are copied only when a bundle is given, so a null bundle starts the target screen
        // with no extras.
        if (bundle != null) intent.putExtras(bundle);
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }
}
