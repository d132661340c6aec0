/*
 * Looks up the expandable list in the fragment's inflated layout and stores it in the fragment's
 * field when constructed, then nulls that field on unbind so the fragment keeps no view reference
 * after its view is gone; construction must run against the inflated root before the field is
 * read.
 */
package com.dd2007.app.wuguanbang2022.mvp.ui.fragment;

import android.view.View;
import android.widget.ExpandableListView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dd2007.app.wuguanbang2022.R;

/**
 * Binds the grouped list of CommunityManagementFragment and clears it again when unbound.
 */
public class CommunityManagementFragment_ViewBinding implements Unbinder {
  /**
   * Held only between construction and the first unbind; null afterwards marks the binding as
   * spent.
   */
  private CommunityManagementFragment target;

  @UiThread
  public CommunityManagementFragment_ViewBinding(CommunityManagementFragment target, View source) {
    this.target = target;

    // Fails at once if the layout lacks the id or the view has another type.
    target.elv_community_management = Utils.findRequiredViewAsType(source, R.id.elv_community_management, "field 'elv_community_management'", ExpandableListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommunityManagementFragment target = this.target;
    // A second unbind throws, because the target is dropped the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.elv_community_management = null;
  }
}
