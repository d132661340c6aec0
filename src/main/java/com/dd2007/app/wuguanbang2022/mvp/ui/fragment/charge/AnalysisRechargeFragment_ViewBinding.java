/*
 * Connects the fragment's layout views to its fields by resource id and sends clicks on four views
 * to the fragment's onClick through debounced listeners. The constructor binds everything, and
 * unbind later clears the fragment fields and removes the listeners. The four clickable views are
 * kept in fields so that unbind can detach their listeners.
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

public class AnalysisRechargeFragment_ViewBinding implements Unbinder {
  /**
   * Bound fragment. It is null after unbind, which marks the bindings as cleared.
   */
  private AnalysisRechargeFragment target;

  /**
   * Clickable views kept only so that unbind can remove their listeners.
   */
  private View thresholdTimeView;
  private View rvMoreView;
  private View giftMoneyNameView;
  private View moneyNumNameView;

  /**
   * Looks up each view in source. ButterKnife's findRequiredView throws when an id is missing,
   * with the quoted text naming the field or method in the error. castView and
   * findRequiredViewAsType also check the view type.
   */
  public AnalysisRechargeFragment_ViewBinding(final AnalysisRechargeFragment target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.txt_analysis_recharge_threshold_time, "field 'txt_analysis_recharge_threshold_time' and method 'onClick'");
    target.txt_analysis_recharge_threshold_time = Utils.castView(view, R.id.txt_analysis_recharge_threshold_time, "field 'txt_analysis_recharge_threshold_time'", TextView.class);
    thresholdTimeView = view;
    // DebouncingOnClickListener drops rapid repeat clicks before calling doClick, so a double tap
    // opens the date picker only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rv_analysis_recharge = Utils.findRequiredViewAsType(source, R.id.rv_analysis_recharge, "field 'rv_analysis_recharge'", RecyclerView.class);
    target.rv_analysis_recharge_chart_view = Utils.findRequiredViewAsType(source, R.id.rv_analysis_recharge_chart_view, "field 'rv_analysis_recharge_chart_view'", RecyclerView.class);
    target.txt_analysis_recharge_rv_top = Utils.findRequiredViewAsType(source, R.id.txt_analysis_recharge_rv_top, "field 'txt_analysis_recharge_rv_top'", TextView.class);
    target.txt_analysis_recharge_rv_10 = Utils.findRequiredViewAsType(source, R.id.txt_analysis_recharge_rv_10, "field 'txt_analysis_recharge_rv_10'", TextView.class);
    view = Utils.findRequiredView(source, R.id.txt_analysis_recharge_rv_more, "field 'txt_analysis_recharge_rv_more' and method 'onClick'");
    target.txt_analysis_recharge_rv_more = view;
    rvMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ll_analysis_recharge_rv_top = Utils.findRequiredView(source, R.id.ll_analysis_recharge_rv_top, "field 'll_analysis_recharge_rv_top'");
    target.txt_analysis_recharge_money_num = Utils.findRequiredViewAsType(source, R.id.txt_analysis_recharge_money_num, "field 'txt_analysis_recharge_money_num'", TextView.class);
    target.txt_analysis_recharge_growth_start = Utils.findRequiredViewAsType(source, R.id.txt_analysis_recharge_growth_start, "field 'txt_analysis_recharge_growth_start'", TextView.class);
    target.txt_analysis_recharge_growth = Utils.findRequiredViewAsType(source, R.id.txt_analysis_recharge_growth, "field 'txt_analysis_recharge_growth'", TextView.class);
    target.iv_analysis_recharge_uo_down = Utils.findRequiredViewAsType(source, R.id.iv_analysis_recharge_uo_down, "field 'iv_analysis_recharge_uo_down'", ImageView.class);
    target.txt_analysis_recharge_num = Utils.findRequiredViewAsType(source, R.id.txt_analysis_recharge_num, "field 'txt_analysis_recharge_num'", TextView.class);
    target.txt_analysis_recharge_gift_money = Utils.findRequiredViewAsType(source, R.id.txt_analysis_recharge_gift_money, "field 'txt_analysis_recharge_gift_money'", TextView.class);
    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smartRefresh, "field 'smartRefresh'", SwipeRefreshLayout.class);
    target.ll_analysis_recharge_growth = Utils.findRequiredView(source, R.id.ll_analysis_recharge_growth, "field 'll_analysis_recharge_growth'");
    // The two name labels are found only to receive the click. No fragment field holds them.
    view = Utils.findRequiredView(source, R.id.txt_analysis_recharge_gift_money_name, "method 'onClick'");
    giftMoneyNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_analysis_recharge_money_num_name, "method 'onClick'");
    moneyNumNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Calling unbind twice throws IllegalStateException. Clearing target first marks the bindings as
   * cleared before the fields are reset.
   */
  @Override
  public void unbind() {
    AnalysisRechargeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the fragment's view fields so that it holds no views after unbinding.
    target.txt_analysis_recharge_threshold_time = null;
    target.rv_analysis_recharge = null;
    target.rv_analysis_recharge_chart_view = null;
    target.txt_analysis_recharge_rv_top = null;
    target.txt_analysis_recharge_rv_10 = null;
    target.txt_analysis_recharge_rv_more = null;
    target.ll_analysis_recharge_rv_top = null;
    target.txt_analysis_recharge_money_num = null;
    target.txt_analysis_recharge_growth_start = null;
    target.txt_analysis_recharge_growth = null;
    target.iv_analysis_recharge_uo_down = null;
    target.txt_analysis_recharge_num = null;
    target.txt_analysis_recharge_gift_money = null;
    target.smartRefresh = null;
    target.ll_analysis_recharge_growth = null;

    // Removes each click listener, because the listeners capture the fragment and would otherwise
    // keep it referenced from the views.
    thresholdTimeView.setOnClickListener(null);
    thresholdTimeView = null;
    rvMoreView.setOnClickListener(null);
    rvMoreView = null;
    giftMoneyNameView.setOnClickListener(null);
    giftMoneyNameView = null;
    moneyNumNameView.setOnClickListener(null);
    moneyNumNameView = null;
  }
}
