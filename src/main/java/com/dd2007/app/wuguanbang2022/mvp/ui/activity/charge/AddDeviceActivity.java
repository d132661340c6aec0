/*
 * Screen for adding or editing a charging device. initData reads title, projectId and deviceId
 * from the intent. With a deviceId it asks the presenter for the device, and the reply arrives in
 * queryManageSet, which fills the form and locks type, model and number. Without one, the
 * always-open and idle-time rows are hidden. The type and model pickers and the save handler all
 * write into the shared body map. Save validates the rows in a fixed order, then calls
 * queryManageEdit if a device was loaded, else queryDeviceAdd. A scan started through the result
 * launcher fills the device number.
 */
package com.dd2007.app.wuguanbang2022.mvp.ui.activity.charge;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.internal.DebouncingOnClickListener;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.blankj.utilcode.util.ActivityUtils;
import com.dd2007.app.wuguanbang2022.R;
import com.dd2007.app.wuguanbang2022.di.component.DaggerAddDeviceComponent;
import com.dd2007.app.wuguanbang2022.mvp.contract.AddDeviceContract;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.AddDeviceEntity;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.BaseMap;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.ChargeDeviceTypeEntity;
import com.dd2007.app.wuguanbang2022.mvp.presenter.AddDevicePresenter;
import com.dd2007.app.wuguanbang2022.mvp.ui.activity.ScanActivity;
import com.dd2007.app.wuguanbang2022.view.LineControllerView;
import com.dd2007.app.wuguanbang2022.view.dialog.LoadingDialog;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.rwl.utilstool.DataTool;
import com.rwl.utilstool.Mlog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 充电桩	-   添加/编辑 设备
 */
public class AddDeviceActivity extends BaseActivity<AddDevicePresenter> implements AddDeviceContract.View, View.OnClickListener {

    @BindView(R.id.txt_add_device_number)
    LineControllerView txt_add_device_number;  //  设备编号
    @BindView(R.id.txt_add_device_type)
    LineControllerView txt_add_device_type;    //  充电桩类型
    @BindView(R.id.txt_add_device_name)
    LineControllerView txt_add_device_name;    //  设备名称
    @BindView(R.id.txt_add_device_quantity)
    LineControllerView txt_add_device_quantity;  //  插座数量
    @BindView(R.id.txt_add_device_location)
    LineControllerView txt_add_device_location;  // 安装位置
    @BindView(R.id.txt_add_device_model)
    LineControllerView txt_add_device_model;   //  设备型号
    @BindView(R.id.txt_add_device_state)
    LineControllerView txt_add_device_state;   //  设备状态
    @BindView(R.id.txt_add_device_open)
    LineControllerView txt_add_device_open;  //  始终打开
    @BindView(R.id.txt_add_device_time)
    LineControllerView txt_add_device_time;  //  空载后断电时间
    @BindView(R.id.fen_ge)
    View fen_ge;   //  始终打开下的分隔线

    private String getTitle;   //  标题
    /**
     * Set to false once queryManageSet receives a device; onClick then ignores taps on the type
     * and model rows.
     */
    private boolean isEditable = true;  //  是否可编辑
    /**
     * A non-empty deviceId means edit mode. Both values come from the intent and may be null.
     */
    private String projectId ,deviceId;
    /**
     * Picker labels for the charger type. The chosen index plus one is sent as
     * deviceClassification.
     */
    private List<String> list = new ArrayList<>();

    /**
     * Request body built up by the pickers and the save handler. Nothing here clears it, so values
     * put during a save attempt that failed validation stay for the next attempt.
     */
    private HashMap<String, Object> body = BaseMap.getInstance().getBaseMap();
    /**
     * Non-null only after queryManageSet gets a device. Save uses it to choose between edit and
     * add.
     */
    private AddDeviceEntity getAddDevice;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the injector with this activity as the view, which supplies the presenter used
        // throughout.
        DaggerAddDeviceComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_add_device;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        getTitle = getIntent().getStringExtra("title");
        projectId = getIntent().getStringExtra("projectId");
        deviceId = getIntent().getStringExtra("deviceId");

        setTopTitle(getTitle);
        // Turns the top-right button into the save button. Its click handler is attached in
        // initListener.
        setTopBtnRight("保存");

        getBtnRight().setTextColor(getResources().getColor(R.color.white));
        getBtnRight().setBackgroundResource(R.drawable.shape_solid_color_primary_radius8);

        // Order matters: index 0 maps to classification 1 (electric bicycle) and index 1 to 2 (new
        // energy vehicle), matching the check in queryManageSet.
        list.add("电动自行车");
        list.add("新能源汽车");

        // Places the seconds unit label on the idle-time row, so its value is read as seconds.
        txt_add_device_time.getTxtContent().setText(" 秒");

        if(DataTool.isNotEmpty(deviceId)){
            // The lookup uses a separate map, so deviceId reaches body only later, from the loaded
            // device. Only projectId is copied into body here.
            HashMap<String, Object> baseMap = BaseMap.getInstance().getBaseMap();
            Mlog.getInstance().i(" 传过来的项目ID ： "+projectId);
            baseMap.put("deviceId",deviceId);
            baseMap.put("projectId",projectId);
            body.put("projectId",projectId);
            mPresenter.queryManageSet(baseMap);
        }else {
            // In add mode these rows start hidden. Save skips any hidden row, but choosing index 0
            // in the type picker makes the idle-time row visible again.
            txt_add_device_open.setVisibility(View.GONE);
            txt_add_device_time.setVisibility(View.GONE);
        }

        initListener();

    }

    public void initListener() {
        // Checks run in order: type, model, number, name, socket count, location, then idle time
        // if visible. The first empty one shows a message and stops, and any values already put
        // into body stay there.
        getBtnRight().setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {

                body.put("projectId",projectId);

                if(DataTool.isEmpty(txt_add_device_type.getContent())){
                    showMessage("请选择充电桩类型");
                    return;
                }

                if(DataTool.isEmpty(txt_add_device_model.getContent())){
                    showMessage("请选择设备型号");
                    return;
                }

                if(DataTool.isEmpty(txt_add_device_number.getContent())){
                    showMessage("请输入设备编号");
                    return;
                }else{
                    body.put("deviceNum",txt_add_device_number.getContent());
                }

                if(DataTool.isEmpty(txt_add_device_name.getContent())){
                    showMessage("请输入设备名称");
                    return;
                }else{
                    body.put("deviceName",txt_add_device_name.getContent());
                }

                if(DataTool.isEmpty(txt_add_device_quantity.getContent())){
                    showMessage("请输入插座数量");
                    return;
                }else{
                    body.put("socketNum",txt_add_device_quantity.getContent());
                }

                if(DataTool.isEmpty(txt_add_device_location.getContent())){
                    showMessage("请输入安装位置");
                    return;
                }else{
                    body.put("deviceAddr",txt_add_device_location.getContent());
                }

                // Visibility decides whether idle time is required and sent. For example, a new
                // energy vehicle hides the row, so no idleTime key is set.
                if(txt_add_device_time.getVisibility() == View.VISIBLE){
                    if(DataTool.isEmpty(txt_add_device_time.getContent())){
                        showMessage("请输入空载后断电时间");
                        return;
                    }else{
                        body.put("idleTime",txt_add_device_time.getContent());
                    }
                }

                // A checked state switch is sent as deviceIsDisabled 1, the same mapping
                // queryManageSet reads back.
                if(txt_add_device_state.isChecked()){
                    body.put("deviceIsDisabled",1);
                }else{
                    body.put("deviceIsDisabled",0);
                }

                if(txt_add_device_open.getVisibility() == View.VISIBLE){
                    if(txt_add_device_open.isChecked()){
                        body.put("alwaysOpen",1);
                    }else{
                        body.put("alwaysOpen",0);
                    }
                }

                // In edit mode the id and factory come from the loaded device rather than the
                // intent's deviceId.
                if(DataTool.isNotEmpty(getAddDevice)){
                    body.put("deviceId",getAddDevice.getDeviceId());
                    body.put("deviceFactory",getAddDevice.getDeviceFactory());
                    mPresenter.queryManageEdit(body);
                }else{
                    mPresenter.queryDeviceAdd(body);
                }

            }
        });
        
        // Tapping the arrow on the number row opens the scanner. The scanned code comes back
        // through intentActivityResultLauncher.
        txt_add_device_number.getNavArrowView().setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("goto","AddDeviceActivity");
                launchActivity(ScanActivity.class,bundle);
            }
        });

    }

    @Override
    public void showLoading() {
        // Skips showing the dialog when the activity is finishing or destroyed.
        if (ActivityUtils.isActivityAlive(this))
            LoadingDialog.getInstance(this).show();
    }

    @Override
    public void hideLoading() {
        LoadingDialog.dialogDismiss();
    }


    @Override
    protected void onPause() {
        super.onPause();
        // Hides the loading dialog on pause so it does not outlive this screen.
        hideLoading();
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Class<?> Target, Bundle bundle) {

        Intent nowIntent = new Intent();
        nowIntent.setClass(this,Target);

        if (bundle != null)
            nowIntent.putExtras(bundle);
        Preconditions.checkNotNull(nowIntent);
        intentActivityResultLauncher.launch(nowIntent);

    }

    @Override
    public void onRefreshing() {

    }

    /**
     * 接收被打开的Activity的返回值（扫码结果）
     */
    private ActivityResultLauncher<Intent> intentActivityResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                // Only the presence of returned data is checked, not the result code. The
                // qrCodeUrl extra is set as the device number.
                @Override
                public void onActivityResult(ActivityResult result) {
                    if (DataTool.isNotEmpty(result.getData())) {
                        String qrCodeUrl = result.getData().getStringExtra("qrCodeUrl");

                        txt_add_device_number.setContent(qrCodeUrl);

                    }
                }
            }
    );

    @Override
    public void killMyself() {
        // Result code 9001 with onRefreshing true tells the opener that the list should be
        // reloaded.
        Intent intent = new Intent();
        intent.putExtra("onRefreshing",true);
        setResult(9001,intent);
        finish();
    }

    @Override
    @OnClick({R.id.txt_add_device_type, R.id.txt_add_device_model})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.txt_add_device_type:  //  选择充电桩类型
                // Locked once an existing device has been loaded.
                if (!isEditable)
                    return;

                OptionsPickerView pvOptions = new OptionsPickerBuilder(AddDeviceActivity.this, new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3, View v) {

                        // Index 1 (new energy vehicle) hides idle time and index 0 shows it.
                        // deviceClassification is the index plus one, so picking index 1 sends 2.
                        if(options1 == 1){
                            txt_add_device_time.setVisibility(View.GONE);
                        }else{
                            txt_add_device_time.setVisibility(View.VISIBLE);
                        }
                        body.put("deviceClassification",options1+1);
                        txt_add_device_type.setContent(list.get(options1));
                    }
                }).build();

                pvOptions.setPicker(list,null,null);
                pvOptions.show();

                break;
            case R.id.txt_add_device_model:  //  选择设备型号
                if (!isEditable)
                    return;
                // No picker opens here; it opens when the presenter delivers the device types to
                // queryDeviceType.
                mPresenter.queryDeviceType();
                break;
            default:
                break;
        }
    }

    @Override
    public void queryDeviceType(List<ChargeDeviceTypeEntity> list) {
        List<String> deviceValue = new ArrayList<>();
        for (int i=0;i<list.size();i++){
            deviceValue.add(list.get(i).getValue());
        }

        OptionsPickerView pvOptions = new OptionsPickerBuilder(AddDeviceActivity.this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                String s = deviceValue.get(options1);
                body.put("deviceType", s);
                txt_add_device_model.setContent(s);
            }
        }).build();

        pvOptions.setPicker(deviceValue,null,null);
        pvOptions.show();
    }

    @Override
    public void queryManageSet(AddDeviceEntity getEntity) {
        // An empty reply leaves the screen in add mode with getAddDevice still null.
        if(DataTool.isNotEmpty(getEntity)){
            this.getAddDevice = getEntity;

            isEditable = false;

            // Shows the divider under the always-open row, which stays visible in edit mode.
            fen_ge.setVisibility(View.VISIBLE);
            //  充电桩类型：1：电动自行车，2：新能源汽车
            if(getEntity.getDeviceClassification() == 1){
                txt_add_device_type.setContent("电动自行车");
            }else{
                // Any classification other than 1 is shown as new energy vehicle and hides idle
                // time, so save will not send idleTime.
                txt_add_device_type.setContent("新能源汽车");
                txt_add_device_time.setVisibility(View.GONE);
            }

            txt_add_device_type.getTxtContent().setTextColor(getResources().getColor(R.color.color999));
            txt_add_device_type.setCanNav(false);

            txt_add_device_model.getTxtContent().setTextColor(getResources().getColor(R.color.color999));
            txt_add_device_model.setCanNav(false);

            txt_add_device_number.getmContentText().setTextColor(getResources().getColor(R.color.color999));
            txt_add_device_number.getmContentText().setFocusable(false);
            txt_add_device_number.getmContentText().setEnabled(false);
            txt_add_device_number.setCanNav(false);

            // The type and model pickers are locked in edit mode, so these values are seeded here
            // for save to send.
            body.put("deviceType",getEntity.getDeviceType());
            body.put("deviceClassification",getEntity.getDeviceClassification());

            txt_add_device_model.setContent(getEntity.getDeviceType());
            txt_add_device_number.setContent(getEntity.getDeviceNum());
            txt_add_device_name.setContent(getEntity.getDeviceName());
            txt_add_device_quantity.setContent(getEntity.getSocketNum());
            txt_add_device_location.setContent(getEntity.getDeviceAddr());
            txt_add_device_time.setContent(getEntity.getIdleTime());

            // A value of 1 turns a switch on; save converts the checked state back to 1 or 0.
            txt_add_device_state.setChecked(getEntity.getDeviceIsDisabled() == 1);
            txt_add_device_open.setChecked(getEntity.getAlwaysOpen() == 1);

        }
    }

}
