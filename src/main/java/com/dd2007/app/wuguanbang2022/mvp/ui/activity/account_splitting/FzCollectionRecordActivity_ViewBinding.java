/*
 * Binds the five @BindView fields of FzCollectionRecordActivity to their views in the given
 * layout, and clears them again on unbind. The constructor looks up each id in the source view and
 * fails at once if one is missing or has the wrong type.
 */
package com.dd2007.app.wuguanbang2022.mvp.ui.activity.account_splitting;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dd2007.app.wuguanbang2022.AAChartCoreLib.AAChartCreator.AAChartView;
import com.dd2007.app.wuguanbang2022.R;

public class FzCollectionRecordActivity_ViewBinding implements Unbinder {
  private FzCollectionRecordActivity target;

  public FzCollectionRecordActivity_ViewBinding(FzCollectionRecordActivity target, View source) {
    this.target = target;

    target.txt_account_splitting_home_more = Utils.findRequiredViewAsType(source, R.id.txt_account_splitting_home_more, "field 'txt_account_splitting_home_more'", TextView.class);
    // The chart field is bound to the id pop_aachart_view, not to an id matching its field name.
    target.aachart_view = Utils.findRequiredViewAsType(source, R.id.pop_aachart_view, "field 'aachart_view'", AAChartView.class);
    target.txt_account_splitting_home_pay_total = Utils.findRequiredViewAsType(source, R.id.txt_account_splitting_home_pay_total, "field 'txt_account_splitting_home_pay_total'", TextView.class);
    target.txt_account_splitting_home_js_total = Utils.findRequiredViewAsType(source, R.id.txt_account_splitting_home_js_total, "field 'txt_account_splitting_home_js_total'", TextView.class);
    target.rv_account_splitting_home = Utils.findRequiredViewAsType(source, R.id.rv_account_splitting_home, "field 'rv_account_splitting_home'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    FzCollectionRecordActivity target = this.target;
    // A second unbind finds target null and throws, so each binding may be cleared only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txt_account_splitting_home_more = null;
    target.aachart_view = null;
    target.txt_account_splitting_home_pay_total = null;
    target.txt_account_splitting_home_js_total = null;
    target.rv_account_splitting_home = null;
  }
}
