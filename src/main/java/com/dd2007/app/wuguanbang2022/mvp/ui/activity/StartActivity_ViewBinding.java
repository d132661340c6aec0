/*
 * Binds StartActivity's protocol panel and protocol text, and sends clicks on the finish and
 * consent views to StartActivity.onClick through debounced listeners. unbind nulls the fields,
 * removes both listeners and throws if called a second time.
 */
package com.dd2007.app.wuguanbang2022.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dd2007.app.wuguanbang2022.R;

public class StartActivity_ViewBinding implements Unbinder {
  private StartActivity target;

  private View txtFinishView;
  private View txtConsentView;

  public StartActivity_ViewBinding(final StartActivity target, View source) {
    this.target = target;

    View view;
    // Bound as a plain View, since the activity only hides it.
    target.rl_xieyibg = Utils.findRequiredView(source, R.id.rl_xieyibg, "field 'rl_xieyibg'");
    target.txt_protocol = Utils.findRequiredViewAsType(source, R.id.txt_protocol, "field 'txt_protocol'", TextView.class);
    // Only a listener is attached for this view, with no field on the activity; the stored
    // reference exists so unbind can detach it.
    view = Utils.findRequiredView(source, R.id.txt_finish, "method 'onClick'");
    txtFinishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_consent, "method 'onClick'");
    txtConsentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    StartActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_xieyibg = null;
    target.txt_protocol = null;

    // Detaches both listeners so the click handlers stop referring to the activity.
    txtFinishView.setOnClickListener(null);
    txtFinishView = null;
    txtConsentView.setOnClickListener(null);
    txtConsentView = null;
  }
}
