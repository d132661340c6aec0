/*
 * Looks up the search box, question list and refresh layout of CompletedActivity and stores them
 * in its fields. It fails at once, naming the field, if a view is missing or of another type.
 * unbind clears the fields and throws if run a second time.
 */
package com.dd2007.app.wuguanbang2022.mvp.ui.activity.quality_check;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dd2007.app.wuguanbang2022.R;

/**
 * Binds the three views of CompletedActivity. None of them is clickable, so unbind only has to clear
 * fields.
 */
public class CompletedActivity_ViewBinding implements Unbinder {
  /**
   * Cleared first in unbind, so it also serves as the already-unbound flag.
   */
  private CompletedActivity target;

  public CompletedActivity_ViewBinding(CompletedActivity target, View source) {
    this.target = target;

    target.searchContent = Utils.findRequiredViewAsType(source, R.id.searchContent, "field 'searchContent'", EditText.class);
    target.rv_completed_home = Utils.findRequiredViewAsType(source, R.id.rv_completed_home, "field 'rv_completed_home'", RecyclerView.class);
    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smartRefresh, "field 'smartRefresh'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    CompletedActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The activity's view fields are null from here on and must not be used.
    target.searchContent = null;
    target.rv_completed_home = null;
    target.smartRefresh = null;
  }
}
