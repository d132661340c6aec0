/*
 * Connects AddressBookActivity's view fields to an inflated layout: two lists, the search box, the
 * selected strip, the empty-list view and the confirm button. The constructor looks up and assigns
 * each view. unbind nulls the same fields and drops the target, so it works only once.
 */
package com.dd2007.app.wuguanbang2022.mvp.ui.activity.home;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dd2007.app.wuguanbang2022.R;

public class AddressBookActivity_ViewBinding implements Unbinder {
  private AddressBookActivity target;

  public AddressBookActivity_ViewBinding(AddressBookActivity target, View source) {
    this.target = target;

    // Each lookup throws if its id is absent, and the typed variants also throw if the view isn't
    // of the given class.
    target.rv_address_book = Utils.findRequiredViewAsType(source, R.id.rv_address_book, "field 'rv_address_book'", RecyclerView.class);
    target.rv_add_group_checked = Utils.findRequiredViewAsType(source, R.id.rv_add_group_checked, "field 'rv_add_group_checked'", RecyclerView.class);
    target.searchContent = Utils.findRequiredViewAsType(source, R.id.searchContent, "field 'searchContent'", EditText.class);
    target.ll_add_group_checked = Utils.findRequiredView(source, R.id.ll_add_group_checked, "field 'll_add_group_checked'");
    target.txt_book_gone = Utils.findRequiredView(source, R.id.txt_book_gone, "field 'txt_book_gone'");
    target.tv_add_group_success = Utils.findRequiredViewAsType(source, R.id.tv_add_group_success, "field 'tv_add_group_success'", TextView.class);
  }

  @Override
  public void unbind() {
    AddressBookActivity target = this.target;
    // Guards against unbinding twice, since the target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is nulled here, so the activity holds no view references
    // after unbinding.
    target.rv_address_book = null;
    target.rv_add_group_checked = null;
    target.searchContent = null;
    target.ll_add_group_checked = null;
    target.txt_book_gone = null;
    target.tv_add_group_success = null;
  }
}
