/*
 * Connects the activity's three annotated view fields to views in its inflated layout and clears
 * them again on unbind. Each lookup fails at bind time if the id is absent from the layout or the
 * view has a different type.
 */
package com.dd2007.app.wuguanbang2022.mvp.ui.activity.charge;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dd2007.app.wuguanbang2022.R;

public class ChargingItemListActivity_ViewBinding implements Unbinder {
  private ChargingItemListActivity target;

  public ChargingItemListActivity_ViewBinding(ChargingItemListActivity target, View source) {
    this.target = target;

    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smartRefresh, "field 'smartRefresh'", SwipeRefreshLayout.class);
    target.rv_charging_item_list = Utils.findRequiredViewAsType(source, R.id.rv_charging_item_list, "field 'rv_charging_item_list'", RecyclerView.class);
    target.searchContent = Utils.findRequiredViewAsType(source, R.id.searchContent, "field 'searchContent'", EditText.class);
  }

  @Override
  public void unbind() {
    ChargingItemListActivity target = this.target;
    // Unbinding works once; because target is nulled below, a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping both the target reference and its view fields lets the activity and its views be
    // released after unbinding.
    this.target = null;

    target.smartRefresh = null;
    target.rv_charging_item_list = null;
    target.searchContent = null;
  }
}
