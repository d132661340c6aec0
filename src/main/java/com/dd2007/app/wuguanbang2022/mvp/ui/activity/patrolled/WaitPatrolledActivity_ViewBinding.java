/*
 * Finds the three views by id inside the given source view and assigns them to the activity's
 * fields, failing if any is missing or of the wrong type; unbind nulls those fields and may run
 * only once.
 */
package com.dd2007.app.wuguanbang2022.mvp.ui.activity.patrolled;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dd2007.app.wuguanbang2022.R;

public class WaitPatrolledActivity_ViewBinding implements Unbinder {
  private WaitPatrolledActivity target;

  public WaitPatrolledActivity_ViewBinding(WaitPatrolledActivity target, View source) {
    this.target = target;

    target.rv_wait_patrolled_home = Utils.findRequiredViewAsType(source, R.id.rv_wait_patrolled_home, "field 'rv_wait_patrolled_home'", RecyclerView.class);
    target.searchContent = Utils.findRequiredViewAsType(source, R.id.searchContent, "field 'searchContent'", EditText.class);
    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smartRefresh, "field 'smartRefresh'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    WaitPatrolledActivity target = this.target;
    // target is nulled on the next line, so a second unbind call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_wait_patrolled_home = null;
    target.searchContent = null;
    target.smartRefresh = null;
  }
}
