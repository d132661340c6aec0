/*
 * Attaches ContactsBookActivity's pager, tab bar and search field from an inflated layout and
 * detaches them on unbind. Unbinding can happen once, after which the target is cleared.
 */
package com.dd2007.app.wuguanbang2022.mvp.ui.activity.home;

import android.view.View;
import android.widget.EditText;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dd2007.app.wuguanbang2022.R;
import com.flyco.tablayout.SlidingTabLayout;

public class ContactsBookActivity_ViewBinding implements Unbinder {
  private ContactsBookActivity target;

  public ContactsBookActivity_ViewBinding(ContactsBookActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not of the expected class.
    target.viewPager_contacts = Utils.findRequiredViewAsType(source, R.id.viewPager_contacts, "field 'viewPager_contacts'", ViewPager.class);
    target.tab_contacts_tab = Utils.findRequiredViewAsType(source, R.id.tab_contacts_tab, "field 'tab_contacts_tab'", SlidingTabLayout.class);
    target.searchContent = Utils.findRequiredViewAsType(source, R.id.searchContent, "field 'searchContent'", EditText.class);
  }

  @Override
  public void unbind() {
    ContactsBookActivity target = this.target;
    // Fails on a repeated call, because the first call already nulled the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager_contacts = null;
    target.tab_contacts_tab = null;
    target.searchContent = null;
  }
}
