/*
 * Looks up the details RecyclerView in the inflated source view and stores it in the activity's
 * field. If the id is missing or the view has the wrong type, binding throws and the error names
 * the field.
 */
package com.dd2007.app.wuguanbang2022.mvp.ui.activity.account_splitting;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dd2007.app.wuguanbang2022.R;

/**
 * Binds the details list; it has no listeners, so unbind only nulls the field.
 */
public class AccountSplittingDetailsActivity_ViewBinding implements Unbinder {
  private AccountSplittingDetailsActivity target;

  public AccountSplittingDetailsActivity_ViewBinding(AccountSplittingDetailsActivity target,
      View source) {
    this.target = target;

    target.rv_account_splitting_details = Utils.findRequiredViewAsType(source, R.id.rv_account_splitting_details, "field 'rv_account_splitting_details'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    AccountSplittingDetailsActivity target = this.target;
    // target is null only after an earlier unbind, so a second call throws instead of silently
    // passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_account_splitting_details = null;
  }
}
