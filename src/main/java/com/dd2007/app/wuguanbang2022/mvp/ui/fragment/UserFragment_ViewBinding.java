/*
 * Connects UserFragment to its layout in one constructor pass. Six views are looked up and stored
 * in the fragment's fields, and fifteen clickable views each get a debounced listener that
 * forwards to the fragment's single onClick, which must tell them apart by view id. Two of the
 * clickable views, iv_user_icon and ll_fenzhang, are also stored as fields. unbind reverses all of
 * this: it nulls the eight fragment fields, removes every listener, drops every kept view and
 * throws on a second call.
 */
package com.dd2007.app.wuguanbang2022.mvp.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dd2007.app.wuguanbang2022.R;

/**
 * Binds the views of UserFragment (tab 2 of MainActivity: profile, settings, log out) and connects
 * its rows and buttons to onClick; detaches them again when unbound.
 */
public class UserFragment_ViewBinding implements Unbinder {
  /**
   * Set only until the first unbind; the listeners capture the constructor's final target
   * parameter instead of reading this field, which is why unbind has to remove them.
   */
  private UserFragment target;

  /**
   * There is one field per clickable view, kept only so unbind can remove that same view's
   * listener; none of these fields is exposed to the fragment.
   */
  private View view_ll_my_ipass;
  private View view_ll_icon_user_about_us;
  private View view_ll_clear_cache;
  private View view_iv_user_icon;
  private View view_iv_user_set;
  private View view_ll_face_dongtai;
  private View view_ll_face_lianxi;
  private View view_ll_face_gather;
  private View view_ll_face_fankui;
  private View view_ll_face_bangzhu;
  private View view_ll_update_version;
  private View view_iv_user_msg;
  private View view_btn_quit;
  private View view_ll_cache_task;
  private View view_ll_fenzhang;

  /**
   * Must run on the UI thread with the fragment's inflated root as source; every lookup is
   * required, so a layout missing any of the twenty-one ids fails the whole binding.
   */
  @UiThread
  public UserFragment_ViewBinding(final UserFragment target, View source) {
    this.target = target;

    View view;
    // These lookups are typed, so a missing id or a view of another class throws here, during
    // binding, instead of at first use.
    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smartRefresh, "field 'smartRefresh'", SwipeRefreshLayout.class);
    target.tv_user_name = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tv_user_name'", TextView.class);
    target.tv_duty = Utils.findRequiredViewAsType(source, R.id.tv_duty, "field 'tv_duty'", TextView.class);
    target.tv_cache_daxiao = Utils.findRequiredViewAsType(source, R.id.tv_cache_daxiao, "field 'tv_cache_daxiao'", TextView.class);
    target.tv_mine_now_version = Utils.findRequiredViewAsType(source, R.id.tv_mine_now_version, "field 'tv_mine_now_version'", TextView.class);
    // Looked up without a type, so any view class under this id satisfies it.
    target.iv_user_msg_dian = Utils.findRequiredView(source, R.id.iv_user_msg_dian, "field 'iv_user_msg_dian'");
    // The description names the method instead of a field, so the error for a missing view says
    // which binding needed it.
    view = Utils.findRequiredView(source, R.id.ll_my_ipass, "method 'onClick'");
    view_ll_my_ipass = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_icon_user_about_us, "method 'onClick'");
    view_ll_icon_user_about_us = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_clear_cache, "method 'onClick'");
    view_ll_clear_cache = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // This view is both a field and a click source: it is found once and cast to ImageView for the
    // field, and the same uncast reference gets the listener.
    view = Utils.findRequiredView(source, R.id.iv_user_icon, "field 'iv_user_icon' and method 'onClick'");
    target.iv_user_icon = Utils.castView(view, R.id.iv_user_icon, "field 'iv_user_icon'", ImageView.class);
    view_iv_user_icon = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_user_set, "method 'onClick'");
    view_iv_user_set = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_face_dongtai, "method 'onClick'");
    view_ll_face_dongtai = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_face_lianxi, "method 'onClick'");
    view_ll_face_lianxi = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_face_gather, "method 'onClick'");
    view_ll_face_gather = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_face_fankui, "method 'onClick'");
    view_ll_face_fankui = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_face_bangzhu, "method 'onClick'");
    view_ll_face_bangzhu = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_update_version, "method 'onClick'");
    view_ll_update_version = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_user_msg, "method 'onClick'");
    view_iv_user_msg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Debounced like the other rows, so a second tap before the debounce resets is dropped instead
    // of reaching onClick again.
    view = Utils.findRequiredView(source, R.id.btn_quit, "method 'onClick'");
    view_btn_quit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_cache_task, "method 'onClick'");
    view_ll_cache_task = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Also kept as a fragment field, but as a plain View with no cast, unlike iv_user_icon.
    view = Utils.findRequiredView(source, R.id.ll_fenzhang, "field 'll_fenzhang' and method 'onClick'");
    target.ll_fenzhang = view;
    view_ll_fenzhang = view;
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
    // Copied to a local before the field is cleared, so the nulling below still reaches the
    // fragment.
    UserFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the eight views stored on the fragment are nulled here; the fifteen click views kept by
    // this binding are cleared separately below.
    target.ll_fenzhang = null;
    target.smartRefresh = null;
    target.tv_user_name = null;
    target.tv_duty = null;
    target.iv_user_icon = null;
    target.tv_cache_daxiao = null;
    target.tv_mine_now_version = null;
    target.iv_user_msg_dian = null;

    // Each listener is removed before its reference is dropped; reversing the pair would throw a
    // NullPointerException.
    view_ll_my_ipass.setOnClickListener(null);
    view_ll_my_ipass = null;
    view_ll_icon_user_about_us.setOnClickListener(null);
    view_ll_icon_user_about_us = null;
    view_ll_clear_cache.setOnClickListener(null);
    view_ll_clear_cache = null;
    view_iv_user_icon.setOnClickListener(null);
    view_iv_user_icon = null;
    view_iv_user_set.setOnClickListener(null);
    view_iv_user_set = null;
    view_ll_face_dongtai.setOnClickListener(null);
    view_ll_face_dongtai = null;
    view_ll_face_lianxi.setOnClickListener(null);
    view_ll_face_lianxi = null;
    view_ll_face_gather.setOnClickListener(null);
    view_ll_face_gather = null;
    view_ll_face_fankui.setOnClickListener(null);
    view_ll_face_fankui = null;
    view_ll_face_bangzhu.setOnClickListener(null);
    view_ll_face_bangzhu = null;
    view_ll_update_version.setOnClickListener(null);
    view_ll_update_version = null;
    view_iv_user_msg.setOnClickListener(null);
    view_iv_user_msg = null;
    view_btn_quit.setOnClickListener(null);
    view_btn_quit = null;
    view_ll_cache_task.setOnClickListener(null);
    view_ll_cache_task = null;
    view_ll_fenzhang.setOnClickListener(null);
    view_ll_fenzhang = null;
  }
}
