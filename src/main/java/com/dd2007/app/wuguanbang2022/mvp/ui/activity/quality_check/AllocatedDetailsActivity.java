/*
 * Shows the details of one allocated quality-check task and lets the user run a one-key check on
 * it. On start it builds a request map holding the task id under "mainId" and asks the presenter
 * for the task. The presenter's qualityAllocatedInfo callback fills two lists: a top list of
 * labelled header rows and a bottom list of standard items. The same map is sent again when the
 * one-key button is tapped. The oneKeyCheck callback then closes the screen with a result that
 * echoes the caller's list position.
 */
package com.dd2007.app.wuguanbang2022.mvp.ui.activity.quality_check;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dd2007.app.wuguanbang2022.R;
import com.dd2007.app.wuguanbang2022.di.component.DaggerAllocatedDetailsComponent;
import com.dd2007.app.wuguanbang2022.mvp.contract.AllocatedDetailsContract;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.AllocatedDetailsEntity;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.BaseMap;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.StripeEntity;
import com.dd2007.app.wuguanbang2022.mvp.presenter.AllocatedDetailsPresenter;
import com.dd2007.app.wuguanbang2022.mvp.ui.adapter.AllocatedDetailsAdapter;
import com.dd2007.app.wuguanbang2022.mvp.ui.adapter.PatrolledSuccessAdapter;
import com.dd2007.app.wuguanbang2022.view.dialog.LoadingDialog;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.rwl.utilstool.DataTool;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * des:任务详情页面
 */
public class AllocatedDetailsActivity extends BaseActivity<AllocatedDetailsPresenter> implements AllocatedDetailsContract.View, View.OnClickListener {

    @BindView(R.id.rv_allocated_details_top)
    RecyclerView rv_allocated_details_top;
    @BindView(R.id.rv_allocated_details)
    RecyclerView rv_allocated_details;

    private AllocatedDetailsAdapter detailsAdapter;
    /**
     * Request parameters shared by the info load and the one-key check; it gets "mainId" once in
     * initData, so both calls name the same task.
     */
    private HashMap<String, Object> map;


    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerAllocatedDetailsComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_allocated_details;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTopTitle("任务详情");
        String id = getIntent().getStringExtra("id");
        map = BaseMap.getInstance().getBaseMap();
        // The task id is read from the launching intent's "id" extra; when that extra is absent,
        // null is stored under "mainId".
        map.put("mainId", id);
        mPresenter.qualityAllocatedInfo(map);

        detailsAdapter = new AllocatedDetailsAdapter(this);
        rv_allocated_details.setLayoutManager(new LinearLayoutManager(this));
        rv_allocated_details.setAdapter(detailsAdapter);
        initListener();
    }

    public void initListener() {
        detailsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Tapping a standard row flips its arrow flag and hands the same item back through
                // setData, so that row is rebound and shows its expanded or collapsed state.
                AllocatedDetailsEntity.QualityStandardListDTO entity = (AllocatedDetailsEntity.QualityStandardListDTO) adapter.getItem(position);
                entity.setArrow(!entity.isArrow());
                adapter.setData(position, entity);
            }
        });
    }

    @Override
    public void showLoading() {
        // The loading dialog is shown only while this activity is alive, so a request that starts
        // after the screen is finishing does not attach a dialog to a dead window.
        if (ActivityUtils.isActivityAlive(this)) {
            LoadingDialog.getInstance(this).show();
        }
    }

    @Override
    public void oneKeyCheck() {
        // A finished one-key check ends the screen through killMyself, which passes the result
        // back to the caller.
        killMyself();
    }

    @Override
    public void qualityAllocatedInfo(AllocatedDetailsEntity AllocatedDetailsEntity) {
        //基本信息
        Map<String, String> mapTop = new LinkedHashMap<>();
        AllocatedDetailsEntity.QualityAllocatedVODTO qualityAllocatedVO = AllocatedDetailsEntity.getQualityAllocatedVO();
        // mapTop is a LinkedHashMap, so the seven header rows appear in exactly the order they are
        // put, task name first and check notes last; each value goes through
        // DataTool.isNotStringEmpty before it is shown.
        mapTop.put("核查任务", DataTool.isNotStringEmpty(qualityAllocatedVO.getTaskName()));
        mapTop.put("核查日期", DataTool.isNotStringEmpty(qualityAllocatedVO.getStartEndDate()));
        mapTop.put("核查时间", DataTool.isNotStringEmpty(qualityAllocatedVO.getStartEndTime()));
        mapTop.put("项目名称", DataTool.isNotStringEmpty(qualityAllocatedVO.getProjectName()));
        mapTop.put("专业类型", DataTool.isNotStringEmpty(qualityAllocatedVO.getProfessionalNames()));
        mapTop.put("核查人", DataTool.isNotStringEmpty(qualityAllocatedVO.getCheckUserName()));
        mapTop.put("核查说明", DataTool.isNotStringEmpty(qualityAllocatedVO.getCheckIllustrate()));
        List<StripeEntity> list = new ArrayList<>();
        // Each label/value pair becomes one StripeEntity; for example, the entry for 项目名称 becomes
        // a row named 项目名称 whose value is the project name.
        for (Map.Entry<String, String> entry : mapTop.entrySet()) {
            String key = entry.getKey();
            String value = entry.getValue();
            StripeEntity stripeEntity = new StripeEntity();
            stripeEntity.setName(key);
            stripeEntity.setValue(value);
            list.add(stripeEntity);
        }
        // A new header adapter and layout manager are attached on every result, replacing whatever
        // the top list showed before; setSingleLine(false) lets long values wrap.
        PatrolledSuccessAdapter patrolledSuccessAdapter = new PatrolledSuccessAdapter(this);
        rv_allocated_details_top.setLayoutManager(new LinearLayoutManager(this));
        rv_allocated_details_top.setAdapter(patrolledSuccessAdapter);
        patrolledSuccessAdapter.setSingleLine(false);
        patrolledSuccessAdapter.setNewData(list);
        //填充列表
        detailsAdapter.setNewData((AllocatedDetailsEntity.getQualityStandardList()));
    }

    @Override
    public void hideLoading() {
        LoadingDialog.dialogDismiss();
    }

    @Override
    public void showMessage(String message) {
        // checkNotNull rejects a null message before it reaches the snackbar.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(Class<?> c, Bundle bundle) {
        Intent intent = new Intent();
        intent.setClass(this, c);
        // Extras are copied only when a bundle was given; a null bundle starts the target with no
        // extras.
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        Intent intent = new Intent();
        // The caller's "position" extra is echoed back, or 0 if it was not supplied, with result
        // code 1258, so the opener can tell which row of its list this task came from.
        intent.putExtra("position", getIntent().getIntExtra("position", 0));
        setResult(1258, intent);
        finish();
    }

    @OnClick(R.id.txt_one_key_check)
    @Override
    public void onClick(View v) {
        // Reuses map, so the one-key check is sent for the same "mainId" that initData loaded.
        mPresenter.oneKeyCheck(map);
    }

    /**
     * Left empty because this screen has no pull-to-refresh spinner to stop.
     */
    @Override
    public void onRefreshing() {
    }
}
