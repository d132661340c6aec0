/*
 * Binds DeviceRechargeActivity to its layout through ButterKnife. The constructor looks up the
 * four RecyclerViews as required views of the expected type and wires txt_finish and txt_consent
 * to the activity's onClick through debouncing listeners, keeping those two views in fields.
 * unbind reverses all of this and may run only once.
 */
package com.dd2007.app.wuguanbang2022.mvp.ui.activity.charge;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dd2007.app.wuguanbang2022.R;

public class DeviceRechargeActivity_ViewBinding implements Unbinder {
  private DeviceRechargeActivity target;

  private View view2131298332;

  private View view2131298280;

  public DeviceRechargeActivity_ViewBinding(final DeviceRechargeActivity target, View source) {
    this.target = target;

    View view;
    target.rv_device_recharge = Utils.findRequiredViewAsType(source, R.id.rv_device_recharge, "field 'rv_device_recharge'", RecyclerView.class);
    target.rv_device_recharge_time = Utils.findRequiredViewAsType(source, R.id.rv_device_recharge_time, "field 'rv_device_recharge_time'", RecyclerView.class);
    target.rv_device_recharge_list = Utils.findRequiredViewAsType(source, R.id.rv_device_recharge_list, "field 'rv_device_recharge_list'", RecyclerView.class);
    target.rv_device_recharge_chart_view = Utils.findRequiredViewAsType(source, R.id.rv_device_recharge_chart_view, "field 'rv_device_recharge_chart_view'", RecyclerView.class);
    // Both click views are kept in fields so unbind can remove their listeners later.
    view = Utils.findRequiredView(source, R.id.txt_finish, "method 'onClick'");
    view2131298332 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_consent, "method 'onClick'");
    view2131298280 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DeviceRechargeActivity target = this.target;
    // Nulling target first makes a second unbind fail here instead of clearing views twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_device_recharge = null;
    target.rv_device_recharge_time = null;
    target.rv_device_recharge_list = null;
    target.rv_device_recharge_chart_view = null;

    // Clearing the listeners drops their references to the activity, so the views no longer reach
    // it after unbind.
    view2131298332.setOnClickListener(null);
    view2131298332 = null;
    view2131298280.setOnClickListener(null);
    view2131298280 = null;
  }
}
