/*
 * Shows the sockets of one charging device in a grid and lets the user inspect and switch a
 * socket. initData reads "deviceNum" and asks the presenter for the device state; the answer
 * arrives in queryDeviceState, which fills the adapter. Tapping a socket stores its socketNum,
 * marks it selected, sets the switch from its state and requests the cached charging session,
 * which arrives in queryDeviceOpenElectricCache. The switch and the power row send deviceNum plus
 * the stored socketNum to the presenter to open or close power or to fetch a power chart. That
 * socketNum is only set by a socket tap.
 */
package com.dd2007.app.wuguanbang2022.mvp.ui.activity.charge;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dd2007.app.wuguanbang2022.R;
import com.dd2007.app.wuguanbang2022.di.component.DaggerChargingDeviceListComponent;
import com.dd2007.app.wuguanbang2022.mvp.contract.ChargingDeviceListContract;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.ChargingDeviceListEntity;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.ChargingPowerEntity;
import com.dd2007.app.wuguanbang2022.mvp.presenter.ChargingDeviceListPresenter;
import com.dd2007.app.wuguanbang2022.mvp.ui.adapter.ChargingDeviceListAdapter;
import com.dd2007.app.wuguanbang2022.view.dialog.LoadingDialog;
import com.dd2007.app.wuguanbang2022.view.pop.AAChartPop;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import razerdp.basepopup.BasePopupWindow;

//设备插座列表
public class ChargingDeviceListActivity extends BaseActivity<ChargingDeviceListPresenter> implements ChargingDeviceListContract.View {
    @BindView(R.id.rv_charging_device_list)
    RecyclerView rv_charging_device_list;
    @BindView(R.id.ll_charging_state_select)
    LinearLayout ll_charging_state_select;//充电状态
    @BindView(R.id.switch_charging_state)
    Switch switch_charging_state;//手动开闭
    @BindView(R.id.ll_charging_state_open)
    LinearLayout ll_charging_state_open;
    @BindView(R.id.tv_charging_user_account)
    TextView tv_charging_user_account;
    @BindView(R.id.tv_charging_start_time)
    TextView tv_charging_start_time;
    @BindView(R.id.rl_charging_power)
    RelativeLayout rl_charging_power;

    private ChargingDeviceListAdapter adapter;
    /**
     * Passed once to the adapter constructor as the starting selection. Later taps change the
     * selection through adapter.setSelect, not through this field.
     */
    private int select = -1;
    /**
     * Shared by every request map. deviceNum comes from the intent and socketNum from the most
     * recently tapped socket.
     */
    String deviceNum = "";
    String socketNum = "";


    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_charging_device_list;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerChargingDeviceListComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTopTitle("插座详情");
        deviceNum = getIntent().getStringExtra("deviceNum");

        // Five sockets per row. For example, ten sockets fill two rows.
        rv_charging_device_list.setLayoutManager(new GridLayoutManager(this, 5));
        adapter = new ChargingDeviceListAdapter(this, select);
        rv_charging_device_list.setAdapter(adapter);

        Map<String, Object> maps1 = new HashMap<>();
        maps1.put("deviceNum", deviceNum);
        mPresenter.queryDeviceState(maps1);//查询设备状态
        initListener();
    }

    public void initListener() {
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ChargingDeviceListEntity.SocketDataListDTO socketDataListDTO = (ChargingDeviceListEntity.SocketDataListDTO) adapter.getData().get(position);
                socketNum = socketDataListDTO.getSocketNum();
                ChargingDeviceListActivity.this.adapter.setSelect(position);
                // Sets the switch from the row's own state at once. The cache response that
                // follows may override it.
                showChargeState(socketDataListDTO.getSocketState());
                Map<String, Object> maps = new HashMap<>();
                maps.put("deviceNum", deviceNum);
                maps.put("socketNum", socketNum);
                mPresenter.queryDeviceOpenElectricCache(maps);
            }
        });
        switch_charging_state.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {//手动开闭
                // A Switch has already toggled itself when onClick runs, so isChecked is the new
                // position. Turning it from off to on therefore calls openElectric.
                boolean isChecked = switch_charging_state.isChecked();
                Map<String, Object> maps = new HashMap<>();
                maps.put("deviceNum", deviceNum);
                maps.put("socketNum", socketNum);
                // The open-session panel is hidden or shown right away, before the presenter
                // replies.
                if (!isChecked) {
                    switch_charging_state.setChecked(false);
                    ll_charging_state_open.setVisibility(View.GONE);
                    mPresenter.closeElectric(maps);
                } else {
                    switch_charging_state.setChecked(true);
                    ll_charging_state_open.setVisibility(View.VISIBLE);
                    mPresenter.openElectric(maps);
                }
            }
        });
        rl_charging_power.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {//查看充电功率
                Map<String, Object> maps1 = new HashMap<>();
                maps1.put("deviceNum", deviceNum);
                maps1.put("socketNum", socketNum);
                mPresenter.queryChargingPower(maps1);
            }
        });
    }

    @Override
    public void queryDeviceState(ChargingDeviceListEntity entity) {//插座列表
        // A null or empty entity leaves the previous socket list in place.
        if (ObjectUtils.isNotEmpty(entity)) {
            List<ChargingDeviceListEntity.SocketDataListDTO> list = entity.getDeviceSocketData().getSocketDataList();
            adapter.setNewData(list);
        }
    }

    @Override
    public void queryDeviceOpenElectricCache(ChargingDeviceListEntity entity) {//查询充电状态信息
        // The state section becomes visible on the first response and is never hidden again here.
        ll_charging_state_select.setVisibility(View.VISIBLE);
        // A non-empty user account counts as charging. Otherwise the switch is turned off and both
        // texts are cleared, so a previously tapped socket's session does not linger.
        if (ObjectUtils.isNotEmpty(entity) && ObjectUtils.isNotEmpty(entity.getUserAccount())) {//充电中
            switch_charging_state.setChecked(true);
            ll_charging_state_open.setVisibility(View.VISIBLE);
            tv_charging_start_time.setText(entity.getStartTime());
            tv_charging_user_account.setText(entity.getUserAccount());

        } else {
            switch_charging_state.setChecked(false);
            ll_charging_state_open.setVisibility(View.GONE);
            tv_charging_start_time.setText("");
            tv_charging_user_account.setText("");
        }
    }

    @Override
    public void queryChargingPower(List<ChargingPowerEntity> list) {//实时功率图
        // An empty or null list opens no popup.
        if (CollectionUtils.isNotEmpty(list)) {
            BasePopupWindow popup = new AAChartPop(this, list, "实时功率图", 2);
            popup.showPopupWindow();
            // Outside-tap dismissal is enabled after the popup is shown.
            popup.setOutSideDismiss(true);

        }
    }

    public void showChargeState(int state) {
        // Only 0 counts as off. Any other value, for example 2, turns the switch on and shows the
        // session panel.
        if (state == 0) {//关
            switch_charging_state.setChecked(false);
            ll_charging_state_open.setVisibility(View.GONE);
        } else {//开
            switch_charging_state.setChecked(true);
            ll_charging_state_open.setVisibility(View.VISIBLE);
        }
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
        // Dismisses any loading dialog on pause so it does not outlive this screen's visibility.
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
}
