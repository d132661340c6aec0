/*
 * Finds the three clickable views of the home layout, keeps each in a field and routes all of them
 * to the one onViewClicked handler, which tells them apart by view id. unbind removes the
 * listeners and drops the view references, so it must run once, after the views are no longer
 * used.
 */
package com.dd2007.app.wuguanbang2022.mvp.ui.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dd2007.app.wuguanbang2022.R;

/**
 * Connects the search bar, the contacts entry and the menu button of HomeFragment to
 * onViewClicked, and detaches them again when unbound.
 */
public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * Kept only so unbind can detect a second call; the click listeners capture the constructor's
   * final target parameter instead of reading this field.
   */
  private HomeFragment target;

  /**
   * Each view is kept separately because unbind must reach the same instances to clear their
   * listeners.
   */
  private View viewHomeSearch;
  private View viewHomeContacts;
  private View viewHomeMenu;

  @UiThread
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ll_home_search, "method 'onViewClicked'");
    viewHomeSearch = view;
    // Debounced, so a double tap opens one popup or one screen only.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_home_contacts, "method 'onViewClicked'");
    viewHomeContacts = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_home_menu, "method 'onViewClicked'");
    viewHomeMenu = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second unbind throws, because target is dropped the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    viewHomeSearch.setOnClickListener(null);
    viewHomeSearch = null;
    viewHomeContacts.setOnClickListener(null);
    viewHomeContacts = null;
    viewHomeMenu.setOnClickListener(null);
    viewHomeMenu = null;
  }
}
