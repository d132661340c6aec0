/*
 * Looks up eight views in the inflated layout by id and stores them on the matching fields of a
 * CheckActivity, then sets those same fields back to null when unbind is called. The constructor
 * has to run before the activity reads any of these fields, and unbind may run only once per
 * binding.
 */
package com.dd2007.app.wuguanbang2022.mvp.ui.activity.quality_check;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dd2007.app.wuguanbang2022.R;

public class CheckActivity_ViewBinding implements Unbinder {
  private CheckActivity target;

  /**
   * Each lookup throws an error if the id is missing or the view is of another class; the quoted
   * field description names the field in that error.
   */
  public CheckActivity_ViewBinding(CheckActivity target, View source) {
    this.target = target;

    target.rv_check_name = Utils.findRequiredViewAsType(source, R.id.rv_check_name, "field 'rv_check_name'", RecyclerView.class);
    target.rv_check_msg_name = Utils.findRequiredViewAsType(source, R.id.rv_check_msg_name, "field 'rv_check_msg_name'", RecyclerView.class);
    target.rv_check_home = Utils.findRequiredViewAsType(source, R.id.rv_check_home, "field 'rv_check_home'", RecyclerView.class);
    target.searchContent = Utils.findRequiredViewAsType(source, R.id.searchContent, "field 'searchContent'", EditText.class);
    target.tv_check_success = Utils.findRequiredViewAsType(source, R.id.tv_check_success, "field 'tv_check_success'", TextView.class);
    target.mDrawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer_ebook, "field 'mDrawerLayout'", DrawerLayout.class);
    // Bound only as a plain View, so any view type at this id is accepted.
    target.mDrawerList = Utils.findRequiredView(source, R.id.ll_left_drawer, "field 'mDrawerList'");
    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smartRefresh, "field 'smartRefresh'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    CheckActivity target = this.target;
    // The target is read and then cleared, so a second unbind on the same binding throws instead
    // of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_check_name = null;
    target.rv_check_msg_name = null;
    target.rv_check_home = null;
    target.searchContent = null;
    target.tv_check_success = null;
    target.mDrawerLayout = null;
    target.mDrawerList = null;
    target.smartRefresh = null;
  }
}
