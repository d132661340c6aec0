/*
 * ButterKnife binding for PaymentActivity. The constructor assigns the three view fields and sends
 * clicks on ll_home, txt_payment_cancel and view_black to the activity's onClick. unbind clears
 * the fields and listeners and may run only once.
 */
package com.dd2007.app.wuguanbang2022.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dd2007.app.wuguanbang2022.R;

public class PaymentActivity_ViewBinding implements Unbinder {
  private PaymentActivity target;

  private View llHome;
  private View txtPaymentCancel;
  private View viewBlack;

  public PaymentActivity_ViewBinding(final PaymentActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with the given description if the layout lacks the id, so each bound
    // id must exist in activity_payment.
    target.rv_payment = Utils.findRequiredViewAsType(source, R.id.rv_payment, "field 'rv_payment'", RecyclerView.class);
    target.iv_qr = Utils.findRequiredViewAsType(source, R.id.iv_qr, "field 'iv_qr'", ImageView.class);
    target.rv_qr = Utils.findRequiredView(source, R.id.rv_qr, "field 'rv_qr'");
    view = Utils.findRequiredView(source, R.id.ll_home, "method 'onClick'");
    llHome = view;
    // DebouncingOnClickListener ignores rapid repeat clicks, so a double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_payment_cancel, "method 'onClick'");
    txtPaymentCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_black, "method 'onClick'");
    viewBlack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PaymentActivity target = this.target;
    // A second unbind throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_payment = null;
    target.iv_qr = null;
    target.rv_qr = null;

    // Removing the listeners drops the anonymous classes that hold the activity.
    llHome.setOnClickListener(null);
    llHome = null;
    txtPaymentCancel.setOnClickListener(null);
    txtPaymentCancel = null;
    viewBlack.setOnClickListener(null);
    viewBlack = null;
  }
}
