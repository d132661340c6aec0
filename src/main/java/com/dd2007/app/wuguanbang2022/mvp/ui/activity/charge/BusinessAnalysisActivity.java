/*
 * Fills a fixed three-row menu from the parallel names and icons arrays. Tapping a row starts the
 * activity class at the same index in screens. Nothing is loaded from the presenter. The loading,
 * message and refresh methods only satisfy BusinessAnalysisContract.View.
 */
package com.dd2007.app.wuguanbang2022.mvp.ui.activity.charge;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.ActivityUtils;
import com.dd2007.app.wuguanbang2022.R;
import com.dd2007.app.wuguanbang2022.di.component.DaggerBusinessAnalysisComponent;
import com.dd2007.app.wuguanbang2022.mvp.contract.BusinessAnalysisContract;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.StripeEntity;
import com.dd2007.app.wuguanbang2022.mvp.presenter.BusinessAnalysisPresenter;
import com.dd2007.app.wuguanbang2022.mvp.ui.adapter.BusinessAnalysisAdapter;
import com.dd2007.app.wuguanbang2022.view.dialog.LoadingDialog;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import java.util.ArrayList;
import java.util.List;

/**
 * 经营分析：a menu of the three analysis screens (recharge, consumption, devices); a row opens
 * its screen, which then picks its own project and period.
 */
public class BusinessAnalysisActivity extends BaseActivity<BusinessAnalysisPresenter> implements BusinessAnalysisContract.View {

    @BindView(R.id.rv_business_analysis)
    RecyclerView rv_business_analysis;

    private BusinessAnalysisAdapter adapter;

    /**
     * Names, icons and screens pair by index.
     */
    private final String[] names = {"充值分析", "消费分析", "设备分析"};
    /**
     * Holds drawable resource ids, not color values, even though they are stored through setColor.
     */
    private final int[] icons = {R.drawable.shape_solid_primary_radius4, R.drawable.shape_solid_colorff6f24_radius4, R.drawable.shape_solid_color4fbc9f_radius4};
    /**
     * The loop reads icons at every index of names, and a click reads screens at the row position.
     * A shorter icons array throws while the menu is built, and a shorter screens array throws on
     * a click.
     */
    private final Class<?>[] screens = {AnalysisRechargeActivity.class, ConsumeRechargeActivity.class, DeviceRechargeActivity.class};

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerBusinessAnalysisComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_business_analysis;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTopTitle("经营分析");
        rv_business_analysis.setLayoutManager(new LinearLayoutManager(this));
        // BusinessAnalysisAdapter decides how each row draws its name and icon.
        adapter = new BusinessAnalysisAdapter(this);
        rv_business_analysis.setAdapter(adapter);

        List<StripeEntity> list = new ArrayList<>();
        for (int i = 0; i < names.length; i++) {
            StripeEntity entity = new StripeEntity();
            entity.setName(names[i]);
            // Passes the drawable id from icons[i] into the entity's color slot.
            entity.setColor(icons[i]);
            list.add(entity);
        }
        adapter.setNewData(list);

        // 条目点击进入对应的分析页面
        adapter.setOnItemClickListener((baseQuickAdapter, view, position) -> launchActivity(screens[position], null));
    }

    @Override
    public void showLoading() {
        // Shows the dialog only on a live activity, so no window is attached to a finishing one.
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
    public void launchActivity(Class<?> activityClass, Bundle bundle) {
        Intent intent = new Intent();
        intent.setClass(this, activityClass);
        // A null bundle is allowed and simply adds no extras.
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        // Closes the menu screen.
        finish();
    }

    /**
     * Left empty because the menu has no remote data to reload.
     */
    @Override
    public void onRefreshing() {

    }
}
