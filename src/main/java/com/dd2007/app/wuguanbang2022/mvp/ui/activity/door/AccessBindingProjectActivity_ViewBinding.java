/*
 * Binds the project screen's list and search box to the activity's fields with ButterKnife. Both
 * views are required, so a layout lacking either id throws during construction. No click handlers
 * are attached, so unbind only nulls the fields.
 */
package com.dd2007.app.wuguanbang2022.mvp.ui.activity.door;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dd2007.app.wuguanbang2022.R;

public class AccessBindingProjectActivity_ViewBinding implements Unbinder {
  private AccessBindingProjectActivity target;

  public AccessBindingProjectActivity_ViewBinding(AccessBindingProjectActivity target,
      View source) {
    this.target = target;

    target.rv_access_binding_project_home = Utils.findRequiredViewAsType(source, R.id.rv_access_binding_project_home, "field 'rv_access_binding_project_home'", RecyclerView.class);
    target.searchContent = Utils.findRequiredViewAsType(source, R.id.searchContent, "field 'searchContent'", EditText.class);
  }

  /**
   * A second call finds target null and throws, because the first call cleared it.
   */
  @Override
  public void unbind() {
    AccessBindingProjectActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_access_binding_project_home = null;
    target.searchContent = null;
  }
}
