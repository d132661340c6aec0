/*
 * Connects AccountOperationActivity to its layout. The constructor finds seventeen views by id and
 * stores them in the activity's fields: ten LineControllerViews, four TextViews, one EditText and
 * two plain Views. It then gives four of them debounced click listeners, all routing to
 * target.onClick. Those four views are also kept here, so unbind() can remove their listeners
 * after nulling every activity field. The binding holds the activity until unbind(), which may run
 * only once.
 */
package com.dd2007.app.wuguanbang2022.mvp.ui.activity.account_splitting;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import com.dd2007.app.wuguanbang2022.view.LineControllerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dd2007.app.wuguanbang2022.R;

/**
 * Binds the views and click handlers of AccountOperationActivity; it throws if the layout lacks one of them.
 */
public class AccountOperationActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; it is null after unbind(), and that null is the only guard against a
   * second unbind.
   */
  private AccountOperationActivity target;

  /**
   * The four views that got click listeners, held so unbind() can remove them. They are the same
   * objects stored in the activity's tongdao, txt_code, txt_confirm_button and txt_update_pwd
   * fields.
   */
  private View viewIdAccountOperationTongdao;
  private View viewTxtCode;
  private View viewTxtConfirmButton;
  private View viewTxtUpdatePwd;

  public AccountOperationActivity_ViewBinding(final AccountOperationActivity target, View source) {
    this.target = target;

    View view;
    target.id_access_binding_elevator_phone = Utils.findRequiredViewAsType(source, R.id.id_access_binding_elevator_phone, "field 'id_access_binding_elevator_phone'", LineControllerView.class);
    target.id_access_binding_elevator_psw = Utils.findRequiredViewAsType(source, R.id.id_access_binding_elevator_psw, "field 'id_access_binding_elevator_psw'", LineControllerView.class);
    target.id_access_binding_elevator_psw_new = Utils.findRequiredViewAsType(source, R.id.id_access_binding_elevator_psw_new, "field 'id_access_binding_elevator_psw_new'", LineControllerView.class);
    // The two ll_ containers use findRequiredView, which returns a plain View without any type
    // check, unlike the typed lookups around them.
    target.ll_access_binding_elevator_psw = Utils.findRequiredView(source, R.id.ll_access_binding_elevator_psw, "field 'll_access_binding_elevator_psw'");
    target.id_access_binding_elevator_money = Utils.findRequiredViewAsType(source, R.id.id_access_binding_elevator_money, "field 'id_access_binding_elevator_money'", LineControllerView.class);
    target.id_access_binding_elevator_wtx_money = Utils.findRequiredViewAsType(source, R.id.id_access_binding_elevator_wtx_money, "field 'id_access_binding_elevator_wtx_money'", LineControllerView.class);
    target.txt_confirm_button = Utils.findRequiredViewAsType(source, R.id.txt_confirm_button, "field 'txt_confirm_button'", TextView.class);
    target.id_account_operation_tongdao = Utils.findRequiredViewAsType(source, R.id.id_account_operation_tongdao, "field 'id_account_operation_tongdao'", LineControllerView.class);
    target.ll_access_binding_elevator_wtx = Utils.findRequiredView(source, R.id.ll_access_binding_elevator_wtx, "field 'll_access_binding_elevator_wtx'");
    target.id_account_operation_name1 = Utils.findRequiredViewAsType(source, R.id.id_account_operation_name1, "field 'id_account_operation_name1'", LineControllerView.class);
    target.id_account_operation_name2 = Utils.findRequiredViewAsType(source, R.id.id_account_operation_name2, "field 'id_account_operation_name2'", LineControllerView.class);
    target.id_account_operation_name3 = Utils.findRequiredViewAsType(source, R.id.id_account_operation_name3, "field 'id_account_operation_name3'", LineControllerView.class);
    target.id_account_operation_yewu = Utils.findRequiredViewAsType(source, R.id.id_account_operation_yewu, "field 'id_account_operation_yewu'", LineControllerView.class);
    target.txt_code = Utils.findRequiredViewAsType(source, R.id.txt_code, "field 'txt_code'", TextView.class);
    // edit_account is the only EditText bound here; if a layout puts another widget under this id,
    // findRequiredViewAsType throws instead of failing later.
    target.edit_account = Utils.findRequiredViewAsType(source, R.id.edit_account, "field 'edit_account'", EditText.class);
    target.txt_update_pwd = Utils.findRequiredViewAsType(source, R.id.txt_update_pwd, "field 'txt_update_pwd'", TextView.class);
    target.txt_tips = Utils.findRequiredViewAsType(source, R.id.txt_tips, "field 'txt_tips'", TextView.class);
    // Listener views are looked up again by id only after all fields are set, so a missing id here
    // throws with the activity fields above already assigned.
    view = Utils.findRequiredView(source, R.id.id_account_operation_tongdao, "method 'onClick'");
    viewIdAccountOperationTongdao = view;
    // All four listeners call the same target.onClick with the tapped view, so that method must
    // branch on the view it receives; debouncing means a quick double tap reaches it once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_code, "method 'onClick'");
    viewTxtCode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_confirm_button, "method 'onClick'");
    viewTxtConfirmButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_update_pwd, "method 'onClick'");
    viewTxtUpdatePwd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AccountOperationActivity target = this.target;
    // This check comes first, so a second unbind() throws before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.id_access_binding_elevator_phone = null;
    target.id_access_binding_elevator_psw = null;
    target.id_access_binding_elevator_psw_new = null;
    target.ll_access_binding_elevator_psw = null;
    target.id_access_binding_elevator_money = null;
    target.id_access_binding_elevator_wtx_money = null;
    target.txt_confirm_button = null;
    target.id_account_operation_tongdao = null;
    target.ll_access_binding_elevator_wtx = null;
    target.id_account_operation_name1 = null;
    target.id_account_operation_name2 = null;
    target.id_account_operation_name3 = null;
    target.id_account_operation_yewu = null;
    target.txt_code = null;
    target.edit_account = null;
    target.txt_update_pwd = null;
    target.txt_tips = null;

    // Listeners are removed after the activity fields are nulled; the views held here still point
    // at the widgets, so this works even though the target's copies are gone.
    viewIdAccountOperationTongdao.setOnClickListener(null);
    viewIdAccountOperationTongdao = null;
    viewTxtCode.setOnClickListener(null);
    viewTxtCode = null;
    viewTxtConfirmButton.setOnClickListener(null);
    viewTxtConfirmButton = null;
    viewTxtUpdatePwd.setOnClickListener(null);
    viewTxtUpdatePwd = null;
  }
}
