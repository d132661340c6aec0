/*
 * Fills DeviceDetailsRecordItemActivity's two @BindView fields from its inflated layout and clears
 * them again. The constructor looks up each id under source and fails on a missing view or a wrong
 * type. unbind nulls both fields and may run only once.
 */
package com.dd2007.app.wuguanbang2022.mvp.ui.activity.charge;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dd2007.app.wuguanbang2022.R;

public class DeviceDetailsRecordItemActivity_ViewBinding implements Unbinder {
  private DeviceDetailsRecordItemActivity target;

  @UiThread
  public DeviceDetailsRecordItemActivity_ViewBinding(DeviceDetailsRecordItemActivity target,
      View source) {
    this.target = target;

    target.txt_device_details_record_title = Utils.findRequiredViewAsType(source, R.id.txt_device_details_record_title, "field 'txt_device_details_record_title'", TextView.class);
    target.rv_device_details_record = Utils.findRequiredViewAsType(source, R.id.rv_device_details_record, "field 'rv_device_details_record'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DeviceDetailsRecordItemActivity target = this.target;
    // The first unbind sets target to null, so any later call throws instead of clearing the
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txt_device_details_record_title = null;
    target.rv_device_details_record = null;
  }
}
