/*
 * Finds the selection list, the confirm text view and the empty-state view in SelectionActivity's
 * layout, and nulls them again on unbind. No listeners are set here, because the activity attaches
 * its own confirm listener.
 */
package com.dd2007.app.wuguanbang2022.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dd2007.app.wuguanbang2022.R;

public class SelectionActivity_ViewBinding implements Unbinder {
  private SelectionActivity target;

  public SelectionActivity_ViewBinding(SelectionActivity target, View source) {
    this.target = target;

    target.rv_selection = Utils.findRequiredViewAsType(source, R.id.rv_selection, "field 'rv_selection'", RecyclerView.class);
    target.tv_selection_success = Utils.findRequiredViewAsType(source, R.id.tv_selection_success, "field 'tv_selection_success'", TextView.class);
    // Kept as a plain View with no cast, since the activity only toggles its visibility.
    target.empty_data_search = Utils.findRequiredView(source, R.id.empty_data_search, "field 'empty_data_search'");
  }

  @Override
  public void unbind() {
    SelectionActivity target = this.target;
    // A second unbind throws instead of silently nulling fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_selection = null;
    target.tv_selection_success = null;
    target.empty_data_search = null;
  }
}
