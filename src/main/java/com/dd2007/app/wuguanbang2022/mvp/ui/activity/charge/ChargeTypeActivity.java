/*
 * Lets the user tick one or more options for a charging-standard entity and hands the result back
 * to the caller. initData reads the "title", "type" and "getEntity" extras. It builds two rows for
 * type 1 or three rows for type 2, pre-checks rows whose codes appear in the entity's project-type
 * or open-mode list, and passes the rows to ChargeTypeAdapter. Tapping a row's child view flips
 * its checked flag. The right title-bar button collects the checked codes, writes them into the
 * entity and finishes with result code 9001. initListener runs last because both of its listeners
 * use the adapter.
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
import butterknife.internal.DebouncingOnClickListener;

import com.blankj.utilcode.util.ActivityUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dd2007.app.wuguanbang2022.R;
import com.dd2007.app.wuguanbang2022.di.component.DaggerChargeTypeComponent;
import com.dd2007.app.wuguanbang2022.mvp.contract.ChargeTypeContract;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.ChargingItemListItemEntity;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.StripeEntity;
import com.dd2007.app.wuguanbang2022.mvp.presenter.ChargeTypePresenter;
import com.dd2007.app.wuguanbang2022.mvp.ui.adapter.ChargeTypeAdapter;
import com.dd2007.app.wuguanbang2022.view.dialog.LoadingDialog;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.rwl.utilstool.DataTool;

import java.util.ArrayList;
import java.util.List;

//计费类型
public class ChargeTypeActivity extends BaseActivity<ChargeTypePresenter> implements ChargeTypeContract.View {
    @BindView(R.id.rv_charge_type_list)
    RecyclerView rv_charge_type_list;
    private ChargeTypeAdapter adapter;
    /**
     * Entity from the caller that is edited and returned. After initData it is never null, because
     * a fresh instance replaces a missing one.
     */
    private ChargingItemListItemEntity getEntity;
    /**
     * Picks the option set: 1 edits getProjectType, 2 edits getOpenMode, and any other value
     * leaves the row list empty.
     */
    private int type;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_charge_type;
    }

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
    public void initData(@Nullable Bundle savedInstanceState) {
        String title = getIntent().getStringExtra("title");
        // Defaults to 0 when the extra is absent, which builds no rows.
        type = getIntent().getIntExtra("type", 0);
        getEntity = (ChargingItemListItemEntity) getIntent().getSerializableExtra("getEntity");//前一个页面传过来的收费标准
        // A missing extra is replaced by an empty entity, so the pre-check and save code below can
        // call its getters without a null check.
        if (DataTool.isEmpty(getEntity)) {
            getEntity = new ChargingItemListItemEntity();
        }
        ChargingItemListItemEntity ChargeTypeEntity = (ChargingItemListItemEntity) getIntent().getSerializableExtra("ChargeTypeEntity");//前一页选择的收费标准
        if (DataTool.isEmpty(getEntity)) {
            getEntity = new ChargingItemListItemEntity();
        }
        setTopTitle(title);
        setTopBtnRight("保存");
        // The right button is restyled here because setTopBtnRight only sets its text.
        getBtnRight().setTextColor(getResources().getColor(R.color.white));
        getBtnRight().setBackgroundResource(R.drawable.shape_solid_color_primary_radius8);

        rv_charge_type_list.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ChargeTypeAdapter(this);
        rv_charge_type_list.setAdapter(adapter);
        List<StripeEntity> list = new ArrayList<>();
        // Each row's type is the code written back on save. The row name is only for display.
        if (type == 1) {
            StripeEntity stripeEntity = new StripeEntity();
            stripeEntity.setName("电动自行车");
            stripeEntity.setType(1);
            list.add(stripeEntity);

            StripeEntity stripeEntity2 = new StripeEntity();
            stripeEntity2.setName("新能源汽车");
            stripeEntity2.setType(2);
            list.add(stripeEntity2);

            // Codes other than 1 and 2 match no case and are ignored, and a repeated code just
            // sets the same flag again. For example, projectType [2] pre-checks only the second
            // row.
            if (DataTool.isNotEmpty(getEntity)) {
                if (DataTool.isNotEmpty(getEntity.getProjectType())) {
                    for (int i = 0; i < getEntity.getProjectType().size(); i++) {
                        int selected = getEntity.getProjectType().get(i);
                        switch (selected) {
                            case 1:
                                //选中电动自行车
                                stripeEntity.setChecked(true);
                                break;
                            case 2:
                                //选中新能源汽车
                                stripeEntity2.setChecked(true);
                                break;
                        }
                    }
                }
            }
        } else if (type == 2) {
            StripeEntity stripeEntity = new StripeEntity();
            stripeEntity.setName("一卡通");
            stripeEntity.setType(1);
            list.add(stripeEntity);

            StripeEntity stripeEntity2 = new StripeEntity();
            stripeEntity2.setName("点生活Life小程序");
            stripeEntity2.setType(2);
            list.add(stripeEntity2);

            // This third row carries code 0, so codes differ from list order. Saving the first and
            // third rows gives [1, 0].
            StripeEntity stripeEntity3 = new StripeEntity();
            stripeEntity3.setName("点生活APP");
            stripeEntity3.setType(0);
            list.add(stripeEntity3);

            // Same matching as above, but over getOpenMode: 0 maps to the third row, 1 to the
            // first, and 2 to the second.
            if (DataTool.isNotEmpty(getEntity)) {
                if (DataTool.isNotEmpty(getEntity.getOpenMode())) {
                    for (int i = 0; i < getEntity.getOpenMode().size(); i++) {
                        int selected = getEntity.getOpenMode().get(i);
                        switch (selected) {
                            case 0:
                                //点生活APP
                                stripeEntity3.setChecked(true);
                                break;
                            case 1:
                                //一卡通
                                stripeEntity.setChecked(true);
                                break;
                            case 2:
                                //点生活Life小程序
                                stripeEntity2.setChecked(true);
                                break;
                        }
                    }
                }
            }
        }
        // Rows are handed over only after their checked flags are set, so the first draw already
        // shows the pre-selection.
        adapter.setNewData(list);
        initListener();
    }

    public void initListener() {
        // ButterKnife's debouncing listener drops rapid repeat taps, so a double tap does not run
        // save twice.
        getBtnRight().setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Codes are gathered in row order, not tap order. With rows coded 1, 2, 0 all
                // checked, the list is [1, 2, 0].
                List<Integer> list = new ArrayList<>();
                for (int i = 0; i < adapter.getData().size(); i++) {
                    StripeEntity entity = adapter.getData().get(i);
                    if (entity.isChecked()) {
                        list.add(entity.getType());
                    }
                }
                // With nothing checked, the activity stays open and only shows a message.
                if (list.size() > 0) {
                    // For a type other than 1 or 2, the entity is returned unchanged but the
                    // activity still finishes.
                    if (type == 1) {
                        getEntity.setProjectType(list);
                    }else  if(type==2) {
                        getEntity.setOpenMode(list);
                    }
                    Intent intent = new Intent();
                    intent.putExtra("getEntity", getEntity);
                    // The edited entity goes back under the same "getEntity" key it was read from.
                    setResult(9001, intent);
                    killMyself();
                } else {
                    showMessage("至少选择一项");
                }
            }
        });

        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The cast holds because the only data given to this adapter are the StripeEntity
                // rows. Only the tapped row is redrawn.
                StripeEntity stripeEntity = (StripeEntity) adapter.getData().get(position);
                stripeEntity.setChecked(!stripeEntity.isChecked());
                adapter.notifyItemChanged(position);
            }
        });
    }

    @Override
    public void showLoading() {
        // Skips the dialog when the activity is finishing or destroyed.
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
        // Dismisses any loading dialog on pause so it is not left showing over another screen.
        hideLoading();
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Throws on a null message before it reaches the snackbar.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(Class<?> c, Bundle bundle) {
        Intent intent = new Intent();
        intent.setClass(this, c);
        // A null bundle just starts the activity with no extras.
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
