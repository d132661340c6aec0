/*
 * Looks up the four view fields of GroupMemberLocalActivity by id in the given root view when
 * constructed, failing with a message naming the field if a view is missing or has the wrong type.
 * unbind nulls those fields again and can be called only once.
 */
package com.dd2007.app.wuguanbang2022.mvp.ui.activity.group;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dd2007.app.wuguanbang2022.R;

public class GroupMemberLocalActivity_ViewBinding implements Unbinder {
  private GroupMemberLocalActivity target;

  @UiThread
  public GroupMemberLocalActivity_ViewBinding(GroupMemberLocalActivity target, View source) {
    this.target = target;

    target.rv_group_menber = Utils.findRequiredViewAsType(source, R.id.rv_group_menber, "field 'rv_group_menber'", RecyclerView.class);
    target.rv_group_menber_checked = Utils.findRequiredViewAsType(source, R.id.rv_group_menber_checked, "field 'rv_group_menber_checked'", RecyclerView.class);
    // A plain View field, so only its presence is checked, not its type.
    target.ll_group_menber_checked = Utils.findRequiredView(source, R.id.ll_group_menber_checked, "field 'll_group_menber_checked'");
    target.tv_group_menber_success = Utils.findRequiredViewAsType(source, R.id.tv_group_menber_success, "field 'tv_group_menber_success'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GroupMemberLocalActivity target = this.target;
    // A second unbind finds target already cleared and throws, so each binding can be released
    // only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_group_menber = null;
    target.rv_group_menber_checked = null;
    target.ll_group_menber_checked = null;
    target.tv_group_menber_success = null;
  }
}
