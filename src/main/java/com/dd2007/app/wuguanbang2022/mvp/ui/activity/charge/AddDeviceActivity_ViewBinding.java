/*
 * Finds the ten form views of AddDeviceActivity under the source view and assigns them to its
 * fields. It routes clicks on the type and model rows to the activity's onClick. unbind clears
 * those fields and removes the two click listeners, and may run only once.
 */
package com.dd2007.app.wuguanbang2022.mvp.ui.activity.charge;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dd2007.app.wuguanbang2022.R;
import com.dd2007.app.wuguanbang2022.view.LineControllerView;

public class AddDeviceActivity_ViewBinding implements Unbinder {
  private AddDeviceActivity target;

  /**
   * Kept so unbind can detach the two click listeners after the activity's fields are nulled.
   */
  private View txtAddDeviceTypeClickView;
  private View txtAddDeviceModelClickView;

  public AddDeviceActivity_ViewBinding(final AddDeviceActivity target, View source) {
    this.target = target;

    target.txt_add_device_number = Utils.findRequiredViewAsType(source, R.id.txt_add_device_number, "field 'txt_add_device_number'", LineControllerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.txt_add_device_type, "field 'txt_add_device_type' and method 'onClick'");
    // The row is looked up as a plain View first, so the same reference serves both as the
    // listener holder and, after the typed cast, as the activity's field.
    target.txt_add_device_type = Utils.castView(view, R.id.txt_add_device_type, "field 'txt_add_device_type'", LineControllerView.class);
    txtAddDeviceTypeClickView = view;
    // The debounced listener blocks repeat taps until the current one has been handled, so a quick
    // double tap opens one picker or one type query.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.txt_add_device_name = Utils.findRequiredViewAsType(source, R.id.txt_add_device_name, "field 'txt_add_device_name'", LineControllerView.class);
    target.txt_add_device_quantity = Utils.findRequiredViewAsType(source, R.id.txt_add_device_quantity, "field 'txt_add_device_quantity'", LineControllerView.class);
    target.txt_add_device_location = Utils.findRequiredViewAsType(source, R.id.txt_add_device_location, "field 'txt_add_device_location'", LineControllerView.class);
    view = Utils.findRequiredView(source, R.id.txt_add_device_model, "field 'txt_add_device_model' and method 'onClick'");
    target.txt_add_device_model = Utils.castView(view, R.id.txt_add_device_model, "field 'txt_add_device_model'", LineControllerView.class);
    txtAddDeviceModelClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.txt_add_device_state = Utils.findRequiredViewAsType(source, R.id.txt_add_device_state, "field 'txt_add_device_state'", LineControllerView.class);
    target.txt_add_device_open = Utils.findRequiredViewAsType(source, R.id.txt_add_device_open, "field 'txt_add_device_open'", LineControllerView.class);
    target.txt_add_device_time = Utils.findRequiredViewAsType(source, R.id.txt_add_device_time, "field 'txt_add_device_time'", LineControllerView.class);
    // The divider is bound as a plain View because the activity only toggles its visibility.
    target.fen_ge = Utils.findRequiredView(source, R.id.fen_ge, "field 'fen_ge'");
  }

  @Override
  public void unbind() {
    AddDeviceActivity target = this.target;
    // A second unbind call throws here instead of failing on null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txt_add_device_number = null;
    target.txt_add_device_type = null;
    target.txt_add_device_name = null;
    target.txt_add_device_quantity = null;
    target.txt_add_device_location = null;
    target.txt_add_device_model = null;
    target.txt_add_device_state = null;
    target.txt_add_device_open = null;
    target.txt_add_device_time = null;
    target.fen_ge = null;

    // Detaching the listeners releases the anonymous classes that hold the activity.
    txtAddDeviceTypeClickView.setOnClickListener(null);
    txtAddDeviceTypeClickView = null;
    txtAddDeviceModelClickView.setOnClickListener(null);
    txtAddDeviceModelClickView = null;
  }
}
