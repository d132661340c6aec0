/*
 * Connects AddGroupActivity's annotated view fields to views in an inflated layout and later
 * disconnects them. The constructor looks up each id in source and stores the view on the target.
 * unbind nulls those fields and forgets the target, so it can be called only once.
 */
package com.dd2007.app.wuguanbang2022.mvp.ui.activity.home;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dd2007.app.wuguanbang2022.R;
import com.dd2007.app.wuguanbang2022.view.LineControllerView;

public class AddGroupActivity_ViewBinding implements Unbinder {
  private AddGroupActivity target;

  public AddGroupActivity_ViewBinding(AddGroupActivity target, View source) {
    this.target = target;

    // These Utils lookups throw if an id is missing from the layout; the typed ones also check the
    // view's class, and the quoted field name appears in the error.
    target.ll_add_group_checked = Utils.findRequiredView(source, R.id.ll_add_group_checked, "field 'll_add_group_checked'");
    target.self_add_group_book = Utils.findRequiredViewAsType(source, R.id.self_add_group_book, "field 'self_add_group_book'", LineControllerView.class);
    target.rv_add_group = Utils.findRequiredViewAsType(source, R.id.rv_add_group, "field 'rv_add_group'", RecyclerView.class);
    target.rv_add_group_checked = Utils.findRequiredViewAsType(source, R.id.rv_add_group_checked, "field 'rv_add_group_checked'", RecyclerView.class);
    target.tv_add_group_success = Utils.findRequiredViewAsType(source, R.id.tv_add_group_success, "field 'tv_add_group_success'", TextView.class);
  }

  @Override
  public void unbind() {
    AddGroupActivity target = this.target;
    // A second call fails because the target was already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_add_group_checked = null;
    target.self_add_group_book = null;
    target.rv_add_group = null;
    target.rv_add_group_checked = null;
    target.tv_add_group_success = null;
  }
}
