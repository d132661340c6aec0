/*
 * Connects the activity's seven annotated fields to views in the inflated layout, and later
 * disconnects them. The constructor looks up each id in the given root view, requiring the view to
 * exist with the stated type and naming the field in any failure message. unbind clears the target
 * reference first and then every field, so a second call throws instead of running again.
 */
package com.dd2007.app.wuguanbang2022.mvp.ui.activity.register;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dd2007.app.wuguanbang2022.R;

public class EnterpriseApproveBillActivity_ViewBinding implements Unbinder {
  private EnterpriseApproveBillActivity target;

  /**
   * source must already contain every listed id with the matching view class; a missing id or a
   * view of another type fails here during binding.
   */
  public EnterpriseApproveBillActivity_ViewBinding(EnterpriseApproveBillActivity target, View source) {
    this.target = target;

    target.et_enterprise_approve_bill_name = Utils.findRequiredViewAsType(source, R.id.et_enterprise_approve_bill_name, "field 'et_enterprise_approve_bill_name'", EditText.class);
    target.et_enterprise_approve_bill_taxid = Utils.findRequiredViewAsType(source, R.id.et_enterprise_approve_bill_taxid, "field 'et_enterprise_approve_bill_taxid'", EditText.class);
    target.et_enterprise_approve_bill_address = Utils.findRequiredViewAsType(source, R.id.et_enterprise_approve_bill_address, "field 'et_enterprise_approve_bill_address'", EditText.class);
    target.et_enterprise_approve_bill_phone = Utils.findRequiredViewAsType(source, R.id.et_enterprise_approve_bill_phone, "field 'et_enterprise_approve_bill_phone'", EditText.class);
    target.et_enterprise_approve_bill_bank = Utils.findRequiredViewAsType(source, R.id.et_enterprise_approve_bill_bank, "field 'et_enterprise_approve_bill_bank'", EditText.class);
    target.et_enterprise_approve_bill_card = Utils.findRequiredViewAsType(source, R.id.et_enterprise_approve_bill_card, "field 'et_enterprise_approve_bill_card'", EditText.class);
    target.tv_enterprise_approve_bill_success = Utils.findRequiredViewAsType(source, R.id.tv_enterprise_approve_bill_success, "field 'tv_enterprise_approve_bill_success'", TextView.class);
  }

  @Override
  public void unbind() {
    EnterpriseApproveBillActivity target = this.target;
    // A null target marks bindings already cleared, so unbind may run only once per binding
    // object.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the views be released with the activity; any code touching them
    // after unbind sees null.
    target.et_enterprise_approve_bill_name = null;
    target.et_enterprise_approve_bill_taxid = null;
    target.et_enterprise_approve_bill_address = null;
    target.et_enterprise_approve_bill_phone = null;
    target.et_enterprise_approve_bill_bank = null;
    target.et_enterprise_approve_bill_card = null;
    target.tv_enterprise_approve_bill_success = null;
  }
}
