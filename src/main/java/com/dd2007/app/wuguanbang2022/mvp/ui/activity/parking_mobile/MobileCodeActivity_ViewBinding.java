/*
 * Binds a MobileCodeActivity to its layout. It stores the QR image view and the refresh text in
 * the activity's fields and sends clicks on the refresh text to onClick. unbind() clears both
 * fields and the listener, and throws if it is called twice.
 */
package com.dd2007.app.wuguanbang2022.mvp.ui.activity.parking_mobile;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dd2007.app.wuguanbang2022.R;

public class MobileCodeActivity_ViewBinding implements Unbinder {
  private MobileCodeActivity target;

  private View view7f090844;

  public MobileCodeActivity_ViewBinding(final MobileCodeActivity target, View source) {
    this.target = target;

    View view;
    target.iv_mobile_code_code = Utils.findRequiredViewAsType(source, R.id.iv_mobile_code_code, "field 'iv_mobile_code_code'", ImageView.class);
    // The refresh text is both a field and a click target, so it is looked up once and then cast,
    // which keeps the field and view7f090844 on the same view.
    view = Utils.findRequiredView(source, R.id.txt_mobile_code_refresh, "field 'txt_mobile_code_refresh' and method 'onClick'");
    target.txt_mobile_code_refresh = Utils.castView(view, R.id.txt_mobile_code_refresh, "field 'txt_mobile_code_refresh'", TextView.class);
    view7f090844 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    MobileCodeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_mobile_code_code = null;
    target.txt_mobile_code_refresh = null;

    view7f090844.setOnClickListener(null);
    view7f090844 = null;
  }
}
