/*
 * Binds five views of the personnel selection screen into fields of the activity, then clears
 * them. The constructor looks up each id under the source view and fails if a view is missing or
 * of the wrong type. unbind may run only once after binding; a second call throws.
 */
package com.dd2007.app.wuguanbang2022.mvp.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dd2007.app.wuguanbang2022.R;
import com.dd2007.app.wuguanbang2022.view.TopTabSelectView;

public class PersonnelSelectionActivity_ViewBinding implements Unbinder {
  private PersonnelSelectionActivity target;

  public PersonnelSelectionActivity_ViewBinding(PersonnelSelectionActivity target, View source) {
    this.target = target;

    target.ttsv_tab_personnel_select = Utils.findRequiredViewAsType(source, R.id.ttsv_tab_personnel_select, "field 'ttsv_tab_personnel_select'", TopTabSelectView.class);
    target.rv_personnel = Utils.findRequiredViewAsType(source, R.id.rv_personnel, "field 'rv_personnel'", RecyclerView.class);
    target.tv_personnel_success = Utils.findRequiredViewAsType(source, R.id.tv_personnel_success, "field 'tv_personnel_success'", TextView.class);
    target.searchContent = Utils.findRequiredViewAsType(source, R.id.searchContent, "field 'searchContent'", EditText.class);
    // isShow is bound as a plain View with no type check, so any view kind passes.
    target.isShow = Utils.findRequiredView(source, R.id.isShow, "field 'isShow'");
  }

  @Override
  public void unbind() {
    PersonnelSelectionActivity target = this.target;
    // A null target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference stops this binder from holding the activity.
    this.target = null;

    target.ttsv_tab_personnel_select = null;
    target.rv_personnel = null;
    target.tv_personnel_success = null;
    target.searchContent = null;
    target.isShow = null;
  }
}
