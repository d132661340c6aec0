/*
 * Connects the activity's annotated fields and its click handler to views in the inflated layout,
 * and undoes that in unbind. The constructor looks up each required view by id and assigns it to
 * the activity. The two clickable views are kept here so that unbind can remove their listeners.
 * unbind may run only once per binding.
 */
package com.dd2007.app.wuguanbang2022.mvp.ui.activity.community_management;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dd2007.app.wuguanbang2022.R;
import com.flyco.tablayout.SlidingTabLayout;

public class CommunityManagementActivity_ViewBinding implements Unbinder {
  private CommunityManagementActivity target;

  private View txtFinishView;
  private View txtConsentView;

  public CommunityManagementActivity_ViewBinding(final CommunityManagementActivity target, View source) {
    this.target = target;

    View view;
    // Required lookups throw if the id is missing from the layout or the view has another type,
    // naming the field in the message.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", SlidingTabLayout.class);
    target.vp_community_management = Utils.findRequiredViewAsType(source, R.id.vp_community_management, "field 'vp_community_management'", ViewPager.class);
    target.date_null = Utils.findRequiredView(source, R.id.date_null, "field 'date_null'");
    view = Utils.findRequiredView(source, R.id.txt_finish, "method 'onClick'");
    txtFinishView = view;
    // Both listeners forward to target.onClick and are debounced, so repeated clicks arriving
    // before the main thread re-enables clicking are ignored.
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
    CommunityManagementActivity target = this.target;
    // A second unbind throws, since target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.vp_community_management = null;
    target.date_null = null;

    // Listeners are removed because they hold a reference to the activity.
    txtFinishView.setOnClickListener(null);
    txtFinishView = null;
    txtConsentView.setOnClickListener(null);
    txtConsentView = null;
  }
}
