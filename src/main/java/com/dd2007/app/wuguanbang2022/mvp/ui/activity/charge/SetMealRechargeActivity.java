/*
 * Lets the user edit a charging item's list of recharge plans, each a pay amount and a bonus
 * amount. The list comes from the "getEntity" intent extra and goes back with result code 2. The
 * adapter holds the working list: its text callbacks write into the plans, its delete buttons
 * remove rows, and the add button appends a blank plan. Save copies the adapter's data into the
 * entity only when every plan has both amounts.
 */
package com.dd2007.app.wuguanbang2022.mvp.ui.activity.charge;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.internal.DebouncingOnClickListener;

import com.blankj.utilcode.util.ActivityUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dd2007.app.wuguanbang2022.R;
import com.dd2007.app.wuguanbang2022.di.component.DaggerChargeTypeComponent;
import com.dd2007.app.wuguanbang2022.mvp.contract.ChargeTypeContract;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.ChargingItemListItemEntity;
import com.dd2007.app.wuguanbang2022.mvp.presenter.ChargeTypePresenter;
import com.dd2007.app.wuguanbang2022.mvp.ui.adapter.SetMealRechargeAdapter;
import com.dd2007.app.wuguanbang2022.view.dialog.LoadingDialog;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.rwl.utilstool.DataTool;

public class SetMealRechargeActivity extends BaseActivity<ChargeTypePresenter> implements ChargeTypeContract.View, View.OnClickListener {

    @BindView(R.id.rv_set_meal_recharge)
    RecyclerView rv_set_meal_recharge;

    /**
     * Its data is the list of plans edited on screen, and save writes it back to the entity.
     */
    private SetMealRechargeAdapter adapter;
    private ChargingItemListItemEntity getEntity;


    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerChargeTypeComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_set_meal_recharge;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The intent must carry a serialized ChargingItemListItemEntity, because setNewData below
        // reads from it without a null check.
        getEntity = (ChargingItemListItemEntity) getIntent().getSerializableExtra("getEntity");
        setTopTitle("充值套餐");
        setTopBtnRight("保存");
        getBtnRight().setTextColor(getResources().getColor(R.color.white));
        getBtnRight().setBackgroundResource(R.drawable.shape_solid_color_primary_radius8);
        rv_set_meal_recharge.setLayoutManager(new LinearLayoutManager(this));
        adapter = new SetMealRechargeAdapter(this);
        rv_set_meal_recharge.setAdapter(adapter);
        adapter.setNewData(getEntity.getPayPlans());
        initListener();
    }

    public void initListener() {
        getBtnRight().setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {

                // The entity is returned only when every plan has both amounts. With zero plans
                // the check passes, so an empty list is saved.
                if (isPowerTime()) {
                    getEntity.setPayPlans(adapter.getData());
                    Intent intent = new Intent();
                    intent.putExtra("getEntity", getEntity);
                    setResult(2, intent);
                    killMyself();
                }
            }
        });

        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Delete removes the row through the adapter's own remove, with no confirmation.
                adapter.remove(position);
            }
        });

        adapter.OnRechargeListener(new SetMealRechargeAdapter.OnRechargeListener() {
            @Override
            public void setRechargeStart(int position, String s) {
                // Only the exact text "0" is refused, and it is not stored, so the plan keeps its
                // previous pay amount. Text such as "0.0" is stored.
                if ("0".equals(s)) {
                    showMessage("充值金额不能为0");
                    return;
                }
                adapter.getData().get(position).setPayMoney(s);
            }

            @Override
            public void setRechargeEnd(int position, String s) {

                // The bonus amount is stored without any check, so "0" is accepted.
                adapter.getData().get(position).setGiveMoney(s);
            }
        });

    }

    /**
     * 充值套餐不能为空
     */
    private boolean isPowerTime(ChargingItemListItemEntity.PayPlansDTO payPlansDTO) {

        // A plan counts as complete only when both amounts pass DataTool.isEmpty. The message is
        // shown at the first incomplete plan.
        if (DataTool.isEmpty(payPlansDTO.getGiveMoney()) || DataTool.isEmpty(payPlansDTO.getPayMoney())) {
            showMessage("请完善套餐数据");
            return false;
        }
        return true;
    }


    /**
     * 充值套餐不能为空
     */
    private boolean isPowerTime() {

        // The loop stops at the first incomplete plan, so only one message is shown.
        for (int i = 0; i < adapter.getData().size(); i++) {

            if (!isPowerTime((adapter.getItem(i)))) {
                return false;
            }
        }
        return true;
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
    public void onRefreshing() {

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
    public void launchActivity(@NonNull Class<?> clz, @Nullable Bundle bundle) {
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

    @OnClick(R.id.tv_set_meal_recharge_success)
    @Override
    public void onClick(View v) {
        // No more than ten plans are allowed. At ten the click only shows the limit message.
        if (adapter.getData().size() >= 10) {
            showMessage("充值套餐最多添加十个");
            return;
        }
        if (adapter.getData().size() > 0) {
            // A row is added only after the last plan is complete. For example, with three plans
            // and the third missing its bonus, the message is shown and no row is added.
            if (isPowerTime((adapter.getData().get(adapter.getData().size() - 1)))) {
                adapter.addData(new ChargingItemListItemEntity.PayPlansDTO());
            }
        } else {
            // With no plans yet, the first blank row is added without any check.
            adapter.addData(new ChargingItemListItemEntity.PayPlansDTO());
        }
    }
}
