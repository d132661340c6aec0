/*
 * Shows one completed question. The id from the launching intent is sent to the presenter, and the
 * reply fills a fixed list of label-and-value rows at the top and the handling record below. Both
 * lists are set up in initData before the request, so they exist when qualityTaskDoneQuestionInfo
 * runs. An empty reply changes nothing and leaves whatever the lists last showed.
 */
package com.dd2007.app.wuguanbang2022.mvp.ui.activity.quality_check;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.ActivityUtils;
import com.dd2007.app.wuguanbang2022.R;
import com.dd2007.app.wuguanbang2022.di.component.DaggerCompletedDetailsComponent;
import com.dd2007.app.wuguanbang2022.mvp.contract.CompletedDetailsContract;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.CompletedDetailsEntity;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.StripeEntity;
import com.dd2007.app.wuguanbang2022.mvp.presenter.CompletedDetailsPresenter;
import com.dd2007.app.wuguanbang2022.mvp.ui.adapter.PatrolledSuccessAdapter;
import com.dd2007.app.wuguanbang2022.mvp.ui.adapter.TrackDetailsAdapter;
import com.dd2007.app.wuguanbang2022.view.dialog.LoadingDialog;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.rwl.utilstool.DataTool;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * des:已完成问题详情, the question and every step of its rectification.
 */
public class CompletedDetailsActivity extends BaseActivity<CompletedDetailsPresenter> implements CompletedDetailsContract.View {

    @BindView(R.id.rv_completed_details_top)
    RecyclerView rv_completed_details_top;
    @BindView(R.id.rv_completed_details)
    RecyclerView rv_completed_details;

    /**
     * Holds the label-and-value rows built from the entity.
     */
    private PatrolledSuccessAdapter topAdapter;
    /**
     * Holds the entity's handling record, one row per step.
     */
    private TrackDetailsAdapter trackAdapter;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerCompletedDetailsComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_completed_details;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTopTitle("问题详情");
        rv_completed_details_top.setLayoutManager(new LinearLayoutManager(this));
        topAdapter = new PatrolledSuccessAdapter(this);
        // Long values such as the description wrap instead of being cut.
        topAdapter.setSingleLine(false);
        rv_completed_details_top.setAdapter(topAdapter);
        rv_completed_details.setLayoutManager(new LinearLayoutManager(this));
        trackAdapter = new TrackDetailsAdapter(this);
        rv_completed_details.setAdapter(trackAdapter);
        // The id comes from the "id" extra set by CompletedActivity; if the activity starts
        // without it, getStringExtra gives null and that is passed on.
        mPresenter.qualityTaskDoneQuestionInfo(getIntent().getStringExtra("id"));
    }

    @Override
    public void qualityTaskDoneQuestionInfo(CompletedDetailsEntity entity) {
        // Returns before building any rows, so an empty reply leaves both lists as they were.
        if (DataTool.isEmpty(entity)) {
            return;
        }
        // Insertion order is the row order shown.
        Map<String, String> map = new LinkedHashMap<>();
        // Each key is the label shown in its row, and each value goes through
        // DataTool.isNotStringEmpty before display.
        map.put("检查名称", DataTool.isNotStringEmpty(entity.getCheckName()));
        map.put("问题描述", DataTool.isNotStringEmpty(entity.getDescription()));
        map.put("标准细则", DataTool.isNotStringEmpty(entity.getStandardRules()));
        map.put("专业类型", DataTool.isNotStringEmpty(entity.getProfessionalType()));
        map.put("核查人", DataTool.isNotStringEmpty(entity.getCheckUserName()));
        map.put("整改人", DataTool.isNotStringEmpty(entity.getRectificationName()));
        map.put("整改时间", DataTool.isNotStringEmpty(entity.getStartEndTime()));
        List<StripeEntity> list = new ArrayList<>();
        // Turns each label and value into one StripeEntity, keeping the seven rows in the order
        // they were put above.
        for (Map.Entry<String, String> entry : map.entrySet()) {
            StripeEntity stripeEntity = new StripeEntity();
            stripeEntity.setName(entry.getKey());
            stripeEntity.setValue(entry.getValue());
            list.add(stripeEntity);
        }
        // Replaces rows from any earlier reply rather than adding to them.
        topAdapter.setNewData(list);
        //处理记录
        trackAdapter.setNewData(entity.getList());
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

    /**
     * Closes the loading dialog if the screen is left while a request is still running.
     */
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
    public void launchActivity(@NonNull Class<?> clazz, @Nullable Bundle bundle) {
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
     * This screen has no pull-to-refresh, so there is nothing to stop.
     */
    @Override
    public void onRefreshing() {
    }
}
