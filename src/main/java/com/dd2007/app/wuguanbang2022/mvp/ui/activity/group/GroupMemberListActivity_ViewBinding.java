package com.dd2007.app.wuguanbang2022.mvp.ui.activity.group;

import android.view.View;
import android.widget.ExpandableListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dd2007.app.wuguanbang2022.R;

/**
 * Binds the member list; it has no listeners, so unbind only nulls the field.
 */
public class GroupMemberListActivity_ViewBinding implements Unbinder {
  private GroupMemberListActivity target;

  public GroupMemberListActivity_ViewBinding(GroupMemberListActivity target, View source) {
    this.target = target;

    target.elv_group_member_list = Utils.findRequiredViewAsType(source, R.id.elv_group_member_list, "field 'elv_group_member_list'", ExpandableListView.class);
  }

  @Override
  public void unbind() {
    GroupMemberListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.elv_group_member_list = null;
  }
}
