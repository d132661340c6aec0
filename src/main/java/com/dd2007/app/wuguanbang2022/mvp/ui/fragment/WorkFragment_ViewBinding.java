/*
 * Finds the fragment's two RecyclerViews and its SwipeRefreshLayout by id in the inflated layout
 * and assigns them to its fields. unbind clears them again. findRequiredViewAsType throws if a
 * view is absent or has the wrong type.
 */
package com.dd2007.app.wuguanbang2022.mvp.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dd2007.app.wuguanbang2022.R;

public class WorkFragment_ViewBinding implements Unbinder {
  private WorkFragment target;

  public WorkFragment_ViewBinding(WorkFragment target, View source) {
    this.target = target;

    target.rv_work_top = Utils.findRequiredViewAsType(source, R.id.rv_work_top, "field 'rv_work_top'", RecyclerView.class);
    target.rv_work_end = Utils.findRequiredViewAsType(source, R.id.rv_work_end, "field 'rv_work_end'", RecyclerView.class);
    target.srl_work_end = Utils.findRequiredViewAsType(source, R.id.srl_work_end, "field 'srl_work_end'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    WorkFragment target = this.target;
    // A second unbind throws. target is nulled first, so this binding cannot be used again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the fragment's references to the destroyed views.
    target.rv_work_top = null;
    target.rv_work_end = null;
    target.srl_work_end = null;
  }
}
