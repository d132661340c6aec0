/*
 * Looks up the single WebView by id for WebDDActivity and writes it into the activity's field;
 * unbind() clears that field once and throws on a second call.
 */
package com.dd2007.app.wuguanbang2022.mvp.ui.activity;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dd2007.app.wuguanbang2022.R;

/**
 * Binds the web view; it has no listeners, so unbind only nulls the field.
 */
public class WebDDActivity_ViewBinding implements Unbinder {
  private WebDDActivity target;

  public WebDDActivity_ViewBinding(WebDDActivity target, View source) {
    this.target = target;

    target.wv_web_dd = Utils.findRequiredViewAsType(source, R.id.wv_web_dd, "field 'wv_web_dd'", WebView.class);
  }

  @Override
  public void unbind() {
    WebDDActivity target = this.target;
    // A null target means unbind() has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wv_web_dd = null;
  }
}
