/*
 * Shows one main task's check items as an expandable list and submits each rule's standard flag in
 * one request. initData reads mainId and the show flag from the launching intent, builds the
 * adapter and asks the presenter for the list, and onResume asks again. The presenter returns the
 * result through listIsStandard, which flattens every entity's rules into dtoList and hands the
 * entities to the adapter. The submit button sends mainId with that dtoList through
 * updateIsStandard, and show set to true hides the button.
 */
package com.dd2007.app.wuguanbang2022.mvp.ui.activity.quality_check;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.internal.DebouncingOnClickListener;

import com.blankj.utilcode.util.ActivityUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dd2007.app.wuguanbang2022.R;
import com.dd2007.app.wuguanbang2022.di.component.DaggerVerificationStandardComponent;
import com.dd2007.app.wuguanbang2022.mvp.contract.VerificationStandardContract;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.BaseMap;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.QualityTaskDtlRulesVOListDTO;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.VerificationStandardEntity;
import com.dd2007.app.wuguanbang2022.mvp.presenter.VerificationStandardPresenter;
import com.dd2007.app.wuguanbang2022.mvp.ui.adapter.VerificationStandardAdapter;
import com.dd2007.app.wuguanbang2022.view.dialog.LoadingDialog;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * describe: 核查结果
 */
public class VerificationStandardActivity extends BaseActivity<VerificationStandardPresenter> implements VerificationStandardContract.View {

    @BindView(R.id.rv_single_list)
    RecyclerView rv_single_list;
    @BindView(R.id.tv_add_qyestuon_success)
    TextView tv_add_qyestuon_success;
    private VerificationStandardAdapter adapter;
    private String mainId;
    /**
     * Read from the intent with a default of false; it is passed to the adapter and decides
     * whether the submit button is visible.
     */
    private boolean show;
    /**
     * Written only by listIsStandard and read only by the submit click, so a submit before any
     * load finishes sends an empty list.
     */
    List<QualityTaskDtlRulesVOListDTO> dtoList= new ArrayList<>();

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerVerificationStandardComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_verification_standard;
    }


    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTopTitle("核查结果");
        mainId = getIntent().getStringExtra("mainId");
        show = getIntent().getBooleanExtra("show", false);
        rv_single_list.setLayoutManager(new LinearLayoutManager(this));
        // The adapter must exist before the first presenter call below, because listIsStandard
        // calls setNewData on it.
        adapter = new VerificationStandardAdapter(this, this, mainId,show);
        rv_single_list.setAdapter(adapter);
        // The first request is made here, and onResume makes another, so a fresh start can ask for
        // the same list twice.
        mPresenter.listIsStandard(mainId);
        adapter.openLoadAnimation(2);
        initListener();
        if (show) {
            tv_add_qyestuon_success.setVisibility(View.GONE);
        } else {
            tv_add_qyestuon_success.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        mPresenter.listIsStandard(mainId);
    }

    public void initListener() {
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The cast assumes every adapter item is a VerificationStandardEntity; notifying
                // just this position redraws only the toggled row.
                VerificationStandardEntity madeEntity = (VerificationStandardEntity) (adapter.getData().get(position));
                madeEntity.setIsexpand(!madeEntity.isIsexpand());
                adapter.notifyItemChanged(position);
            }
        });
        tv_add_qyestuon_success.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                new BaseMap();
                HashMap<String, Object> maps = BaseMap.getInstance().getBaseMap();
                // The keys mainTaskId and updateIsStandardParamList carry the task id and the rule
                // pairs from the most recent load.
                maps.put("mainTaskId",mainId);
                maps.put("updateIsStandardParamList",dtoList);
                mPresenter.updateIsStandard(maps);
            }
        });
    }

    @Override
    public void listIsStandard(List<VerificationStandardEntity> verificationStandardEntityList) {
        // Rebuilds dtoList from scratch on every reload (initData and each onResume call
        // listIsStandard), so the submit button sends only the rules from the latest load.
        dtoList.clear();
        // Each entity must have a non-null rule list. For example, two entities with 3 and 2 rules
        // give five entries, in entity order and then rule order, each holding only isStandard and
        // mainDtlId.
        for (int i = 0; i < verificationStandardEntityList.size(); i++) {
            for (int j = 0; j < verificationStandardEntityList.get(i).getQualityTaskDtlRulesVOList().size(); j++) {
                QualityTaskDtlRulesVOListDTO dto = new QualityTaskDtlRulesVOListDTO();
                dto.setIsStandard(verificationStandardEntityList.get(i).getQualityTaskDtlRulesVOList().get(j).getIsStandard());
                dto.setMainDtlId(verificationStandardEntityList.get(i).getQualityTaskDtlRulesVOList().get(j).getMainDtlId());
                dtoList.add(dto);
            }
        }
        // The list is replaced, not appended to, so each row's expanded state comes from the new
        // entity objects.
        adapter.setNewData(verificationStandardEntityList);
    }


    @Override
    public void showLoading() {
        // This avoids showing the dialog on an activity that is finishing or destroyed, for
        // example when a late response arrives.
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
        // Leaving the screen always dismisses the loading dialog, so it does not stay open after
        // the activity is gone.
        hideLoading();
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Class<?> clz, Bundle bundle) {
        Intent intent = new Intent();
        intent.setClass(this, clz);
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
