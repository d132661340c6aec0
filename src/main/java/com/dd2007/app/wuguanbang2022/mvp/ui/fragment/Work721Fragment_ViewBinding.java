/*
 * Connects Work721Fragment's two RecyclerViews and its SwipeRefreshLayout to the inflated layout
 * when constructed. unbind nulls those same fields again, so the fragment stops holding the views
 * once they go.
 */
package com.dd2007.app.wuguanbang2022.mvp.ui.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dd2007.app.wuguanbang2022.R;

/**
 * Binds the three views of Work721Fragment to their ids and clears them again when unbound.
 */
public class Work721Fragment_ViewBinding implements Unbinder {
  /**
   * Held only between construction and the first unbind; once it is null, the binding is spent.
   */
  private Work721Fragment target;

  @UiThread
  public Work721Fragment_ViewBinding(Work721Fragment target, View source) {
    this.target = target;

    // Each lookup fails at once if the layout lacks the id or the view has another type.
    target.rv_work_721_top = Utils.findRequiredViewAsType(source, R.id.rv_work_721_top, "field 'rv_work_721_top'", RecyclerView.class);
    target.rv_work_721_end = Utils.findRequiredViewAsType(source, R.id.rv_work_721_end, "field 'rv_work_721_end'", RecyclerView.class);
    target.srl_work_721_end = Utils.findRequiredViewAsType(source, R.id.srl_work_721_end, "field 'srl_work_721_end'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Work721Fragment target = this.target;
    // Calling unbind twice throws, because the target is dropped on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the reference before the fields are cleared is what makes a repeat call fail at the
    // check above.
    this.target = null;

    target.rv_work_721_top = null;
    target.rv_work_721_end = null;
    target.srl_work_721_end = null;
  }
}
