/*
 * Looks up the enterprise-approval form's views in a root view, stores them in the activity's
 * fields, and sends clicks on three of them to the activity's single onClick through debouncing
 * listeners. The constructor needs the already inflated layout as source, because every lookup is
 * required and throws when an id is missing. unbind reverses the work exactly once: it nulls the
 * activity's fields, then removes the three listeners. It reaches those views through this
 * object's own fields, since by then the activity's fields are already cleared.
 */
package com.dd2007.app.wuguanbang2022.mvp.ui.activity.register;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dd2007.app.wuguanbang2022.R;

/**
 * Binds the form of EnterpriseApproveActivity and connects the submit button, the type row and the
 * region row to onClick; detaches them again when unbound.
 */
public class EnterpriseApproveActivity_ViewBinding implements Unbinder {
  /**
   * Held only until unbind. Null afterwards marks the binding as cleared, and a second unbind then
   * throws.
   */
  private EnterpriseApproveActivity target;

  /**
   * The three clickable views are kept here rather than read back from the activity, because
   * unbind nulls the activity's fields before it detaches the listeners.
   */
  private View view_tv_enterprise_approve_success;
  private View view_txt_enterprise_approve_type;
  private View view_txt_enterprise_approve_city;

  @UiThread
  public EnterpriseApproveActivity_ViewBinding(final EnterpriseApproveActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent from source or the view is not of the
    // given class. The quoted text names the field in that error.
    target.et_enterprise_approve_name = Utils.findRequiredViewAsType(source, R.id.et_enterprise_approve_name, "field 'et_enterprise_approve_name'", EditText.class);
    target.et_enterprise_approve_people_name = Utils.findRequiredViewAsType(source, R.id.et_enterprise_approve_people_name, "field 'et_enterprise_approve_people_name'", EditText.class);
    target.et_enterprise_approve_address = Utils.findRequiredViewAsType(source, R.id.et_enterprise_approve_address, "field 'et_enterprise_approve_address'", EditText.class);
    target.txt_enterprise_approve_content = Utils.findRequiredViewAsType(source, R.id.txt_enterprise_approve_content, "field 'txt_enterprise_approve_content'", TextView.class);
    target.view_enterprise_approve_name_bg = Utils.findRequiredView(source, R.id.view_enterprise_approve_name_bg, "field 'view_enterprise_approve_name_bg'");
    target.txt_audit_result = Utils.findRequiredViewAsType(source, R.id.txt_audit_result, "field 'txt_audit_result'", TextView.class);
    target.rv_enterprise_approve_photo = Utils.findRequiredViewAsType(source, R.id.rv_enterprise_approve_photo, "field 'rv_enterprise_approve_photo'", RecyclerView.class);
    // Each clickable view is found once as a plain View and then cast for the field, so the field
    // and the listener refer to the same instance.
    view = Utils.findRequiredView(source, R.id.tv_enterprise_approve_success, "field 'tv_enterprise_approve_success' and method 'onClick'");
    target.tv_enterprise_approve_success = Utils.castView(view, R.id.tv_enterprise_approve_success, "field 'tv_enterprise_approve_success'", TextView.class);
    view_tv_enterprise_approve_success = view;
    // DebouncingOnClickListener drops a repeated click that follows immediately on one already
    // handled, so a double tap on submit reaches onClick once. onClick tells the three sources
    // apart by the view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_enterprise_approve_type, "field 'txt_enterprise_approve_type' and method 'onClick'");
    target.txt_enterprise_approve_type = Utils.castView(view, R.id.txt_enterprise_approve_type, "field 'txt_enterprise_approve_type'", TextView.class);
    view_txt_enterprise_approve_type = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_enterprise_approve_city, "field 'txt_enterprise_approve_city' and method 'onClick'");
    target.txt_enterprise_approve_city = Utils.castView(view, R.id.txt_enterprise_approve_city, "field 'txt_enterprise_approve_city'", TextView.class);
    view_txt_enterprise_approve_city = view;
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
    EnterpriseApproveActivity target = this.target;
    // A second unbind fails here rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_enterprise_approve_name = null;
    target.et_enterprise_approve_people_name = null;
    target.et_enterprise_approve_address = null;
    target.txt_enterprise_approve_type = null;
    target.txt_enterprise_approve_city = null;
    target.txt_enterprise_approve_content = null;
    target.view_enterprise_approve_name_bg = null;
    target.txt_audit_result = null;
    target.rv_enterprise_approve_photo = null;
    target.tv_enterprise_approve_success = null;

    // Clearing the listeners stops the anonymous listeners, which capture target, from keeping the
    // activity reachable through its views.
    view_tv_enterprise_approve_success.setOnClickListener(null);
    view_tv_enterprise_approve_success = null;
    view_txt_enterprise_approve_type.setOnClickListener(null);
    view_txt_enterprise_approve_type = null;
    view_txt_enterprise_approve_city.setOnClickListener(null);
    view_txt_enterprise_approve_city = null;
  }
}
