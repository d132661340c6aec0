/*
 * Binds three required views from the source view into fields of CleaningActivity and sets those
 * fields back to null on unbind; the binder holds the target only from construction until the
 * first unbind.
 */
package com.dd2007.app.wuguanbang2022.mvp.ui.activity.cleaning;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dd2007.app.wuguanbang2022.R;

/**
 * Binds the cleaning task list, its search box and the pull-to-refresh wrapper.
 */
public class CleaningActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and unbind; unbind treats null as already cleared.
   */
  private CleaningActivity target;

  /**
   * Every bound view is required; a missing id fails at bind time.
   */
  public CleaningActivity_ViewBinding(CleaningActivity target, View source) {
    this.target = target;

    target.rv_cleaning_home = Utils.findRequiredViewAsType(source, R.id.rv_cleaning_home, "field 'rv_cleaning_home'", RecyclerView.class);
    target.searchContent = Utils.findRequiredViewAsType(source, R.id.searchContent, "field 'searchContent'", EditText.class);
    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smartRefresh, "field 'smartRefresh'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    CleaningActivity target = this.target;
    // A second unbind throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before the fields are cleared, so a repeated call hits the check above and throws.
    this.target = null;

    // Drops the activity's references to the bound views; these fields read as null afterwards.
    target.rv_cleaning_home = null;
    target.searchContent = null;
    target.smartRefresh = null;
  }
}
