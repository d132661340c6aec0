/*
 * Connects LoginActivity to its inflated layout and then disconnects it. The constructor looks up
 * each id in source and stores the typed view in the activity's field. Four of these views get a
 * listener that forwards to LoginActivity.onClick, and each of the four is also kept in a private
 * field here. unbind nulls the activity's fields and detaches those four listeners. It may run
 * only once, because it clears target and throws on a second call.
 */
package com.dd2007.app.wuguanbang2022.mvp.ui.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dd2007.app.wuguanbang2022.R;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  /**
   * findRequiredView and findRequiredViewAsType throw when an id is absent from source, so each
   * bound id must exist in the layout.
   */
  public LoginActivity_ViewBinding(LoginActivity target, View source) {
    this.target = target;

    View view;
    target.et_login_phone = Utils.findRequiredViewAsType(source, R.id.et_login_phone, "field 'et_login_phone'", EditText.class);
    target.et_login_password = Utils.findRequiredViewAsType(source, R.id.et_login_password, "field 'et_login_password'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_login_hide_password, "field 'iv_login_hide_password' and method 'onClick'");
    target.iv_login_hide_password = Utils.castView(view, R.id.iv_login_hide_password, "field 'iv_login_hide_password'", ImageView.class);
    // The view is kept so unbind can remove its listener later, since the shared local variable is
    // reused for the next view.
    viewHidePassword = view;
    // DebouncingOnClickListener ignores clicks that arrive in quick succession, which keeps a
    // double tap from running onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_login_forget_password, "field 'tv_login_forget_password' and method 'onClick'");
    target.tv_login_forget_password = Utils.castView(view, R.id.tv_login_forget_password, "field 'tv_login_forget_password'", TextView.class);
    viewForgetPassword = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_login_login, "field 'tv_login_login' and method 'onClick'");
    target.tv_login_login = Utils.castView(view, R.id.tv_login_login, "field 'tv_login_login'", TextView.class);
    viewLogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_login_register, "field 'tv_login_register' and method 'onClick'");
    target.tv_login_register = Utils.castView(view, R.id.tv_login_register, "field 'tv_login_register'", TextView.class);
    viewRegister = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.arms_logo = Utils.findRequiredView(source, R.id.arms_logo, "field 'arms_logo'");
    target.cb_is_choose = Utils.findRequiredViewAsType(source, R.id.cb_is_choose, "field 'cb_is_choose'", CheckBox.class);
    target.txt_protocol = Utils.findRequiredViewAsType(source, R.id.txt_protocol, "field 'txt_protocol'", TextView.class);
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    // A null target means unbind already ran, so a repeated call fails instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_login_phone = null;
    target.et_login_password = null;
    target.iv_login_hide_password = null;
    target.tv_login_forget_password = null;
    target.tv_login_login = null;
    target.tv_login_register = null;
    target.arms_logo = null;
    target.cb_is_choose = null;
    target.txt_protocol = null;

    // Listeners are cleared through the saved views, not the activity fields, because those fields
    // were nulled just above.
    viewHidePassword.setOnClickListener(null);
    viewHidePassword = null;
    viewForgetPassword.setOnClickListener(null);
    viewForgetPassword = null;
    viewLogin.setOnClickListener(null);
    viewLogin = null;
    viewRegister.setOnClickListener(null);
    viewRegister = null;
  }

  private View viewHidePassword;
  private View viewForgetPassword;
  private View viewLogin;
  private View viewRegister;
}
