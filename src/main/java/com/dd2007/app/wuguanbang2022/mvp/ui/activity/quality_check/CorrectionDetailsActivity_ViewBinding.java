/*
 * Finds the five lists and inputs of the details screen in the source view and stores them in the
 * activity. It also wires the four action buttons so every click reaches the activity's single
 * onClick, which tells them apart by view id. Each button view is kept in its own field so that
 * unbind can detach its listener. unbind clears everything once and throws if called again.
 */
package com.dd2007.app.wuguanbang2022.mvp.ui.activity.quality_check;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dd2007.app.wuguanbang2022.R;

/**
 * Binds the lists and inputs of CorrectionDetailsActivity and routes its four action buttons to
 * target.onClick.
 */
public class CorrectionDetailsActivity_ViewBinding implements Unbinder {
  private CorrectionDetailsActivity target;

  /**
   * Follow-up button, held so unbind can detach its listener.
   */
  private View viewFollow;

  private View viewTransfer;

  private View viewClose;

  private View viewSuccess;

  public CorrectionDetailsActivity_ViewBinding(final CorrectionDetailsActivity target, View source) {
    this.target = target;

    View view;
    target.rv_correction_details_top = Utils.findRequiredViewAsType(source, R.id.rv_correction_details_top, "field 'rv_correction_details_top'", RecyclerView.class);
    target.rv_correction_details = Utils.findRequiredViewAsType(source, R.id.rv_correction_details, "field 'rv_correction_details'", RecyclerView.class);
    target.edt_correction_details_explanation = Utils.findRequiredViewAsType(source, R.id.edt_correction_details_explanation, "field 'edt_correction_details_explanation'", EditText.class);
    target.edt_correction_details_measure = Utils.findRequiredViewAsType(source, R.id.edt_correction_details_measure, "field 'edt_correction_details_measure'", EditText.class);
    target.rv_correction_photo = Utils.findRequiredViewAsType(source, R.id.rv_correction_photo, "field 'rv_correction_photo'", RecyclerView.class);
    // The buttons have no fields, only the click handler.
    view = Utils.findRequiredView(source, R.id.txt_correction_follow, "method 'onClick'");
    viewFollow = view;
    // The debouncing listener drops a click that arrives before the previous one has been handled,
    // so a double tap does not send the same step twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_correction_transfer, "method 'onClick'");
    viewTransfer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_correction_close, "method 'onClick'");
    viewClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Routed the same way; the activity checks the measure field before sending schedule 4.
    view = Utils.findRequiredView(source, R.id.tv_correction_details_success, "method 'onClick'");
    viewSuccess = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CorrectionDetailsActivity target = this.target;
    // A second call throws instead of silently clearing again, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_correction_details_top = null;
    target.rv_correction_details = null;
    target.edt_correction_details_explanation = null;
    target.edt_correction_details_measure = null;
    target.rv_correction_photo = null;

    // Each listener is removed before its field is nulled, so the buttons no longer hold a
    // reference to the activity.
    viewFollow.setOnClickListener(null);
    viewFollow = null;
    viewTransfer.setOnClickListener(null);
    viewTransfer = null;
    viewClose.setOnClickListener(null);
    viewClose = null;
    viewSuccess.setOnClickListener(null);
    viewSuccess = null;
  }
}
