/*
 * Finds the two lists of CompletedDetailsActivity in the source view and stores them in its
 * fields, failing at once with the field name if either is missing. unbind clears both and throws
 * if called again.
 */
package com.dd2007.app.wuguanbang2022.mvp.ui.activity.quality_check;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dd2007.app.wuguanbang2022.R;

/**
 * Binds the two lists of CompletedDetailsActivity: the question rows and its handling record.
 */
public class CompletedDetailsActivity_ViewBinding implements Unbinder {
  private CompletedDetailsActivity target;

  public CompletedDetailsActivity_ViewBinding(CompletedDetailsActivity target, View source) {
    this.target = target;

    target.rv_completed_details_top = Utils.findRequiredViewAsType(source, R.id.rv_completed_details_top, "field 'rv_completed_details_top'", RecyclerView.class);
    target.rv_completed_details = Utils.findRequiredViewAsType(source, R.id.rv_completed_details, "field 'rv_completed_details'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CompletedDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the target first means a second unbind finds null and throws instead of clearing
    // twice.
    this.target = null;

    target.rv_completed_details_top = null;
    target.rv_completed_details = null;
  }
}
