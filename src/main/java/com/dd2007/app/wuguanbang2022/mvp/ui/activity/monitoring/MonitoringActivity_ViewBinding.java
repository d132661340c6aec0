/*
 * Connects MonitoringActivity's two view fields to the inflated layout. The constructor finds each
 * required view by id and casts it to the field's type, and unbind clears the fields so the
 * activity no longer holds its views.
 */
package com.dd2007.app.wuguanbang2022.mvp.ui.activity.monitoring;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dd2007.app.wuguanbang2022.R;

public class MonitoringActivity_ViewBinding implements Unbinder {
  private MonitoringActivity target;

  public MonitoringActivity_ViewBinding(MonitoringActivity target, View source) {
    this.target = target;

    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smartRefresh, "field 'smartRefresh'", SwipeRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MonitoringActivity target = this.target;
    // A second unbind call throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.smartRefresh = null;
    target.recyclerView = null;
  }
}
