/*
 * Assigns the service history activity's refresh layout and recycler from its layout, and sends
 * clicks from two views to its onClick. Both click views are held here so that unbind can remove
 * their listeners. After unbind the activity's view fields are null, and a second unbind throws.
 */
package com.dd2007.app.wuguanbang2022.mvp.ui.activity.customer_notice;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dd2007.app.wuguanbang2022.R;

public class CustomerNoticeListActivity_ViewBinding implements Unbinder {
  private CustomerNoticeListActivity target;

  private View txtFinishView;
  private View txtConsentView;

  public CustomerNoticeListActivity_ViewBinding(final CustomerNoticeListActivity target, View source) {
    this.target = target;

    View view;
    // Both lookups throw if an id is absent or the view has the wrong type, naming the field.
    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smartRefresh, "field 'smartRefresh'", SwipeRefreshLayout.class);
    target.m_recycler_customer = Utils.findRequiredViewAsType(source, R.id.m_recycler_customer, "field 'm_recycler_customer'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.txt_finish, "method 'onClick'");
    txtFinishView = view;
    // Debounced: repeat clicks arriving before the main thread re-enables clicking are dropped,
    // and the rest call target.onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_consent, "method 'onClick'");
    txtConsentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    CustomerNoticeListActivity target = this.target;
    // target is cleared on the first unbind, so a repeat call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.smartRefresh = null;
    target.m_recycler_customer = null;

    // Detaching the listeners drops their reference to the activity.
    txtFinishView.setOnClickListener(null);
    txtFinishView = null;
    txtConsentView.setOnClickListener(null);
    txtConsentView = null;
  }
}
