/*
 * Connects and releases the rv_charge_type_list field. The constructor finds the view by id in the
 * source view and throws if it is missing or not a RecyclerView. unbind nulls the field and throws
 * if called a second time.
 */
package com.dd2007.app.wuguanbang2022.mvp.ui.activity.charge;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dd2007.app.wuguanbang2022.R;

public class ChargeTypeActivity_ViewBinding implements Unbinder {
  private ChargeTypeActivity target;

  public ChargeTypeActivity_ViewBinding(ChargeTypeActivity target, View source) {
    this.target = target;

    target.rv_charge_type_list = Utils.findRequiredViewAsType(source, R.id.rv_charge_type_list, "field 'rv_charge_type_list'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ChargeTypeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_charge_type_list = null;
  }
}
