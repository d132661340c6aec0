/*
 * Wires the activity's view fields and clicks: the constructor finds each required view in the
 * source by id, casts it into the matching field, and gives four views a debouncing listener that
 * forwards to target.onClick. Those four views are kept so unbind can detach their listeners, and
 * unbind clears target first, so a second call throws.
 */
package com.dd2007.app.wuguanbang2022.mvp.ui.activity.user;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dd2007.app.wuguanbang2022.R;

public class OneCardActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null here marks the bindings as released.
   */
  private OneCardActivity target;

  /**
   * Kept only so unbind can remove the listener from this view.
   */
  private View withoutCardClickView;
  private View btnAddClickView;
  private View txtProjectSelectClickView;
  private View cardManagerClickView;

  public OneCardActivity_ViewBinding(OneCardActivity target, View source) {
    this.target = target;

    View view;
    // The text names the field and method for the error raised when the layout lacks this id.
    view = Utils.findRequiredView(source, R.id.withoutCard, "field 'withoutCard' and method 'onClick'");
    target.withoutCard = Utils.castView(view, R.id.withoutCard, "field 'withoutCard'", CardView.class);
    withoutCardClickView = view;
    // Drops a click that comes too soon after another, so one tap cannot open a screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The pager takes no click handler, so it is only found and cast.
    target.oneCardList = Utils.findRequiredViewAsType(source, R.id.oneCardList, "field 'oneCardList'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.btn_add, "field 'btnAdd' and method 'onClick'");
    target.btnAdd = Utils.castView(view, R.id.btn_add, "field 'btnAdd'", TextView.class);
    btnAddClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_project_select, "field 'txt_project_select' and method 'onClick'");
    target.txt_project_select = Utils.castView(view, R.id.txt_project_select, "field 'txt_project_select'", TextView.class);
    txtProjectSelectClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cardManager, "field 'cardManager' and method 'onClick'");
    target.cardManager = Utils.castView(view, R.id.cardManager, "field 'cardManager'", FrameLayout.class);
    cardManagerClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    OneCardActivity target = this.target;
    // Reading and clearing target before the rest makes a repeated unbind fail at once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.withoutCard = null;
    target.oneCardList = null;
    target.btnAdd = null;
    target.txt_project_select = null;
    target.cardManager = null;

    // Removing the listeners stops these views from keeping the activity reachable through target.
    withoutCardClickView.setOnClickListener(null);
    withoutCardClickView = null;
    btnAddClickView.setOnClickListener(null);
    btnAddClickView = null;
    txtProjectSelectClickView.setOnClickListener(null);
    txtProjectSelectClickView = null;
    cardManagerClickView.setOnClickListener(null);
    cardManagerClickView = null;
  }
}
