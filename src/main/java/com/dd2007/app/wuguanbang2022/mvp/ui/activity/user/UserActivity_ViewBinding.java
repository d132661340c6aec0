/*
 * Binds UserActivity's profile screen. Six display views are looked up and stored on the activity,
 * and seven views get debouncing click listeners that all call the activity's single onClick: the
 * avatar plus six rows and links. Only the avatar is both a field and a click target. The other
 * six clickable views are held only in this binding, so unbind can still remove their listeners.
 * The constructor needs the inflated layout as source and throws on any missing id, and unbind may
 * run only once.
 */
package com.dd2007.app.wuguanbang2022.mvp.ui.activity.user;

import android.view.View;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dd2007.app.wuguanbang2022.R;

/**
 * Binds the profile fields of UserActivity and connects the avatar, password, cancellation, gender,
 * agreement and log-out rows to onClick; detaches them again when unbound.
 */
public class UserActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. The null check in unbind relies on this.
   */
  private UserActivity target;

  /**
   * Every view that received a listener is kept here, because six of them have no field on the
   * activity and could not be reached otherwise.
   */
  private View view_iv_user_icon;
  private View view_tv_quit;
  private View view_ll_edit_paypwd;
  private View view_ll_logout;
  private View view_ll_edit_user_sex;
  private View view_tv_xieyi;
  private View view_tv_yinsi;

  @UiThread
  public UserActivity_ViewBinding(final UserActivity target, View source) {
    this.target = target;

    View view;
    target.tv_edit_user_name = Utils.findRequiredViewAsType(source, R.id.tv_edit_user_name, "field 'tv_edit_user_name'", TextView.class);
    target.tv_edit_user_sex = Utils.findRequiredViewAsType(source, R.id.tv_edit_user_sex, "field 'tv_edit_user_sex'", TextView.class);
    target.tv_edit_user_work = Utils.findRequiredViewAsType(source, R.id.tv_edit_user_work, "field 'tv_edit_user_work'", TextView.class);
    target.tv_edit_user_branch = Utils.findRequiredViewAsType(source, R.id.tv_edit_user_branch, "field 'tv_edit_user_branch'", TextView.class);
    target.tv_edit_user_account = Utils.findRequiredViewAsType(source, R.id.tv_edit_user_account, "field 'tv_edit_user_account'", TextView.class);
    // The switch is only bound here and gets no listener, so any reaction to toggling it has to be
    // set up by the activity itself.
    target.switch_isOpen_gexinghua = Utils.findRequiredViewAsType(source, R.id.switch_isOpen_gexinghua, "field 'switch_isOpen_gexinghua'", Switch.class);
    // The avatar is both the iv_user_icon field and a click source, so it is found once and then
    // cast.
    view = Utils.findRequiredView(source, R.id.iv_user_icon, "field 'iv_user_icon' and method 'onClick'");
    target.iv_user_icon = Utils.castView(view, R.id.iv_user_icon, "field 'iv_user_icon'", ImageView.class);
    view_iv_user_icon = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The error text mentions only the method, because this view is a click target without a field
    // on the activity.
    view = Utils.findRequiredView(source, R.id.tv_quit, "method 'onClick'");
    view_tv_quit = view;
    // Each listener forwards the clicked view, and onClick must branch on its id to know which of
    // the seven was tapped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_edit_paypwd, "method 'onClick'");
    view_ll_edit_paypwd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_logout, "method 'onClick'");
    view_ll_logout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_edit_user_sex, "method 'onClick'");
    view_ll_edit_user_sex = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_xieyi, "method 'onClick'");
    view_tv_xieyi = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_yinsi, "method 'onClick'");
    view_tv_yinsi = view;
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
    UserActivity target = this.target;
    // Guards against a second unbind. The clearing below is meant to happen once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_user_icon = null;
    target.tv_edit_user_name = null;
    target.tv_edit_user_sex = null;
    target.tv_edit_user_work = null;
    target.tv_edit_user_branch = null;
    target.tv_edit_user_account = null;
    target.switch_isOpen_gexinghua = null;

    // Listeners are removed after the activity's fields are nulled. This works because these views
    // are held in this binding's own fields.
    view_iv_user_icon.setOnClickListener(null);
    view_iv_user_icon = null;
    view_tv_quit.setOnClickListener(null);
    view_tv_quit = null;
    view_ll_edit_paypwd.setOnClickListener(null);
    view_ll_edit_paypwd = null;
    view_ll_logout.setOnClickListener(null);
    view_ll_logout = null;
    view_ll_edit_user_sex.setOnClickListener(null);
    view_ll_edit_user_sex = null;
    view_tv_xieyi.setOnClickListener(null);
    view_tv_xieyi = null;
    view_tv_yinsi.setOnClickListener(null);
    view_tv_yinsi = null;
  }
}
