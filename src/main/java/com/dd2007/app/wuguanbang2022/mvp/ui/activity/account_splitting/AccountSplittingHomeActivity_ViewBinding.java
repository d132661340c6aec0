/*
 * Connects the activity's account-splitting home screen to its layout: the constructor finds each
 * required view by id under a source view, stores it in a field of the activity, and routes taps
 * on five views to the activity's single onClick. unbind reverses this by nulling those fields and
 * detaching the listeners. The two methods share the target reference and the five saved click
 * views. unbind works only once, after construction.
 */
package com.dd2007.app.wuguanbang2022.mvp.ui.activity.account_splitting;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dd2007.app.wuguanbang2022.AAChartCoreLib.AAChartCreator.AAChartView;
import com.dd2007.app.wuguanbang2022.R;

public class AccountSplittingHomeActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind; a null value here marks the bindings as already cleared,
   * which is what the guard in unbind checks.
   */
  private AccountSplittingHomeActivity target;

  /**
   * These five views carry click listeners and are kept only so unbind can detach them later; two
   * of them have no matching field on the activity.
   */
  private View txtCashedView;
  private View txtNoDataGotoView;
  private View txtMoreView;
  private View txtDataView;
  private View llBalanceTypeView;

  /**
   * Each Utils lookup throws if the id is absent from source or, for the typed lookups, if the
   * view has the wrong class, so a layout missing any of these ids fails here rather than later
   * with a null field. The quoted description text only feeds that error message.
   */
  public AccountSplittingHomeActivity_ViewBinding(final AccountSplittingHomeActivity target, View source) {
    this.target = target;

    // Scratch variable reused for each clickable view, so that the found view can be cast into a
    // field and also saved for unbind.
    View view;
    target.rv_account_splitting_home = Utils.findRequiredViewAsType(source, R.id.rv_account_splitting_home, "field 'rv_account_splitting_home'", RecyclerView.class);
    // The description names both the field and the onClick method because this one view is bound
    // to a field and is also a click target.
    view = Utils.findRequiredView(source, R.id.txt_account_splitting_home_cashed, "field 'txt_account_splitting_home_cashed' and method 'onClick'");
    target.txt_account_splitting_home_cashed = Utils.castView(view, R.id.txt_account_splitting_home_cashed, "field 'txt_account_splitting_home_cashed'", TextView.class);
    txtCashedView = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession. All five listeners
    // call the same target.onClick, so that method must tell the views apart by the view passed
    // in, for example by its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.txt_account_splitting_home_total_money = Utils.findRequiredViewAsType(source, R.id.txt_account_splitting_home_total_money, "field 'txt_account_splitting_home_total_money'", TextView.class);
    target.txt_account_splitting_home_real_wtx_money = Utils.findRequiredViewAsType(source, R.id.txt_account_splitting_home_real_wtx_money, "field 'txt_account_splitting_home_real_wtx_money'", TextView.class);
    target.txt_account_splitting_home_ytx_money = Utils.findRequiredViewAsType(source, R.id.txt_account_splitting_home_ytx_money, "field 'txt_account_splitting_home_ytx_money'", TextView.class);
    target.txt_account_splitting_home_yfz_money = Utils.findRequiredViewAsType(source, R.id.txt_account_splitting_home_yfz_money, "field 'txt_account_splitting_home_yfz_money'", TextView.class);
    target.txt_account_splitting_home_service_charge_money = Utils.findRequiredViewAsType(source, R.id.txt_account_splitting_home_service_charge_money, "field 'txt_account_splitting_home_service_charge_money'", TextView.class);
    target.txt_account_splitting_home_message_money = Utils.findRequiredViewAsType(source, R.id.txt_account_splitting_home_message_money, "field 'txt_account_splitting_home_message_money'", TextView.class);
    target.ll_account_splitting_home_message_money = Utils.findRequiredViewAsType(source, R.id.ll_account_splitting_home_message_money, "field 'll_account_splitting_home_message_money'", LinearLayout.class);
    target.txt_account_splitting_home_balance_type = Utils.findRequiredViewAsType(source, R.id.txt_account_splitting_home_balance_type, "field 'txt_account_splitting_home_balance_type'", TextView.class);
    // Found as a plain View with no cast, so the field needs no specific widget type.
    target.ll_account_splitting_home_no_data = Utils.findRequiredView(source, R.id.ll_account_splitting_home_no_data, "field 'll_account_splitting_home_no_data'");
    target.ll_account_splitting_home_data = Utils.findRequiredView(source, R.id.ll_account_splitting_home_data, "field 'll_account_splitting_home_data'");
    view = Utils.findRequiredView(source, R.id.txt_account_splitting_home_no_data_goto, "field 'txt_account_splitting_home_no_data_goto' and method 'onClick'");
    target.txt_account_splitting_home_no_data_goto = Utils.castView(view, R.id.txt_account_splitting_home_no_data_goto, "field 'txt_account_splitting_home_no_data_goto'", TextView.class);
    txtNoDataGotoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.iv_account_splitting_home_data_type = Utils.findRequiredViewAsType(source, R.id.iv_account_splitting_home_data_type, "field 'iv_account_splitting_home_data_type'", ImageView.class);
    target.txt_account_splitting_home_data_name = Utils.findRequiredViewAsType(source, R.id.txt_account_splitting_home_data_name, "field 'txt_account_splitting_home_data_name'", TextView.class);
    target.txt_account_splitting_home_data_phone = Utils.findRequiredViewAsType(source, R.id.txt_account_splitting_home_data_phone, "field 'txt_account_splitting_home_data_phone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.txt_account_splitting_home_more, "field 'txt_account_splitting_home_more' and method 'onClick'");
    target.txt_account_splitting_home_more = Utils.castView(view, R.id.txt_account_splitting_home_more, "field 'txt_account_splitting_home_more'", TextView.class);
    txtMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smartRefresh, "field 'smartRefresh'", SwipeRefreshLayout.class);
    // The field name differs from its id, pop_aachart_view, so renaming either the field or the
    // layout id means updating this line.
    target.aachart_view = Utils.findRequiredViewAsType(source, R.id.pop_aachart_view, "field 'aachart_view'", AAChartView.class);
    target.txt_account_splitting_home_pay_total = Utils.findRequiredViewAsType(source, R.id.txt_account_splitting_home_pay_total, "field 'txt_account_splitting_home_pay_total'", TextView.class);
    target.txt_account_splitting_home_js_total = Utils.findRequiredViewAsType(source, R.id.txt_account_splitting_home_js_total, "field 'txt_account_splitting_home_js_total'", TextView.class);
    // This view is a click target only; the activity has no field for it, so txtDataView is the
    // only reference kept for removing its listener.
    view = Utils.findRequiredView(source, R.id.txt_account_splitting_home_data, "method 'onClick'");
    txtDataView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The clickable element here is the enclosing layout, not the balance-type TextView bound
    // above, so taps anywhere in that row reach onClick.
    view = Utils.findRequiredView(source, R.id.ll_account_splitting_home_balance_type, "method 'onClick'");
    llBalanceTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copied to a local so the instance field can be cleared first while the activity's fields are
    // still reachable.
    AccountSplittingHomeActivity target = this.target;
    // A second call to unbind throws at this point instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field releases the activity's references to the layout's views once the
    // bindings are cleared.
    target.rv_account_splitting_home = null;
    target.txt_account_splitting_home_cashed = null;
    target.txt_account_splitting_home_total_money = null;
    target.txt_account_splitting_home_real_wtx_money = null;
    target.txt_account_splitting_home_ytx_money = null;
    target.txt_account_splitting_home_yfz_money = null;
    target.txt_account_splitting_home_service_charge_money = null;
    target.txt_account_splitting_home_message_money = null;
    target.ll_account_splitting_home_message_money = null;
    target.txt_account_splitting_home_balance_type = null;
    target.ll_account_splitting_home_no_data = null;
    target.ll_account_splitting_home_data = null;
    target.txt_account_splitting_home_no_data_goto = null;
    target.iv_account_splitting_home_data_type = null;
    target.txt_account_splitting_home_data_name = null;
    target.txt_account_splitting_home_data_phone = null;
    target.txt_account_splitting_home_more = null;
    target.smartRefresh = null;
    target.aachart_view = null;
    target.txt_account_splitting_home_pay_total = null;
    target.txt_account_splitting_home_js_total = null;

    // Each anonymous listener captured target, so clearing the listeners also stops these views
    // from keeping the activity reachable. Nulling the saved views afterwards drops this binding's
    // own references to them.
    txtCashedView.setOnClickListener(null);
    txtCashedView = null;
    txtNoDataGotoView.setOnClickListener(null);
    txtNoDataGotoView = null;
    txtMoreView.setOnClickListener(null);
    txtMoreView = null;
    txtDataView.setOnClickListener(null);
    txtDataView = null;
    llBalanceTypeView.setOnClickListener(null);
    llBalanceTypeView = null;
  }
}
