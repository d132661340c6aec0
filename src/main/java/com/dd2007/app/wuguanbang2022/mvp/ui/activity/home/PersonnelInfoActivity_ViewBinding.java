/*
 * Links the activity's view fields to the views in its layout and clears those links again. The
 * constructor looks up each id in the source view and assigns the result, checked against the
 * expected class, to the matching field of the target. A missing or wrongly typed view makes the
 * lookup throw, with the quoted field name in the message. unbind sets the same twelve fields back
 * to null so the activity no longer holds the views.
 */
package com.dd2007.app.wuguanbang2022.mvp.ui.activity.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dd2007.app.wuguanbang2022.R;

public class PersonnelInfoActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null after the first unbind, which lets unbind reject a second call.
   */
  private PersonnelInfoActivity target;

  public PersonnelInfoActivity_ViewBinding(PersonnelInfoActivity target, View source) {
    this.target = target;

    // The quoted text only names the field in the error raised when this view is missing or has
    // the wrong type.
    target.iv_address_book = Utils.findRequiredViewAsType(source, R.id.iv_address_book, "field 'iv_address_book'", ImageView.class);
    target.txt_personnel_info_name = Utils.findRequiredViewAsType(source, R.id.txt_personnel_info_name, "field 'txt_personnel_info_name'", TextView.class);
    target.txt_personnel_info_phone = Utils.findRequiredViewAsType(source, R.id.txt_personnel_info_phone, "field 'txt_personnel_info_phone'", TextView.class);
    target.txt_personnel_info_email = Utils.findRequiredViewAsType(source, R.id.txt_personnel_info_email, "field 'txt_personnel_info_email'", TextView.class);
    target.txt_personnel_info_position = Utils.findRequiredViewAsType(source, R.id.txt_personnel_info_position, "field 'txt_personnel_info_position'", TextView.class);
    target.tv_personnel_info_success = Utils.findRequiredViewAsType(source, R.id.tv_personnel_info_success, "field 'tv_personnel_info_success'", TextView.class);
    target.ll_dept_view = Utils.findRequiredViewAsType(source, R.id.ll_dept_view, "field 'll_dept_view'", LinearLayout.class);
    target.ll_email_view = Utils.findRequiredViewAsType(source, R.id.ll_email_view, "field 'll_email_view'", LinearLayout.class);
    target.txt_personnel_info_room = Utils.findRequiredViewAsType(source, R.id.txt_personnel_info_room, "field 'txt_personnel_info_room'", TextView.class);
    target.txt_personnel_info_role = Utils.findRequiredViewAsType(source, R.id.txt_personnel_info_role, "field 'txt_personnel_info_role'", TextView.class);
    target.ll_room = Utils.findRequiredViewAsType(source, R.id.ll_room, "field 'll_room'", LinearLayout.class);
    target.ll_role = Utils.findRequiredViewAsType(source, R.id.ll_role, "field 'll_role'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    PersonnelInfoActivity target = this.target;
    // A second unbind throws, because the first call has already cleared the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so this binder drops its own reference to the activity
    // as well.
    this.target = null;

    target.iv_address_book = null;
    target.txt_personnel_info_name = null;
    target.txt_personnel_info_phone = null;
    target.txt_personnel_info_email = null;
    target.txt_personnel_info_position = null;
    target.tv_personnel_info_success = null;
    target.ll_dept_view = null;
    target.ll_email_view = null;
    target.txt_personnel_info_room = null;
    target.txt_personnel_info_role = null;
    target.ll_room = null;
    target.ll_role = null;
  }
}
