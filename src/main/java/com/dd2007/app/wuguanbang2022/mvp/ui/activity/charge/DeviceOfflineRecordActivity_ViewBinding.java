/*
 * Connects DeviceOfflineRecordActivity to its layout through ButterKnife: the constructor finds
 * rv_device_offline_record in the given root view and stores it on the activity, and unbind clears
 * that field again.
 */
package com.dd2007.app.wuguanbang2022.mvp.ui.activity.charge;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dd2007.app.wuguanbang2022.R;

public class DeviceOfflineRecordActivity_ViewBinding implements Unbinder {
  private DeviceOfflineRecordActivity target;

  public DeviceOfflineRecordActivity_ViewBinding(DeviceOfflineRecordActivity target, View source) {
    this.target = target;

    target.rv_device_offline_record = Utils.findRequiredViewAsType(source, R.id.rv_device_offline_record, "field 'rv_device_offline_record'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    DeviceOfflineRecordActivity target = this.target;
    // Because target is nulled on the first call, a second unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_device_offline_record = null;
  }
}
