/*
 * Collects the settings of one access-control device and sends them to the presenter as a single
 * parameter map to add or edit it. The settings are name, model, number, install area, door
 * permission, elevator floors, black and white list groups, call role, threshold, volume, liveness
 * check, restart time and location. initData reads a MapDataDTO extra and asks the presenter for
 * the project's groups and the device's saved record. The presenter answers through the view
 * callbacks, such as checkDeviceAuth, groupSelec, lazyTreeEstate, selectFloor, SelectFloorPop,
 * getRoleListByUser and getBaiduPOI, which fill rows or open pickers and popups. The callbacks
 * share state: the device entity, the parallel door id and title buffers, the chosen floors, the
 * group id lists and one reusable tree popup. Location starts the location service, and each fix
 * becomes a signed place-search URL handed to the presenter.
 */
package com.dd2007.app.wuguanbang2022.mvp.ui.activity.door;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.blankj.utilcode.util.ActivityUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dd2007.app.wuguanbang2022.R;
import com.dd2007.app.wuguanbang2022.app.MyApplication;
import com.dd2007.app.wuguanbang2022.di.component.DaggerAccessBindingComponent;
import com.dd2007.app.wuguanbang2022.mvp.contract.AccessBindingContract;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.AccessBindingEntity;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.AccessBindingOpenDoorEntity;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.AccessBindingPOIEntity;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.AccessBindingRoleListByUserEntity;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.BaiDuEntity;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.BaseMap;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.ControlFloorDTO;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.IdNameEntity;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.MapDataDTO;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.OpenDoorEntity;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.SpecialPowerDTO;
import com.dd2007.app.wuguanbang2022.mvp.presenter.AccessBindingPresenter;
import com.dd2007.app.wuguanbang2022.mvp.ui.adapter.AccessBindingAddPermissionAdapter;
import com.dd2007.app.wuguanbang2022.service.LocationService;
import com.dd2007.app.wuguanbang2022.utils.BaiDuPosition;
import com.dd2007.app.wuguanbang2022.utils.OnOpenDoorSelectListener;
import com.dd2007.app.wuguanbang2022.view.LineControllerView;
import com.dd2007.app.wuguanbang2022.view.dialog.LoadingDialog;
import com.dd2007.app.wuguanbang2022.view.pop.MultistageOpenDoorPop;
import com.dd2007.app.wuguanbang2022.view.pop.POIPositionPop;
import com.dd2007.app.wuguanbang2022.view.pop.SelectFloorPop;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.rwl.utilstool.DataTool;
import com.rwl.utilstool.TimeUtil;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import razerdp.basepopup.BasePopupWindow;

/**
 * Form screen that acts as the presenter's view; the tv_access_binding_success click gathers every
 * row into one map for updateDevice.
 */
public class AccessBindingActivity extends BaseActivity<AccessBindingPresenter> implements AccessBindingContract.View, View.OnClickListener {

    /**
     * Tree popup shared by the permission, room and group pickers. lazyTreeEstate builds one only
     * while this field is null and then keeps adding levels to it, while groupSelec replaces it
     * with a new popup each time.
     */
    MultistageOpenDoorPop doorPop;

    /**
     * ButterKnife-bound form rows; LineControllerView rows are read through getContent and written
     * through setContent, and the submit handler reads most values from them.
     */
    @BindView(R.id.id_access_binding_name) LineControllerView id_access_binding_name;
    @BindView(R.id.id_access_binding_model) LineControllerView id_access_binding_model;
    @BindView(R.id.id_access_binding_numbering) LineControllerView id_access_binding_numbering ;
    @BindView(R.id.id_access_binding_scope) LineControllerView id_access_binding_scope ;
    /**
     * Elevator section, shown only when the install area is the third option (value 3) and hidden
     * for the other two.
     */
    @BindView(R.id.id_access_binding_elevator) View id_access_binding_elevator ;
    @BindView(R.id.id_access_binding_elevator_floor_num) LineControllerView id_access_binding_elevator_floor_num;
    @BindView(R.id.id_access_binding_elevator_numbering) LineControllerView id_access_binding_elevator_numbering;
    /**
     * List of special-permission rows, each a SpecialPowerDTO whose room and floor are filled
     * through the row's own buttons.
     */
    @BindView(R.id.rv_access_binding_add) RecyclerView rv_access_binding_add;
    @BindView(R.id.id_access_binding_elevator_floor) LineControllerView id_access_binding_elevator_floor;
    @BindView(R.id.id_access_binding_permission) LineControllerView id_access_binding_permission ;
    @BindView(R.id.id_access_binding_whitelist) LineControllerView id_access_binding_whitelist ;
    @BindView(R.id.id_access_binding_blacklist) LineControllerView id_access_binding_blacklist ;
    @BindView(R.id.id_access_binding_location) LineControllerView id_access_binding_location ;
    @BindView(R.id.id_access_binding_project) LineControllerView id_access_binding_project ;
    @BindView(R.id.id_access_binding_waiting_time) LineControllerView id_access_binding_waiting_time ;
    @BindView(R.id.id_access_binding_call) LineControllerView id_access_binding_call ;
    @BindView(R.id.id_access_binding_detect) LineControllerView id_access_binding_detect;
    @BindView(R.id.id_access_binding_reboot) LineControllerView id_access_binding_reboot;
    /**
     * Threshold slider; its progress is mirrored into txt_access_binding_threshold, and the submit
     * handler reads that label, not the slider.
     */
    @BindView(R.id.sb_access_binding_threshold_seekBar) SeekBar sb_access_binding_threshold_seekBar;
    @BindView(R.id.txt_access_binding_threshold) TextView txt_access_binding_threshold;
    @BindView(R.id.sb_access_binding_volume_seekBar) SeekBar sb_access_binding_volume_seekBar;
    @BindView(R.id.txt_access_binding_volume) TextView txt_access_binding_volume;
    @BindView(R.id.tv_adccess_binding_add) TextView tv_adccess_binding_add;

    /**
     * Holds the SpecialPowerDTO rows; its data list is sent unchanged as specialPower and is
     * indexed by the row position passed through lazyTreeEstate.
     */
    private AccessBindingAddPermissionAdapter addPermissionAdapter;


    //安装区域选项
    private String[] relationShips = {"大门口","单元门","电梯间"};
    //绑定范围选项
    private int bindingScopeOptions;
    //门禁权限
    List<String> doorIDBuffer = new ArrayList<>();
    /**
     * Titles kept in step with doorIDBuffer, so the same index in both lists names one tree node;
     * power and powerInfo are sent from these two lists.
     */
    List<String> doorTitleBuffer = new ArrayList<>();
    //楼层数目选项
    private String[] floorNum = {"16","32","48","64"};
    //controlFloor
    private List<AccessBindingOpenDoorEntity> selectFloorPopEntity;
    //选中空置楼层要变化回传参数时使用该开关
    private boolean isChangeFloor = false;
    //百度定位
    private LocationService locationService;
    //百度POI实体类
    private AccessBindingPOIEntity getPoiEntity;
    /**
     * Chosen call role; postId and postName are only put into the submit map when this is
     * non-null.
     */
    private AccessBindingRoleListByUserEntity RoleList;
    //门禁权限id
    private String permissionId = "";
    //黑名单
    private List<String> blacklist = new ArrayList<>();
    //白名单
    private List<String> whitelist = new ArrayList<>();
    //黑白名单的成员
    private List<String> blacklistName;
    /**
     * Display names kept beside whitelist, used only to build the row label when the group popup
     * closes; groupSelec recreates both name lists before each popup.
     */
    private List<String> whitelistName;

    /**
     * All groups of the project, stored only by the groupSelec call with an empty type.
     * checkDeviceAuth uses it to turn saved group ids into names.
     */
    private List<IdNameEntity> groupSelecist;
    /**
     * Device being added or edited. A non-empty id makes the submit an edit (deviceAddState 1),
     * and its project id is the root of every tree query.
     */
    private AccessBindingEntity getEntity;

    /**
     * Restart time text from the reboot picker; it is set only there, and is sent as restartTime
     * even when still null.
     */
    private String timeReboot;


    @Override
    public int initView(Bundle savedInstanceState) {
        // Layout inflated for this screen.
        return R.layout.activity_access_binding;
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the Dagger component and injects this activity, which supplies the mPresenter
        // used in initData and the click handlers.
        DaggerAccessBindingComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    /**
     * Required by the view contract; this screen has no refresh step.
     */
    @Override
    public void onRefreshing() {

    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTopTitle("项目选择");
        // The extra may be absent. The form then has no project, and neither groups nor the saved
        // device are loaded.
        MapDataDTO getMapDataDTO = (MapDataDTO) getIntent().getSerializableExtra("MapDataDTO");
        rv_access_binding_add.setLayoutManager(new LinearLayoutManager(this));
        // The adapter is created before initListener, which attaches the row click listener to it.
        addPermissionAdapter = new AccessBindingAddPermissionAdapter(this,mPresenter);
        rv_access_binding_add.setAdapter(addPermissionAdapter);
        // A blank entity means getEntity is never null in the click handlers, even when no device
        // is loaded.
        getEntity = new AccessBindingEntity();
        initListener();
        if (DataTool.isNotEmpty(getMapDataDTO)){
            //查询黑白名单组织
            mPresenter.groupSelec(getMapDataDTO.getProjectId(),"");
            getEntity.setProjectId(getMapDataDTO.getProjectId());
            getEntity.setProjectName(getMapDataDTO.getProjectName());
            id_access_binding_project.setContent(getEntity.getProjectName());
            //检查设备是否已经添加
            mPresenter.checkDeviceAuth(getMapDataDTO);
        }
    }

    /**
     * Wires the special-permission row buttons, the two sliders and the waiting-time field; it
     * must run after addPermissionAdapter exists.
     */
    public void initListener(){
        addPermissionAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The row's own entry; it shadows the getEntity field, so the device is reached
                // through AccessBindingActivity.this.getEntity in this listener.
                SpecialPowerDTO getEntity = (SpecialPowerDTO) adapter.getData().get(position);
                switch (view.getId()){
                    case R.id.id_access_binding_room:
                        String id = AccessBindingActivity.this.getEntity.getProjectId();
                        // Opens the room tree at level 0 under the project in multi-select mode.
                        // Type 2 and the row position make the popup's close handler write the
                        // chosen ids and titles into this row.
                        mPresenter.lazyTreeEstate(id,id,0,false,2,position);
                        break;
                    case R.id.id_access_binding_add_floor:
                        // Until floors are picked through SelectFloorPop (isChangeFloor true), the
                        // row floor picker lists the device's saved controlFloor; after that it
                        // lists the newly picked floors.
                        if (DataTool.isNotEmpty(AccessBindingActivity.this.getEntity) && DataTool.isNotEmpty(AccessBindingActivity.this.getEntity.getControlFloor()) && !isChangeFloor){

                            List<ControlFloorDTO> controlFloor = AccessBindingActivity.this.getEntity.getControlFloor();
                            List<String> floorNameList = new ArrayList<>();
                            for (int i = 0; i < controlFloor.size(); i++) {
                                floorNameList.add(controlFloor.get(i).getFloorName());
                            }
                            // Picker index options1 points into both floorNameList and
                            // controlFloor, which share the same order.
                            OptionsPickerView pvOptions = new OptionsPickerBuilder(AccessBindingActivity.this, new OnOptionsSelectListener() {
                                @Override
                                public void onOptionsSelect(int options1, int options2, int options3, View v) {
                                    ControlFloorDTO controlFloorDTO = controlFloor.get(options1);
                                    getEntity.setFloorId(controlFloorDTO.getFloorId());
                                    getEntity.setFloorName(controlFloorDTO.getFloorName());
                                    // Replacing the row with the same edited entry refreshes its
                                    // displayed floor.
                                    adapter.setData(position,getEntity);
                                }
                            }).build();
                            pvOptions.setPicker(floorNameList,null,null);
                            pvOptions.show();
                        } else {

                            // With no saved floors and none picked yet there is nothing to list,
                            // so the user is told to choose control floors first.
                            if (DataTool.isEmpty(selectFloorPopEntity)){
                                AccessBindingActivity.this.showMessage("请先选择控制楼层");
                                return;
                            }

                            List<String> floorNameList = new ArrayList<>();
                            for (int i = 0; i < selectFloorPopEntity.size(); i++) {
                                floorNameList.add(selectFloorPopEntity.get(i).getName());
                            }
                            // Same pattern as the saved-floor picker, but ids and names come from
                            // the AccessBindingOpenDoorEntity list.
                            OptionsPickerView pvOptions = new OptionsPickerBuilder(AccessBindingActivity.this, new OnOptionsSelectListener() {
                                @Override
                                public void onOptionsSelect(int options1, int options2, int options3, View v) {
                                    AccessBindingOpenDoorEntity controlFloorDTO = selectFloorPopEntity.get(options1);
                                    getEntity.setFloorId(controlFloorDTO.getId());
                                    getEntity.setFloorName(controlFloorDTO.getName());
                                    adapter.setData(position,getEntity);
                                }
                            }).build();
                            pvOptions.setPicker(floorNameList,null,null);
                            pvOptions.show();
                        }
                        break;
                    case R.id.id_access_binding_add_delete:
                        // Deleting a row shifts later rows down, so positions captured earlier by
                        // an open popup may point at a different row.
                        adapter.remove(position);
                        break;
                }
            }
        });

        //阈值
        sb_access_binding_threshold_seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            /**
             * 拖动条开始拖动时调用
             */
            public void onStartTrackingTouch(SeekBar seekBar) {
            }
            /**
             * 拖动条停止拖动时调用
             */
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
            /**
             * 拖动条进度改变时调用
             */
            public void onProgressChanged(SeekBar seekBar, int progress,
                                          boolean arg2) {
                // The label text is what the submit handler sends as discernAccuracy, so it has to
                // track every progress change.
                int current_progress = seekBar.getProgress();
                //设置progress
                txt_access_binding_threshold.setText(current_progress+"");
            }
        });

        //音量
        sb_access_binding_volume_seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            /**
             * 拖动条开始拖动时调用
             */
            public void onStartTrackingTouch(SeekBar seekBar) {
            }
            /**
             * 拖动条停止拖动时调用
             */
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
            /**
             * 拖动条进度改变时调用
             */
            public void onProgressChanged(SeekBar seekBar, int progress,
                                          boolean arg2) {
                int current_progress = seekBar.getProgress();
                //设置progress
                txt_access_binding_volume.setText(current_progress+"");
            }
        });

        // Registered with empty callbacks; the waiting time is read straight from the row on
        // submit.
        id_access_binding_waiting_time.getmContentText().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
    }

    @Override
    @OnClick({R.id.id_access_binding_scope,R.id.id_access_binding_permission,R.id.id_access_binding_whitelist,
            R.id.id_access_binding_blacklist,R.id.tv_access_binding_success,R.id.id_access_binding_call,
            R.id.id_access_binding_elevator_floor_num,R.id.id_access_binding_location,R.id.tv_adccess_binding_add,
            R.id.id_access_binding_reboot,R.id.id_access_binding_elevator_floor})
    public void onClick(View view) {
        // Project id read once before the switch; every tree, group and floor request below is
        // scoped to it.
        String id = getEntity.getProjectId();
        switch (view.getId()){
            case R.id.id_access_binding_scope:
                // Fixed list of three install areas; the picker index plus one is the installArea
                // code sent on submit.
                List<String> relationShipList = Arrays.asList(relationShips);
                OptionsPickerView pvOptions = new OptionsPickerBuilder(AccessBindingActivity.this, new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int options2, int options3, View v) {
                        id_access_binding_scope.setContent(relationShipList.get(options1));
                        //安装区域 1-大门口 2-单元门 3-电梯间
                        bindingScopeOptions = options1 + 1;
                        // Index 2 is the third area, the only one that needs elevator settings.
                        if (options1 == 2){
                            id_access_binding_elevator.setVisibility(View.VISIBLE);
                        } else {
                            id_access_binding_elevator.setVisibility(View.GONE);
                        }
                    }
                }).build();
                pvOptions.setPicker(relationShipList,null,null);
                pvOptions.show();
                break;
            case R.id.id_access_binding_permission:
                // The area must be chosen first because it decides whether the permission tree is
                // single- or multi-select.
                if (DataTool.isEmpty(id_access_binding_scope.getContent())){
                    showMessage("请先选择设备的安装区域");
                    return;
                }
                // Buffers are emptied so a new permission choice replaces the old one instead of
                // adding to it.
                doorIDBuffer.clear();
                doorTitleBuffer.clear();
                // With an area chosen, bindingScopeOptions is non-zero, so the tree opens in
                // single-select mode. Type 1 and position -1 route the close result to the
                // permission row.
                mPresenter.lazyTreeEstate(id,id,0, bindingScopeOptions != 0,1,-1);
                break;
            case R.id.id_access_binding_location:
                // The loading dialog stays up until getBaiduPOI hides it.
                showLoading();
                baiduMap();
                break;
            case R.id.id_access_binding_whitelist:
                // Type "0" opens the white-list picker and "1" the black-list picker; groupSelec
                // branches on the same strings.
                mPresenter.groupSelec(id,"0");
                break;
            case R.id.id_access_binding_blacklist:
                mPresenter.groupSelec(id,"1");
                break;
            case R.id.id_access_binding_elevator_floor_num:
                //设置楼层
                List<String> floorNumLists = Arrays.asList(floorNum);
                OptionsPickerView pvFloorNumOptions = new OptionsPickerBuilder(AccessBindingActivity.this, new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int options2, int options3, View v) {
                        id_access_binding_elevator_floor_num.setContent(floorNumLists.get(options1));
                    }
                }).build();
                pvFloorNumOptions.setPicker(floorNumLists,null,null);
                pvFloorNumOptions.show();
                break;
            case R.id.id_access_binding_elevator_floor:
                // Floors are queried under permissionId, which is only set once a permission node
                // has been chosen.
                if (DataTool.isEmpty(id_access_binding_permission.getContent())){
                    showMessage("请先选择设备的开门权限");
                    return;
                }
                if (DataTool.isEmpty(id_access_binding_elevator_floor_num.getContent())){
                    showMessage("请先选择控制板控制数量");
                    return;
                }
                // Floors under the chosen permission node; the reply arrives in selectFloor.
                mPresenter.selectFloor(permissionId,id);
                break;
            case R.id.id_access_binding_call:
                // Roles for the call row; the reply arrives in getRoleListByUser.
                mPresenter.getRoleListByUser();
                break;
            case R.id.tv_adccess_binding_add:
                // Adds a blank row that the user then fills through its room and floor buttons.
                SpecialPowerDTO specialPowerDTO = new SpecialPowerDTO();
                addPermissionAdapter.addData(specialPowerDTO);
                break;
            case R.id.tv_access_binding_success:
                // Submit starts from the map BaseMap returns and adds every form value to it.
                Map<String,Object> params = BaseMap.getInstance().getBaseMap();
                // A device loaded by checkDeviceAuth carries an id, so the request is flagged as
                // an edit and carries that id.
                if (DataTool.isNotEmpty(getEntity.getId())){
                    //添加状态 0 新增 1编辑
                    params.put("id",getEntity.getId());
                    params.put("deviceAddState",1);
                } else {
                    params.put("deviceAddState",0);
                }
                params.put("address",id_access_binding_location.getContent());
                params.put("area",id_access_binding_scope.getContent());
                // Location priority: a place picked in this session wins, then the device's saved
                // value; with neither, the submit stops here and nothing is sent. Example: lng
                // 120.1 and lat 30.2 are sent as "120.1,30.2".
                if (DataTool.isNotEmpty(getPoiEntity)){
                    params.put("deviceLongitude", getPoiEntity.getLocation().getLng() + "," + getPoiEntity.getLocation().getLat());
                } else {
                    if (DataTool.isNotEmpty(getEntity.getDeviceLongitude())){
                        params.put("deviceLongitude", getEntity.getDeviceLongitude() );
                    } else {
                        showMessage("请选择安装位置");
                        return;
                    }
                }
                params.put("deviceName",id_access_binding_name.getContent());
                params.put("deviceNumber",id_access_binding_numbering.getContent());
                params.put("deviceType",id_access_binding_model.getContent());
                // Threshold and volume come from the labels the sliders keep in sync.
                params.put("discernAccuracy",txt_access_binding_threshold.getText().toString().trim());
                params.put("voice",txt_access_binding_volume.getText().toString().trim());
                //是否开启活体检测 0-关闭 1-开启
                if (id_access_binding_detect.isChecked()){
                    params.put("live",1);
                } else {
                    params.put("live",0);
                }
                // 0 when no area was chosen, otherwise 1 to 3.
                params.put("installArea",bindingScopeOptions);
                // Ids and titles go as two arrays of equal length, matched by index.
                params.put("power",doorIDBuffer.toArray(new String[doorIDBuffer.size()]));
                params.put("powerInfo",doorTitleBuffer.toArray(new String[doorTitleBuffer.size()]));
                //开门等待时长
                params.put("intercomWaitTime",id_access_binding_waiting_time.getContent());
                //controlFloor
                List<Map<String,Object>> floorNumList = new ArrayList<>();
                // Elevator settings are only sent for area 3; for other areas controlFloor is an
                // empty list.
                if (bindingScopeOptions == 3){
                    params.put("ladderBoardNum",id_access_binding_elevator_floor_num.getContent());
                    params.put("ladderSn",id_access_binding_elevator_numbering.getContent());
                    //controlFloor
                    if (DataTool.isNotEmpty(selectFloorPopEntity)){
                        for (int i = 0; i < selectFloorPopEntity.size(); i++) {
                            Map<String,Object> floorNumListMap = new HashMap<>();
                            AccessBindingOpenDoorEntity controlFloorEntity = selectFloorPopEntity.get(i);
                            //楼层id
                            floorNumListMap.put("floorId",controlFloorEntity.getId());
                            //楼层名字
                            floorNumListMap.put("floorName",controlFloorEntity.getName());
                            //电梯号
                            floorNumListMap.put("ladderNum",controlFloorEntity.getNumber() + "");
                            floorNumList.add(floorNumListMap);
                        }
                    }
                }
                params.put("controlFloor",floorNumList);
                //添加特殊权限人
                params.put("specialPower",addPermissionAdapter.getData());

                if (DataTool.isNotEmpty(RoleList)){
                    params.put("postId",RoleList.getId());
                    params.put("postName",RoleList.getRoleName());
                }
                params.put("projectId",id);
                params.put("projectName",getEntity.getProjectName());
                params.put("restartTime",timeReboot);


                // Group id lists, filled either from the saved device or from the group popups.
                params.put("blackListGroup",blacklist);
                params.put("whiteListGroup",whitelist);


                mPresenter.updateDevice(params);
                break;
            case R.id.id_access_binding_reboot:
                //重启设置时间
                Calendar selectedDate = Calendar.getInstance();
                TimePickerBuilder timePickerBuilder = new TimePickerBuilder(AccessBindingActivity.this, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        timeReboot = TimeUtil.date2Stringhhmmss(date);
                        id_access_binding_reboot.setContent("每天 " + timeReboot);
                    }
                });
                // Only hour, minute and second are shown. The label presents the time as a daily
                // restart time, so any time of day can be chosen, earlier than now too.
                timePickerBuilder.setType(new boolean[]{false, false, false, true, true,true});
                // Labels for all six columns; only the last three are shown because of setType.
                timePickerBuilder.setLabel("年","月","日","时","分","秒")
                        .setDate(selectedDate)
                        .build()
                        .show();
                break;
        }
    }

    @Override
    public void checkDeviceAuth(AccessBindingEntity getEntity,MapDataDTO getMapDataDTO) {

        // A null entity means the device is not yet registered. The form then keeps its defaults,
        // and the entity created in initData is kept.
        if (DataTool.isNotEmpty(getEntity)){
            // Adopting the server entity brings its id, so the next submit becomes an edit.
            this.getEntity = getEntity;
            // A device bound to no project yet keeps the project chosen for it.
            if (DataTool.isEmpty(this.getEntity.getProjectId())){
                this.getEntity.setProjectId(getMapDataDTO.getProjectId());
                this.getEntity.setProjectName(getMapDataDTO.getProjectName());
            }
            //安装位置
            id_access_binding_location.setContent(DataTool.isNotStringEmpty(this.getEntity.getAddress()));
            //门禁等待时长
            id_access_binding_waiting_time.setContent(DataTool.isNotStringEmpty(this.getEntity.getIntercomWaitTime()));
            //重启日期
            id_access_binding_reboot.setContent(DataTool.isNotStringEmpty(this.getEntity.getRestartTime()));
            //呼叫
            id_access_binding_call.setContent(DataTool.isNotStringEmpty(this.getEntity.getPostName()));

            // Rebuilds the role from the stored post name and post id, so a save without a new
            // pick resends these values.
            RoleList = new AccessBindingRoleListByUserEntity();
            // Rebuilt from the saved post name and post id, so a save without a new role pick
            // resends them.
            RoleList.setRoleName(DataTool.isNotStringEmpty(this.getEntity.getPostName()));
            RoleList.setId(DataTool.isNotStringEmpty(this.getEntity.getPostId()));
            //活体检测
            id_access_binding_detect.setChecked("1".equals(this.getEntity.getLive()));
            //白名单
            StringBuilder whiteListGroup = new StringBuilder();
            StringBuilder blackListGroup = new StringBuilder();
            // Each known group is matched against every saved white and black id, and matching
            // names are joined with a trailing comma. Example: groups (1,A) and (2,B) with white
            // ids [2] give "B,".
            if (DataTool.isNotEmpty(groupSelecist)){
                for (int i = 0; i < groupSelecist.size(); i++) {
                    for (int j = 0; j < this.getEntity.getWhiteListGroup().size(); j++) {
                        if (groupSelecist.get(i).getId().equals(this.getEntity.getWhiteListGroup().get(j))){
                            whiteListGroup.append(groupSelecist.get(i).getName());
                            whiteListGroup.append(",");
                        }
                    }
                    for (int j = 0; j < this.getEntity.getBlackListGroup().size(); j++) {
                        if (groupSelecist.get(i).getId().equals(this.getEntity.getBlackListGroup().get(j))){
                            blackListGroup.append(groupSelecist.get(i).getName());
                            blackListGroup.append(",");
                        }
                    }
                }
            }

            // Ids are copied even when names could not be resolved, so they are still sent on
            // submit.
            blacklist.addAll(this.getEntity.getBlackListGroup());
            whitelist.addAll(this.getEntity.getWhiteListGroup());

            id_access_binding_whitelist.setContent(whiteListGroup.toString());
            id_access_binding_blacklist.setContent(blackListGroup.toString());
            //绑定项目
            id_access_binding_project.setContent(this.getEntity.getProjectName());
            //deviceType
            if (DataTool.isNotEmpty(this.getEntity.getDeviceType())){
                id_access_binding_model.setContent(this.getEntity.getDeviceType());
            }
            //deviceNumber
            if (DataTool.isNotEmpty(this.getEntity.getDeviceNumber())){
                id_access_binding_numbering.setContent(this.getEntity.getDeviceNumber());
            }
            //deviceName
            if (DataTool.isNotEmpty(this.getEntity.getDeviceName())){
                id_access_binding_name.setContent(this.getEntity.getDeviceName());
            }
            //installArea
            if (DataTool.isNotEmpty(this.getEntity.getInstallArea())){
                // Codes 1 to 3 map to the three area labels. Any other value leaves the label
                // empty, which then blocks the permission picker.
                bindingScopeOptions = this .getEntity.getInstallArea();
                String area = "";
                if (bindingScopeOptions == 1){
                    area = "大门口";
                } else if (bindingScopeOptions == 2){
                    area = "单元门";
                } else if (bindingScopeOptions == 3){
                    area = "电梯间";
                    // Only area 3 reveals the elevator section; the others leave it as laid out.
                    id_access_binding_elevator.setVisibility(View.VISIBLE);
                }
                id_access_binding_scope.setContent(area);
            }

            // Guarded on powerInfo but also copies power, so both lists are expected to have the
            // same length to stay index-matched.
            if (DataTool.isNotEmpty(this.getEntity.getPowerInfo())){
                doorIDBuffer.addAll(this.getEntity.getPower());
                doorTitleBuffer.addAll(this.getEntity.getPowerInfo());
                // Titles are joined with a trailing comma, e.g. ["East","West"] gives
                // "East,West,".
                StringBuilder controlFloorList = new StringBuilder();
                for (int i = 0; i < doorTitleBuffer.size(); i++) {
                    controlFloorList.append(doorTitleBuffer.get(i));
                    controlFloorList.append(",");
                }
                id_access_binding_permission.setContent(controlFloorList.toString());
            }
            //阈值
            if (DataTool.isNotEmpty(this.getEntity.getDiscernAccuracy()) && this.getEntity.getDiscernAccuracy() != -1){
                txt_access_binding_threshold.setText(this.getEntity.getDiscernAccuracy() + "");
                sb_access_binding_threshold_seekBar.setProgress(this.getEntity.getDiscernAccuracy());
            } else {
                txt_access_binding_threshold.setText("54");
                sb_access_binding_threshold_seekBar.setProgress(54);
            }
            //音量
            if (DataTool.isNotEmpty(this.getEntity.getVoice()) && this.getEntity.getVoice() != -1){
                txt_access_binding_volume.setText(this.getEntity.getVoice() + "");
                sb_access_binding_volume_seekBar.setProgress(this.getEntity.getVoice());
            } else {
                txt_access_binding_volume.setText("50");
                sb_access_binding_volume_seekBar.setProgress(50);
            }

        }
    }

    @Override
    public void groupSelec(List<IdNameEntity> groupSelecist, String groupSelec) {
        // An empty reply shows a message in every mode, the silent initial load included.
        if (DataTool.isEmpty(groupSelecist)){
            showMessage("未查询到数据");
            return;
        }
        //门禁权限的实体
        List<OpenDoorEntity> openDoorEntityList = new ArrayList<>();
        OpenDoorEntity openDoorEntity = new OpenDoorEntity();
        List<OpenDoorEntity> openDoorEntities = new ArrayList<>();
        for (int i = 0; i < groupSelecist.size(); i++) {
            OpenDoorEntity doorEntity = new OpenDoorEntity();
            doorEntity.setTitle(groupSelecist.get(i).getName());
            doorEntity.setTitleId(groupSelecist.get(i).getId());
            openDoorEntities.add(doorEntity);
        }
        openDoorEntity.setEntityList(openDoorEntities);
        openDoorEntityList.add(openDoorEntity);

        // Reopening a list starts its ids and names afresh, so earlier picks are dropped rather
        // than merged.
        if ("0".equals(groupSelec)){
            //白名单
            whitelist = new ArrayList<>();
            whitelistName = new ArrayList<>();
        } else if ("1".equals(groupSelec)){
            //黑名单
            blacklist = new ArrayList<>();
            blacklistName = new ArrayList<>();
        } else {
            // Initial load: the list is kept for checkDeviceAuth and no popup is shown.
            this.groupSelecist = groupSelecist;
            return;
        }
        //多级组织关系弹框
        doorPop = new MultistageOpenDoorPop(AccessBindingActivity.this,openDoorEntityList, new OnOpenDoorSelectListener() {
            @Override
            public void onOpenDoorParentIdSelect(OpenDoorEntity mData, boolean isAllChecked, int levels,int pos) {
                // pos indexes the clicked entry in the level's child list.
                OpenDoorEntity openDoorEntity = mData.getEntityList().get(pos);
                // Checking adds the group's id and name and unchecking removes them; the mode is
                // captured from this call.
                if ("0".equals(groupSelec)){
                    if (isAllChecked){
                        whitelistName.add(openDoorEntity.getTitle());
                        whitelist.add(openDoorEntity.getTitleId());
                    } else {
                        whitelistName.remove(openDoorEntity.getTitle());
                        whitelist.remove(openDoorEntity.getTitleId());
                    }
                } else if ("1".equals(groupSelec)){
                    if (isAllChecked){
                        blacklistName.add(openDoorEntity.getTitle());
                        blacklist.add(openDoorEntity.getTitleId());
                    } else {
                        blacklist.remove(openDoorEntity.getTitleId());
                        blacklistName.remove(openDoorEntity.getTitle());
                    }
                }
            }

            @Override
            public void onOpenDoorSelect(OpenDoorEntity baseMap, int levels) {

            }

        },false,new MultistageOpenDoorPop.OnOpenDoorDismissListener(){
            @Override
            public void onOpenDoorDismiss() {
                // On close the label is rebuilt from names with a trailing comma. With no names,
                // the ids are cleared as well, so label and ids stay in agreement.
                if ("0".equals(groupSelec)){
                    if (DataTool.isNotEmpty(whitelistName)){
                        StringBuilder controlFloorListId = new StringBuilder();
                        for (int i = 0; i < whitelistName.size(); i++) {
                            controlFloorListId.append(whitelistName.get(i));
                            controlFloorListId.append(",");
                        }
                        id_access_binding_whitelist.setContent(controlFloorListId.toString());
                    } else {
                        whitelist.clear();
                        id_access_binding_whitelist.setContent("");
                    }

                } else if ("1".equals(groupSelec)){
                    if (DataTool.isNotEmpty(blacklistName)){
                        StringBuilder controlFloorListId = new StringBuilder();
                        for (int i = 0; i < blacklistName.size(); i++) {
                            controlFloorListId.append(blacklistName.get(i));
                            controlFloorListId.append(",");
                        }
                        id_access_binding_blacklist.setContent(controlFloorListId.toString());
                    } else {
                        blacklist.clear();
                        id_access_binding_blacklist.setContent("");
                    }
                }
            }
        });
        doorPop.showPopupWindow();
        doorPop.setOutSideDismiss(true);
    }

    @Override
    public void lazyTreeEstate(List<AccessBindingOpenDoorEntity> lazyTreeEstates, int levels,String id,boolean isRadio,int type,int getPos) {
        // The popup and its listeners are built only here. Their captured isRadio, type and getPos
        // therefore come from the call that created doorPop.
        if (DataTool.isEmpty(doorPop)){
            doorPop = new MultistageOpenDoorPop(AccessBindingActivity.this, new OnOpenDoorSelectListener() {
                @Override
                public void onOpenDoorSelect(OpenDoorEntity baseMap, int levels) {
                    // Picking a node loads its children one level deeper under the same project.
                    mPresenter.lazyTreeEstate(baseMap.getTitleId(),AccessBindingActivity.this.getEntity.getProjectId(),levels+1,isRadio,type,getPos);
                }

                @Override
                public void onOpenDoorParentIdSelect(OpenDoorEntity mData, boolean isAllChecked, int levels,int pos) {
                    String ID = mData.getEntityList().get(pos).getTitleId();
                    String Title = mData.getEntityList().get(pos).getTitle();
                    // Ids and titles are added in parallel when a parent is checked and removed
                    // together when it is unchecked. Index i in both buffers describes the same node.
                    if (isAllChecked){
                        doorIDBuffer.add(ID);
                        doorTitleBuffer.add(Title);
                    } else {
                        int index = doorIDBuffer.indexOf(ID);
                        if (index > -1){
                            doorIDBuffer.remove(index);
                            doorTitleBuffer.remove(index);
                        }
                    }
                    //下级已加载时同步子节点的选中状态
                    if ( doorPop.getData().size() > levels+1){
                        for (int i = levels+1; i < doorPop.getData().size(); i++) {
                            List<OpenDoorEntity> openDoorEntities1 = doorPop.getData().get(levels+1).getEntityList();
                            if (openDoorEntities1.get(0).getParentId().equals(ID)){
                                for (int j = 0; j < doorPop.getData().get(i).getEntityList().size(); j++) {
                                    OpenDoorEntity levelData = doorPop.getData().get(i);
                                    List<OpenDoorEntity> messageRepEntities = levelData.getEntityList();
                                    messageRepEntities.get(j).setChecked(isAllChecked);
                                    levelData.setEntityList(messageRepEntities);
                                    //组织层级 值
                                    doorPop.setList(levelData,i,"");
                                }
                            }
                        }
                    }
                }
            },isRadio,new MultistageOpenDoorPop.OnOpenDoorDismissListener(){
                @Override
                public void onOpenDoorDismiss() {
                    // A row position means the special-permission path. The row gets the buffers'
                    // list text, e.g. ids ["11","12"] become "[11, 12]".
                    if (getPos > -1){
                        SpecialPowerDTO specialPowerDTO = addPermissionAdapter.getData().get(getPos);
                        specialPowerDTO.setPropertyId(doorIDBuffer.toString());
                        specialPowerDTO.setPropertyName(doorTitleBuffer.toString());
                        addPermissionAdapter.setData(getPos,specialPowerDTO);
                    } else {
                        //开门权限   特殊处理
                        if (bindingScopeOptions != 0){
                            for (int i = doorPop.getData().size(); i >0 ; i--) {
                                for (int j = 0; j < doorPop.getData().get(i-1).getEntityList().size(); j++) {
                                    OpenDoorEntity openDoorEntity = doorPop.getData().get(i-1).getEntityList().get(j);
                                    if (openDoorEntity.isTouch()){
                                        permissionId = openDoorEntity.getTitleId();
                                        id_access_binding_permission.setContent(openDoorEntity.getTitle());
                                        return;
                                    }
                                }
                            }
                        } else {
                            // Multi-select permission: the label is the title list text, e.g. "[A,
                            // B]".
                            id_access_binding_permission.setContent(doorTitleBuffer.toString());
                        }
                    }
                }
            });
        }
        // The select mode is refreshed on every call, even though the listeners keep their first
        // values.
        doorPop.setGetRadio(isRadio);
        OpenDoorEntity openDoorEntity = new OpenDoorEntity();
        List<OpenDoorEntity> openDoorEntities = new ArrayList<>();
        for (int i = 0; i < lazyTreeEstates.size(); i++) {
            OpenDoorEntity doorEntity = new OpenDoorEntity();
            AccessBindingOpenDoorEntity entity = lazyTreeEstates.get(i);
            doorEntity.setTitleId(entity.getId());
            doorEntity.setTitle(entity.getTitle());
            //组织关系选中
            if (levels > 0){
                for (int j = 0; j < doorPop.getData().get(levels-1).getEntityList().size(); j++) {
                    OpenDoorEntity doorEntity1 = doorPop.getData().get(levels-1).getEntityList().get(j);
                    if (lazyTreeEstates.get(i).getParentId().equals(doorEntity1.getTitleId())){
                        doorEntity.setChecked(doorEntity1.isChecked());
                    }
                }
            }
            doorEntity.setParentId(entity.getParentId());
            openDoorEntities.add(doorEntity);
        }
        openDoorEntity.setEntityList(openDoorEntities);
        //组织层级 值
        doorPop.addList(openDoorEntity,levels,"");
        // Each level load reopens the popup and keeps outside taps dismissing it.
        doorPop.showPopupWindow();
        doorPop.setOutSideDismiss(true);
    }


    @Override
    public void selectFloor(List<AccessBindingOpenDoorEntity> selectFloorList) {
        if (DataTool.isEmpty(selectFloorList)){
            showMessage("未查询到数据");
            return;
        }

        //楼层选择  SelectFloorPop
        BasePopupWindow map = new SelectFloorPop(AccessBindingActivity.this,selectFloorList,mPresenter);
        map.showPopupWindow();
        map.setOutSideDismiss(true);
    }

    @Override
    public void getRoleListByUser(List<AccessBindingRoleListByUserEntity> lazyTreeEstates) {
        //呼叫方式
        if (DataTool.isEmpty(lazyTreeEstates)){
            showMessage("未查询到数据");
            return;
        }
        // Role names in reply order, so the picker index points into both lists.
        List<String> titleOptionsList = new ArrayList<>();
        for (int i = 0; i < lazyTreeEstates.size(); i++) {
            titleOptionsList.add(lazyTreeEstates.get(i).getRoleName());
        }
        OptionsPickerView pvOptions = new OptionsPickerBuilder(AccessBindingActivity.this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // Replaces the rebuilt saved role, so the next submit sends this role's id and
                // name.
                RoleList = lazyTreeEstates.get(options1);
                id_access_binding_call.setContent(titleOptionsList.get(options1));
            }
        }).build();
        pvOptions.setPicker(titleOptionsList,null,null);
        pvOptions.show();
    }

    @Override
    public void getBaiduPOI(List<AccessBindingPOIEntity> accessBindingPOIEntityList) {
        // The dialog is hidden before any check, so both the empty and the full reply close it.
        hideLoading();
        if (DataTool.isEmpty(accessBindingPOIEntityList)){
            showMessage("未查询到数据");
            return;
        }
        BasePopupWindow map = new POIPositionPop(AccessBindingActivity.this,accessBindingPOIEntityList,mPresenter, new POIPositionPop.OnPOIPositionListener() {
            @Override
            public void onSuccessSelect(AccessBindingPOIEntity accessBindingPOIEntity) {
                // The picked place overrides the saved location on submit.
                getPoiEntity = accessBindingPOIEntity;
                id_access_binding_location.setContent(getPoiEntity.getName());
            }

            @Override
            public void onAfreshSelect() {
                // Asking again restarts location, which leads to a new place query and another
                // call here.
                showLoading();
                baiduMap();
            }
        });
        map.showPopupWindow();
        map.setOutSideDismiss(true);
    }

    @Override
    public void SelectFloorPop(List<AccessBindingOpenDoorEntity> selectFloorPopEntityList) {
        //去除楼层之后要复制给全局变量
        isChangeFloor = true;
        this.selectFloorPopEntity = selectFloorPopEntityList;
        StringBuffer buffer = new StringBuffer();
        // Names are joined without a trailing comma, e.g. ["1F","2F"] gives "1F,2F".
        for (int i =  0; i < selectFloorPopEntity.size(); i++) {
            buffer.append(selectFloorPopEntity.get(i).getName());
            if (i !=  selectFloorPopEntity.size()-1){
                buffer.append(",");
            }
        }
        id_access_binding_elevator_floor.setContent(buffer.toString());
    }

    @Override
    public void showLoading() {
        // The dialog is shown only while the activity is alive.
        if(ActivityUtils.isActivityAlive(this)){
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
        // The dialog is closed whenever the screen leaves the foreground.
        hideLoading();
    }

    @Override
    public void showMessage(String message) {
        // The precondition rejects a null message.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(Class<?> cls, Bundle bundle) {
        // Starts another activity, passing the optional bundle as extras.
        Intent intent = new Intent();
        intent.setClass(this, cls);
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
    protected void onStop() {
        super.onStop();
        // locationService is set only by baiduMap, so location is stopped only if it was started.
        if (DataTool.isNotEmpty(locationService)){
            // 百度地图回收
            locationService.unregisterListener(BaiDuPosition.getInstance().getMyListener()); //注销掉监听
            locationService.stop(); //停止定位服务
        }
    }

    @Override
    protected void onDestroy() {
        // Same cleanup as onStop, done before the superclass tears down.
        if (DataTool.isNotEmpty(locationService)){
            // 百度地图回收
            locationService.unregisterListener(BaiDuPosition.getInstance().getMyListener()); //注销掉监听
            locationService.stop(); //停止定位服务
        }
        super.onDestroy();
    }

    private void baiduMap() {
        // The listener belongs to the BaiDuPosition singleton; onStop and onDestroy unregister the
        // same instance.
        BaiDuPosition.MyLocationListener mListener = BaiDuPosition.getInstance().getMyListener();
        //获取locationservice实例
        locationService = ((MyApplication) getApplication()).locationService;
        //注册监听
        locationService.registerListener(mListener);
        LocationService.setLocationOption(locationService.getDefaultLocationClientOption());
        locationService.start();
        //定位结果回调后请求poi
        BaiDuPosition.getInstance().OnBaiDuPositionListener(new BaiDuPosition.OnBaiDuPositionListener() {
            @Override
            public void doBaiDuPosition(BaiDuEntity baiDuEntity) {
                baiduPoi(baiDuEntity.getLatAndLng());
            }
        });
    }

    //请求poi
    private void baiduPoi(String[] s)  {
        try {
            String ak = "YOUR_BAIDU_AK";
            // The insertion order of the LinkedHashMap fixes the parameter order, so the signed
            // text and the request URL list parameters identically.
            Map<String, String> paramsMap = new LinkedHashMap<>();
            //sn 是计算而来  此处需要由拼接后面的 an值和sk
            paramsMap.put("query", "房地产$公司企业$政府机构$门址");
            // The two entries are joined in the order getLatAndLng returns them.
            paramsMap.put("location", s[0] + "," + s[1]);
            paramsMap.put("ak", ak);
            paramsMap.put("output", "json");
            paramsMap.put("page_num", "1");
            paramsMap.put("page_size", "20");
            String paramsStr = toQueryString(paramsMap);

            String sk = "YOUR_BAIDU_SK";
            // The signed text is the request path plus the encoded query with the secret appended
            // directly after it.
            String an = "/place/v2/search?" + paramsStr + sk;
            // The whole signed text is URL-encoded and then hashed; the hex digest is sent as the
            // sn parameter.
            String sn = MD5(URLEncoder.encode(new String(an), "UTF-8"));

            String url = "https://api.map.baidu.com/place/v2/search?" + paramsStr + "&sn=" + sn;
            mPresenter.getBaiduPOI(url);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }

    /**
     * Joins entries as key=value pairs separated by "&". Only values are URL-encoded, and each
     * value must be a String. Example: {q:"a b", n:"1"} gives "q=a+b&n=1".
     */
    public String toQueryString(Map<?, ?> data) throws UnsupportedEncodingException {
        StringBuffer queryString = new StringBuffer();
        for (Map.Entry<?, ?> pair : data.entrySet()) {
            queryString.append(pair.getKey() + "=");
            queryString.append(URLEncoder.encode((String) pair.getValue(),
                    "UTF-8") + "&");
        }
        // Removes the trailing "&"; an empty map gives an empty string.
        if (queryString.length() > 0) {
            queryString.deleteCharAt(queryString.length() - 1);
        }
        return queryString.toString();
    }

    /**
     * Returns the MD5 of the text's default-charset bytes as lowercase hex, 32 characters long, or
     * null if the digest is unavailable.
     */
    public String MD5(String md5) {
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            byte[] array = md.digest(md5.getBytes());
            StringBuffer sb = new StringBuffer();
            for (int i = 0; i < array.length; ++i) {
                // OR-ing 0x100 forces three hex digits and substring keeps the last two, so small
                // bytes keep a leading zero. Example: 0x0A becomes "10a", and "0a" is kept.
                sb.append(Integer.toHexString((array[i] & 0xFF) | 0x100).substring(1, 3));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
        }
        return null;
    }
}
