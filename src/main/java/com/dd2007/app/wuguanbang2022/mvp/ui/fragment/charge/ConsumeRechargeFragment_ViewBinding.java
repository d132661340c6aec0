/*
 * Attaches ConsumeRechargeFragment's eleven annotated views to the inflated layout and sends
 * clicks on the date label to the fragment's onClick. The constructor needs a layout that holds
 * every one of these ids. unbind nulls the fields and removes the click listener, so a response
 * that comes later finds those views null.
 */
package com.dd2007.app.wuguanbang2022.mvp.ui.fragment.charge;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dd2007.app.wuguanbang2022.R;

/**
 * Binds the fragment's annotated views and routes clicks on the date label to onClick. unbind
 * must be called only once.
 */
public class ConsumeRechargeFragment_ViewBinding implements Unbinder {
  private ConsumeRechargeFragment target;

  /**
   * Kept only so unbind can remove the listener set on it.
   */
  private View thresholdTimeView;

  public ConsumeRechargeFragment_ViewBinding(final ConsumeRechargeFragment target, View source) {
    this.target = target;

    View view;
    // Looked up once and used both as the field and as the click source. The description names
    // both uses, so a missing id reports both.
    view = Utils.findRequiredView(source, R.id.txt_consume_recharge_threshold_time, "field 'txt_consume_recharge_threshold_time' and method 'onClick'");
    target.txt_consume_recharge_threshold_time = Utils.castView(view, R.id.txt_consume_recharge_threshold_time, "field 'txt_consume_recharge_threshold_time'", TextView.class);
    thresholdTimeView = view;
    // Passes clicks on to doClick and drops rapid repeats.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.txt_consume_recharge_money = Utils.findRequiredViewAsType(source, R.id.txt_consume_recharge_money, "field 'txt_consume_recharge_money'", TextView.class);
    // Bound as a plain View, so its type is not checked.
    target.ll_consume_recharge_growth = Utils.findRequiredView(source, R.id.ll_consume_recharge_growth, "field 'll_consume_recharge_growth'");
    target.txt_consume_recharge_growth_start = Utils.findRequiredViewAsType(source, R.id.txt_consume_recharge_growth_start, "field 'txt_consume_recharge_growth_start'", TextView.class);
    target.iv_consume_recharge_up_down = Utils.findRequiredViewAsType(source, R.id.iv_consume_recharge_up_down, "field 'iv_consume_recharge_up_down'", ImageView.class);
    target.txt_consume_recharge_growth = Utils.findRequiredViewAsType(source, R.id.txt_consume_recharge_growth, "field 'txt_consume_recharge_growth'", TextView.class);
    target.rv_consume_recharge_data = Utils.findRequiredViewAsType(source, R.id.rv_consume_recharge_data, "field 'rv_consume_recharge_data'", RecyclerView.class);
    target.rv_consume_recharge_chart_view = Utils.findRequiredViewAsType(source, R.id.rv_consume_recharge_chart_view, "field 'rv_consume_recharge_chart_view'", RecyclerView.class);
    target.txt_consume_recharge_rv_top = Utils.findRequiredViewAsType(source, R.id.txt_consume_recharge_rv_top, "field 'txt_consume_recharge_rv_top'", TextView.class);
    target.rv_consume_recharge = Utils.findRequiredViewAsType(source, R.id.rv_consume_recharge, "field 'rv_consume_recharge'", RecyclerView.class);
    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smartRefresh, "field 'smartRefresh'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    ConsumeRechargeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the reference first is what makes a repeat call fail at the check above.
    this.target = null;

    target.txt_consume_recharge_threshold_time = null;
    target.txt_consume_recharge_money = null;
    target.ll_consume_recharge_growth = null;
    target.txt_consume_recharge_growth_start = null;
    target.iv_consume_recharge_up_down = null;
    target.txt_consume_recharge_growth = null;
    target.rv_consume_recharge_data = null;
    target.rv_consume_recharge_chart_view = null;
    target.txt_consume_recharge_rv_top = null;
    target.rv_consume_recharge = null;
    target.smartRefresh = null;

    // Without this, the label would keep a listener that holds the fragment after unbind.
    thresholdTimeView.setOnClickListener(null);
    thresholdTimeView = null;
  }
}
