/*
 * Binds the three RecyclerViews of Work721ManageActivity from a view tree, and nulls them again on
 * unbind.
 */
package com.dd2007.app.wuguanbang2022.mvp.ui.activity;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dd2007.app.wuguanbang2022.R;

public class Work721ManageActivity_ViewBinding implements Unbinder {
  private Work721ManageActivity target;

  @UiThread
  public Work721ManageActivity_ViewBinding(Work721ManageActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type. The quoted
    // field name goes into the error message.
    target.rv_work_721_manage_top = Utils.findRequiredViewAsType(source, R.id.rv_work_721_manage_top, "field 'rv_work_721_manage_top'", RecyclerView.class);
    target.rv_work_721_manage_start = Utils.findRequiredViewAsType(source, R.id.rv_work_721_manage_start, "field 'rv_work_721_manage_start'", RecyclerView.class);
    target.rv_work_721_manage_end = Utils.findRequiredViewAsType(source, R.id.rv_work_721_manage_end, "field 'rv_work_721_manage_end'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    Work721ManageActivity target = this.target;
    // Because target is nulled on the first unbind, a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_work_721_manage_top = null;
    target.rv_work_721_manage_start = null;
    target.rv_work_721_manage_end = null;
  }
}
