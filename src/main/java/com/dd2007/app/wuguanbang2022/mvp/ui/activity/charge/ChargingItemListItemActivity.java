/*
 * Screen for editing the settings of one charging project: it loads them for the projectId passed
 * in the intent, lets the user change fields in place or in child screens, and saves them back.
 * initData asks the presenter for the settings, and the presenter answers through queryProjectSet,
 * which stores the result in getEntity (or builds an empty one) and fills the rows. Gift amount,
 * electricity cost and service phone are edited in a centred popup that writes into getEntity.
 * Type, mode, billing and package rows open child activities through one result launcher, whose
 * callback replaces getEntity with the entity the child returns. The save button filters and
 * checks getEntity and sends it to the presenter, whose success call to querySetEdit returns
 * result code 9001 and closes the screen.
 */
package com.dd2007.app.wuguanbang2022.mvp.ui.activity.charge;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.CompoundButton;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.internal.DebouncingOnClickListener;

import com.blankj.utilcode.util.ActivityUtils;
import com.dd2007.app.wuguanbang2022.R;
import com.dd2007.app.wuguanbang2022.di.component.DaggerChargingItemListItemComponent;
import com.dd2007.app.wuguanbang2022.mvp.contract.ChargingItemListItemContract;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.BaseMap;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.ChargingItemListItemEntity;
import com.dd2007.app.wuguanbang2022.mvp.presenter.ChargingItemListItemPresenter;
import com.dd2007.app.wuguanbang2022.view.LineControllerView;
import com.dd2007.app.wuguanbang2022.view.dialog.LoadingDialog;
import com.dd2007.app.wuguanbang2022.view.pop.EditTextPop;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.rwl.utilstool.DataTool;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import razerdp.basepopup.BasePopupWindow;

/**
 * 收费项列表-项
 */
public class ChargingItemListItemActivity extends BaseActivity<ChargingItemListItemPresenter>
        implements ChargingItemListItemContract.View, View.OnClickListener {

    @BindView(R.id.txt_basics)
    LineControllerView txt_basics;
    @BindView(R.id.txt_charging_item_list_item_status)
    LineControllerView txt_charging_item_list_item_status;
    @BindView(R.id.txt_charging_item_list_item_type)
    LineControllerView txt_charging_item_list_item_type;
    @BindView(R.id.txt_charging_item_list_item_setting)
    LineControllerView txt_charging_item_list_item_setting;
    @BindView(R.id.txt_charging_item_list_item_electricity_cost)
    LineControllerView txt_charging_item_list_item_electricity_cost;
    @BindView(R.id.txt_charging_item_list_item_phone)
    LineControllerView txt_charging_item_list_item_phone;
    @BindView(R.id.txt_charging_item_list_item_gift_amount)
    LineControllerView txt_charging_item_list_item_gift_amount;
    /**
     * The type and mode rows open ChargeTypeActivity with type 1 and type 2; the diandong and che
     * rows open BillingSettingsActivity with the same two type numbers.
     */
    @BindView(R.id.txt_charging_item_list_item_mode)
    LineControllerView txt_charging_item_list_item_mode;
    @BindView(R.id.txt_charging_item_list_item_diandong)
    LineControllerView txt_charging_item_list_item_diandong;
    @BindView(R.id.txt_charging_item_list_item_che)
    LineControllerView txt_charging_item_list_item_che;
    @BindView(R.id.txt_charging_item_list_item_set_meal)
    LineControllerView txt_charging_item_list_item_set_meal;
    @BindView(R.id.txt_charging_item_list_item_set_meal_recharge)
    LineControllerView txt_charging_item_list_item_set_meal_recharge;
    @BindView(R.id.txt_charging_item_list_item_card)
    LineControllerView txt_charging_item_list_item_card;
    @BindView(R.id.txt_charging_item_list_item_set_meal_card)
    LineControllerView txt_charging_item_list_item_set_meal_card;

    /**
     * Title from the launching intent, shown in the header and handed on to AddDeviceActivity.
     */
    private String getTitle;
    private String projectId;//收费项目id

    /**
     * Registered as a field initializer so the registration happens before the activity starts,
     * which the Activity Result API requires. Every child screen is launched through
     * launchActivity, so this one callback handles the results of all of them.
     */
    private ActivityResultLauncher<Intent> intentActivityResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
        @Override
        public void onActivityResult(ActivityResult result) {
            //处理intent返回的数据
            if (DataTool.isNotEmpty(result.getData()) && DataTool.isNotEmpty(result.getData().getSerializableExtra("getEntity"))) {
                // The returned entity replaces the working one, so edits made in the child screen
                // become the state that is later saved.
                getEntity = (ChargingItemListItemEntity) result.getData().getSerializableExtra("getEntity");
                // Both billing rows are hidden first and then shown again per type, so a type
                // removed in the child screen also loses its row.
                txt_charging_item_list_item_diandong.setVisibility(View.GONE);
                txt_charging_item_list_item_che.setVisibility(View.GONE);
                if (DataTool.isNotEmpty(getEntity)) {
                    // Type 1 shows the diandong row and type 2 the che row; any other value shows
                    // neither. For example, [1, 2] shows both rows and [2] shows only the che row.
                    for (int i = 0; i < getEntity.getProjectType().size(); i++) {
                        switch (getEntity.getProjectType().get(i)) {
                            case 1:
                                txt_charging_item_list_item_diandong.setVisibility(View.VISIBLE);
                                getEntity.getProjectManageEditInlineParam();
                                break;
                            case 2:
                                txt_charging_item_list_item_che.setVisibility(View.VISIBLE);
                                getEntity.getProjectManageEditInlineParam();
                                break;
                        }
                    }
                }
            }
        }
    });
    /**
     * Working entity that every popup, the status switch, the save button and the child screens
     * read and change. It stays null until the presenter answers, so edits made before then are
     * ignored.
     */
    private ChargingItemListItemEntity getEntity;
    /**
     * Set to the same object as the loaded entity in queryProjectSet, but not replaced by the
     * result callback, so after a child screen returns it still refers to the entity as loaded.
     * Only the type row passes it on.
     */
    private ChargingItemListItemEntity ChargeTypeEntity;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerChargingItemListItemComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_charging_item_list_item; //如果你不需要框架帮你设置 setContentView(id) 需要自行设置,请返回 0
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Both extras come from the caller; projectId is used for the query, for a newly built
        // entity and for AddDeviceActivity.
        getTitle = getIntent().getStringExtra("title");
        projectId = getIntent().getStringExtra("projectId");
        setTopTitle(getTitle);
        // The header's right button becomes the save button; its click handler is attached in
        // initListener.
        setTopBtnRight("保存");
        getBtnRight().setTextColor(getResources().getColor(R.color.white));
        getBtnRight().setBackgroundResource(R.drawable.shape_solid_color_primary_radius8);
        txt_basics.getNameText().setTypeface(Typeface.DEFAULT_BOLD);//加粗
        txt_charging_item_list_item_setting.getNameText().setTypeface(Typeface.DEFAULT_BOLD);//加粗
        txt_charging_item_list_item_set_meal.getNameText().setTypeface(Typeface.DEFAULT_BOLD);//加粗
        txt_charging_item_list_item_gift_amount.getTxtContent().setText(" 元");
        txt_charging_item_list_item_gift_amount.getTxtContent().setTypeface(Typeface.DEFAULT_BOLD);//加粗
        // With the field not focusable, typing is blocked and a tap reaches the click listener,
        // which edits the value through the popup.
        txt_charging_item_list_item_gift_amount.getmContentText().setFocusable(false);
        txt_charging_item_list_item_gift_amount.getmContentText().setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // The popup starts with the row's current text, and the listener writes the
                // confirmed text both to the entity and to the row.
                BasePopupWindow basePopupWindow = new EditTextPop(ChargingItemListItemActivity.this
                        , "新用户注册赠送金额"
                        , txt_charging_item_list_item_gift_amount.getContent()
                        , 1, new EditTextPop.OnEditAvatarListener() {
                    @Override
                    public void onQEditAvatarListener(String content, EditTextPop editTextPop) {
                        // Empty input leaves the popup open and the value unchanged. Each edit
                        // goes into getEntity, so nothing is stored until it has been set.
                        if (DataTool.isNotEmpty(content) && DataTool.isNotEmpty(getEntity)) {
                            getEntity.setUserFirstGiveMoney(content);
                            txt_charging_item_list_item_gift_amount.setContent(content);
                            editTextPop.dismiss();
                        }
                    }
                });
                basePopupWindow.setPopupGravity(Gravity.CENTER);
                basePopupWindow.showPopupWindow();
            }
        });
        // The projectId is put into the map held by the BaseMap singleton, and that map is what
        // the presenter receives for the query.
        HashMap<String, Object> baseMap = BaseMap.getInstance().getBaseMap();
        baseMap.put("projectId", projectId);
        // The answer arrives asynchronously in queryProjectSet; until then getEntity is null and
        // the popups and the save button do nothing.
        mPresenter.queryProjectSet(baseMap);

        txt_charging_item_list_item_electricity_cost.getTxtContent().setText(" 元/度");
        txt_charging_item_list_item_electricity_cost.getTxtContent().setTypeface(Typeface.DEFAULT_BOLD);//加粗
        txt_charging_item_list_item_electricity_cost.getmContentText().setFocusable(false);
        txt_charging_item_list_item_electricity_cost.getmContentText().setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Same popup flow as the gift amount, but the confirmed text is stored as the
                // electric cost.
                BasePopupWindow basePopupWindow = new EditTextPop(ChargingItemListItemActivity.this
                        , "电费成本"
                        , txt_charging_item_list_item_electricity_cost.getContent()
                        , 2, new EditTextPop.OnEditAvatarListener() {
                    @Override
                    public void onQEditAvatarListener(String content, EditTextPop editTextPop) {
                        if (DataTool.isNotEmpty(content) && DataTool.isNotEmpty(getEntity)) {
                            getEntity.setElectricMoney(content);
                            txt_charging_item_list_item_electricity_cost.setContent(content);
                            editTextPop.dismiss();
                        }
                    }
                });
                basePopupWindow.setPopupGravity(Gravity.CENTER);
                basePopupWindow.showPopupWindow();
            }
        });
        txt_charging_item_list_item_phone.getmContentText().setFocusable(false);
        txt_charging_item_list_item_phone.getmContentText().setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Same popup flow, with the confirmed text stored as the service telephone.
                BasePopupWindow basePopupWindow = new EditTextPop(ChargingItemListItemActivity.this
                        , "客服电话"
                        , txt_charging_item_list_item_phone.getContent()
                        , 1, new EditTextPop.OnEditAvatarListener() {
                    @Override
                    public void onQEditAvatarListener(String content, EditTextPop editTextPop) {
                        if (DataTool.isNotEmpty(content) && DataTool.isNotEmpty(getEntity)) {
                            getEntity.setServiceTel(content);
                            txt_charging_item_list_item_phone.setContent(content);
                            editTextPop.dismiss();
                        }
                    }
                });
                basePopupWindow.setPopupGravity(Gravity.CENTER);
                basePopupWindow.showPopupWindow();
            }
        });
        // The card package row starts hidden, so its click branch runs only if the row is made
        // visible.
        txt_charging_item_list_item_set_meal_card.setVisibility(View.GONE);
        initListener();
    }

    /**
     * 添加侦听器
     */
    public void initListener() {
        getBtnRight().setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Nothing is saved before the settings have been loaded or created in
                // queryProjectSet.
                if (!DataTool.isNotEmpty(getEntity)) {
                    return;
                }
                List<ChargingItemListItemEntity.ProjectManageEditInlineParamDTO> manageEditInlineParamDTOS = new ArrayList<>();
                // A save needs at least one billing setting; otherwise a message is shown and
                // nothing is sent.
                if (DataTool.isEmpty(getEntity.getProjectManageEditInlineParam()) || getEntity.getProjectManageEditInlineParam().size() <= 0) {
                    showMessage("请添加计费设置");
                    return;
                }
                // Only billing settings whose type is still among the project's types are kept,
                // grouped in the order of the type list. For example, types [1] with settings of
                // types 1 and 2 keep only the type-1 setting.
                for (int i = 0; i < getEntity.getProjectType().size(); i++) {
                    for (int j = 0; j < getEntity.getProjectManageEditInlineParam().size(); j++) {
                        if (getEntity.getProjectType().get(i).equals(getEntity.getProjectManageEditInlineParam().get(j).getProjectType())) {
                            manageEditInlineParamDTOS.add(getEntity.getProjectManageEditInlineParam().get(j));
                        }
                    }
                }
                // The filtered list replaces the entity's own list, so a setting for a removed
                // type is also dropped from the entity on screen.
                getEntity.setProjectManageEditInlineParam(manageEditInlineParamDTOS);

                // The shared map is replaced with the filtered entity before the package check, so
                // it holds these values even when the save stops at that check.
                BaseMap.getInstance().setBaseMap(DataTool.entityToMap(getEntity));
                // At least one recharge package is required before the request goes out.
                if (DataTool.isEmpty(getEntity.getPayPlans()) || getEntity.getPayPlans().size() <= 0) {
                    showMessage("最少添加一个充值套餐");
                    return;
                }
                // On success the presenter calls querySetEdit, which closes the screen.
                mPresenter.querySetEdit(DataTool.entityToMap(getEntity));
            }
        });

        txt_charging_item_list_item_status.setCheckListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (!DataTool.isNotEmpty(getEntity)) {
                    return;
                }
                // A checked switch stores projectDisable 1 and an unchecked one stores 0; loading
                // uses the same mapping in reverse.
                if (isChecked) {
                    getEntity.setProjectDisable(1);
                } else {
                    getEntity.setProjectDisable(0);
                }
            }
        });
    }

    @Override
    public void onRefreshing() {

    }

    @Override
    public void queryProjectSet(ChargingItemListItemEntity getEntity) {
        // Inside this method the bare name getEntity is the parameter, so the checks below test
        // what the presenter returned, not the field.
        this.getEntity = getEntity;
        this.ChargeTypeEntity = getEntity;
        if (DataTool.isNotEmpty(getEntity)) {
            for (int i = 0; i < this.getEntity.getProjectType().size(); i++) {
                switch (this.getEntity.getProjectType().get(i)) {
                    case 1:
                        txt_charging_item_list_item_diandong.setVisibility(View.VISIBLE);
                        break;
                    case 2:
                        txt_charging_item_list_item_che.setVisibility(View.VISIBLE);
                        break;

                }
            }
        } else {
            // For a project without saved settings, a fresh entity is built with the projectId,
            // useCard 1 and an empty card list, so that edits and the save have an object to work
            // on.
            this.getEntity = new ChargingItemListItemEntity();
            this.getEntity.setProjectId(projectId);
            this.getEntity.setUseCard(1);
            this.getEntity.setChargeProjectCardSetParam(new ArrayList<>());
        }
        // Because this tests the parameter, the rows are filled only from loaded settings, and a
        // freshly built entity leaves them as laid out.
        if (DataTool.isNotEmpty(getEntity)) {
            // The switch is on only when projectDisable equals 1; every other value turns it off.
            txt_charging_item_list_item_status.setChecked(getEntity.getProjectDisable() == 1 ? true : false);
            // The gift amount is parsed as a double, then truncated to a whole number for display.
            // For example, "12.50" is shown as "12". Settings saved without one leave the row empty.
            if (DataTool.isNotEmpty(getEntity.getUserFirstGiveMoney())) {
                int i = (int) Double.parseDouble(getEntity.getUserFirstGiveMoney());
                txt_charging_item_list_item_gift_amount.setContent(i + "");
            }
            // Electricity cost and phone are shown exactly as stored.
            txt_charging_item_list_item_electricity_cost.setContent(getEntity.getElectricMoney());
            txt_charging_item_list_item_phone.setContent(getEntity.getServiceTel());
        }
    }

    @Override
    public void querySetEdit() {
        Intent intent = new Intent();
        // The onRefreshing flag and result code 9001 tell the caller that the settings changed.
        intent.putExtra("onRefreshing", true);
        setResult(9001, intent);
        killMyself();
    }

    @Override
    public void showLoading() {
        // The loading dialog is shown only while the activity is alive, so a late request start on
        // a finishing screen does not open it.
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
        // Hiding the dialog on pause keeps it from staying up after the screen leaves the
        // foreground.
        hideLoading();
    }

    @Override
    public void showMessage(String message) {
        // A null message throws here instead of reaching the snackbar.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(Class<?> clz, Bundle bundle) {
        Intent intent = new Intent();
        intent.setClass(this, clz);
        if (null != bundle) {
            intent.putExtras(bundle);
        }
        Preconditions.checkNotNull(intent);
        // Every launch goes through the result launcher, so any child screen can hand back an
        // updated entity.
        intentActivityResultLauncher.launch(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @OnClick({R.id.txt_charging_item_list_item_type, R.id.txt_charging_item_list_item_che, R.id.txt_charging_item_list_item_diandong
            , R.id.txt_charging_item_list_item_mode, R.id.txt_charging_item_list_item_set_meal_recharge
            , R.id.txt_charging_item_list_item_set_meal_card
            , R.id.tv_charging_item_list_item_success})
    @Override
    public void onClick(View view) {
        // A new bundle is built for each click, so extras from one branch never reach another.
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            // Only the title and projectId are passed here; the entity is not.
            case R.id.tv_charging_item_list_item_success:
                bundle.putString("title", getTitle);//标题
                bundle.putString("projectId", projectId);
                launchActivity(AddDeviceActivity.class, bundle);
                break;
            // Type 1 of ChargeTypeActivity receives both the working entity and the loaded one.
            case R.id.txt_charging_item_list_item_type:
                bundle.putString("title", txt_charging_item_list_item_type.getNameText().getText().toString());//标题
                bundle.putInt("type", 1);
                bundle.putSerializable("getEntity", getEntity);
                bundle.putSerializable("ChargeTypeEntity", ChargeTypeEntity);
                launchActivity(ChargeTypeActivity.class, bundle);
                break;
            // Type 2 of ChargeTypeActivity receives only the working entity.
            case R.id.txt_charging_item_list_item_mode:
                bundle.putString("title", txt_charging_item_list_item_mode.getNameText().getText().toString());//标题
                bundle.putInt("type", 2);
                bundle.putSerializable("getEntity", getEntity);
                launchActivity(ChargeTypeActivity.class, bundle);
                break;
            case R.id.txt_charging_item_list_item_set_meal_recharge://充值套餐
                bundle.putSerializable("getEntity", getEntity);
                launchActivity(SetMealRechargeActivity.class, bundle);
                break;
            // The number passed as type matches the project type that makes this row visible: 1
            // here and 2 for the che row.
            case R.id.txt_charging_item_list_item_diandong://用电计费
                bundle.putString("title", txt_charging_item_list_item_diandong.getNameText().getText().toString());//标题
                bundle.putInt("type", 1);
                bundle.putSerializable("getEntity", getEntity);
                launchActivity(BillingSettingsActivity.class, bundle);
                break;
            case R.id.txt_charging_item_list_item_set_meal_card://充值卡套餐
                bundle.putSerializable("getEntity", getEntity);
                launchActivity(SetMealCardActivity.class, bundle);
                break;
            case R.id.txt_charging_item_list_item_che://停车计费
                bundle.putString("title", txt_charging_item_list_item_che.getNameText().getText().toString());//标题
                bundle.putInt("type", 2);
                bundle.putSerializable("getEntity", getEntity);
                launchActivity(BillingSettingsActivity.class, bundle);
                break;
        }
    }
}
