/*
 * Assigns the fragment's record RecyclerView and its SwipeRefreshLayout from views found by id in
 * the inflated layout, and unbind clears both. findRequiredViewAsType throws when a view is
 * missing or has the wrong type.
 */
package com.dd2007.app.wuguanbang2022.mvp.ui.fragment.account_splitting;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dd2007.app.wuguanbang2022.R;

public class AccountSplittingRecordsListFragment_ViewBinding implements Unbinder {
  private AccountSplittingRecordsListFragment target;

  public AccountSplittingRecordsListFragment_ViewBinding(AccountSplittingRecordsListFragment target,
      View source) {
    this.target = target;

    target.rv_account_splitting_records_lis = Utils.findRequiredViewAsType(source, R.id.rv_account_splitting_records_lis, "field 'rv_account_splitting_records_lis'", RecyclerView.class);
    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smartRefresh, "field 'smartRefresh'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    AccountSplittingRecordsListFragment target = this.target;
    // Calling unbind twice throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Releasing these references prevents the fragment from holding views after they are
    // destroyed.
    target.rv_account_splitting_records_lis = null;
    target.smartRefresh = null;
  }
}
