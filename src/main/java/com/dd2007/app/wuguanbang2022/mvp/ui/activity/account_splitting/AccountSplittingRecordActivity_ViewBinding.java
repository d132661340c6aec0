/*
 * Looks up each of the eight views by id in the given root view, checks its type, and stores it in
 * the matching field of AccountSplittingRecordActivity, failing if a view is missing or has the
 * wrong type. unbind() nulls those fields and drops the target, so a second unbind throws.
 */
package com.dd2007.app.wuguanbang2022.mvp.ui.activity.account_splitting;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dd2007.app.wuguanbang2022.R;

public class AccountSplittingRecordActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a repeated unbind is detected.
   */
  private AccountSplittingRecordActivity target;

  @UiThread
  public AccountSplittingRecordActivity_ViewBinding(AccountSplittingRecordActivity target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has the wrong class, and the
    // quoted field name appears in that error.
    target.nsv = Utils.findRequiredViewAsType(source, R.id.nsv, "field 'nsv'", NestedScrollView.class);
    target.searchContent = Utils.findRequiredViewAsType(source, R.id.searchContent, "field 'searchContent'", EditText.class);
    target.txt_account_splitting_record_cashed = Utils.findRequiredViewAsType(source, R.id.txt_account_splitting_record_cashed, "field 'txt_account_splitting_record_cashed'", TextView.class);
    target.txt_account_splitting_record_cashed_sure = Utils.findRequiredViewAsType(source, R.id.txt_account_splitting_record_cashed_sure, "field 'txt_account_splitting_record_cashed_sure'", TextView.class);
    target.txt_account_splitting_record_cashed_finish = Utils.findRequiredViewAsType(source, R.id.txt_account_splitting_record_cashed_finish, "field 'txt_account_splitting_record_cashed_finish'", TextView.class);
    target.iv_goto_top = Utils.findRequiredViewAsType(source, R.id.iv_goto_top, "field 'iv_goto_top'", ImageView.class);
    target.rv_account_splitting_record = Utils.findRequiredViewAsType(source, R.id.rv_account_splitting_record, "field 'rv_account_splitting_record'", RecyclerView.class);
    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smartRefresh, "field 'smartRefresh'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AccountSplittingRecordActivity target = this.target;
    // A second unbind fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping every view reference lets the layout be released while the activity object remains.
    target.nsv = null;
    target.searchContent = null;
    target.txt_account_splitting_record_cashed = null;
    target.txt_account_splitting_record_cashed_sure = null;
    target.txt_account_splitting_record_cashed_finish = null;
    target.iv_goto_top = null;
    target.rv_account_splitting_record = null;
    target.smartRefresh = null;
  }
}
