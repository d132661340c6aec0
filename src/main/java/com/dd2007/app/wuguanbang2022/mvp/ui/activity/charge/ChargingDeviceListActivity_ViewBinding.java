/*
 * Connects the seven view fields of ChargingDeviceListActivity to views found by id in a source
 * view, and releases them again. The constructor keeps the target and assigns each field through
 * Utils.findRequiredViewAsType. That call throws if an id is absent or the view has another class,
 * so the layout must keep all seven ids with matching view types. unbind clears its own target
 * reference before nulling the fields, so it works only once.
 */
package com.dd2007.app.wuguanbang2022.mvp.ui.activity.charge;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dd2007.app.wuguanbang2022.R;

public class ChargingDeviceListActivity_ViewBinding implements Unbinder {
  private ChargingDeviceListActivity target;

  public ChargingDeviceListActivity_ViewBinding(ChargingDeviceListActivity target, View source) {
    this.target = target;

    target.rv_charging_device_list = Utils.findRequiredViewAsType(source, R.id.rv_charging_device_list, "field 'rv_charging_device_list'", RecyclerView.class);
    target.ll_charging_state_select = Utils.findRequiredViewAsType(source, R.id.ll_charging_state_select, "field 'll_charging_state_select'", LinearLayout.class);
    target.switch_charging_state = Utils.findRequiredViewAsType(source, R.id.switch_charging_state, "field 'switch_charging_state'", Switch.class);
    target.ll_charging_state_open = Utils.findRequiredViewAsType(source, R.id.ll_charging_state_open, "field 'll_charging_state_open'", LinearLayout.class);
    target.tv_charging_user_account = Utils.findRequiredViewAsType(source, R.id.tv_charging_user_account, "field 'tv_charging_user_account'", TextView.class);
    target.tv_charging_start_time = Utils.findRequiredViewAsType(source, R.id.tv_charging_start_time, "field 'tv_charging_start_time'", TextView.class);
    target.rl_charging_power = Utils.findRequiredViewAsType(source, R.id.rl_charging_power, "field 'rl_charging_power'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    ChargingDeviceListActivity target = this.target;
    // A second call finds the target already cleared and throws instead of nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_charging_device_list = null;
    target.ll_charging_state_select = null;
    target.switch_charging_state = null;
    target.ll_charging_state_open = null;
    target.tv_charging_user_account = null;
    target.tv_charging_start_time = null;
    target.rl_charging_power = null;
  }
}
