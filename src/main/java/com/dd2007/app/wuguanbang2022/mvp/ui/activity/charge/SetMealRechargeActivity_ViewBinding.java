/*
 * Binds SetMealRechargeActivity's recycler view by id, and sends debounced clicks on the add
 * button to the activity's onClick. unbind clears the view field and removes that click listener.
 */
package com.dd2007.app.wuguanbang2022.mvp.ui.activity.charge;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dd2007.app.wuguanbang2022.R;

public class SetMealRechargeActivity_ViewBinding implements Unbinder {
  private SetMealRechargeActivity target;

  /**
   * Holds the add button so that unbind can remove its listener.
   */
  private View view7f09075a;

  @UiThread
  public SetMealRechargeActivity_ViewBinding(final SetMealRechargeActivity target, View source) {
    this.target = target;

    View view;
    target.rv_set_meal_recharge = Utils.findRequiredViewAsType(source, R.id.rv_set_meal_recharge, "field 'rv_set_meal_recharge'", RecyclerView.class);
    // Throws if the layout has no add button. The message names the onClick method that needs it.
    view = Utils.findRequiredView(source, R.id.tv_set_meal_recharge_success, "method 'onClick'");
    view7f09075a = view;
    // The debouncing listener ignores clicks that come right after a previous click, then calls
    // the activity's onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SetMealRechargeActivity target = this.target;
    // A second unbind throws, because the target was already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_set_meal_recharge = null;

    // Removes the click listener, which holds the activity, so the button no longer points at a
    // released activity.
    view7f09075a.setOnClickListener(null);
    view7f09075a = null;
  }
}
