/*
 * Binds WorkManageActivity's RecyclerView from a view tree and nulls it on unbind. A missing or
 * mistyped view makes binding throw, and so does a second unbind.
 */
package com.dd2007.app.wuguanbang2022.mvp.ui.activity;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dd2007.app.wuguanbang2022.R;

public class WorkManageActivity_ViewBinding implements Unbinder {
  private WorkManageActivity target;

  @UiThread
  public WorkManageActivity_ViewBinding(WorkManageActivity target, View source) {
    this.target = target;

    target.rv_work_manage_end = Utils.findRequiredViewAsType(source, R.id.rv_work_manage_end, "field 'rv_work_manage_end'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    WorkManageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_work_manage_end = null;
  }
}
