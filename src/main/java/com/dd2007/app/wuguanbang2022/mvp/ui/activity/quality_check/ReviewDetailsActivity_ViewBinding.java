/*
 * Looks up each view of ReviewDetailsActivity in the inflated source, assigns it to the activity's
 * field and attaches click handlers, then clears all of this again in unbind. A lookup throws if a
 * required id is missing or has another type, and the message names the field. All three click
 * handlers are debounced and call the one onClick, which dispatches on the view id.
 */
package com.dd2007.app.wuguanbang2022.mvp.ui.activity.quality_check;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dd2007.app.wuguanbang2022.R;

/**
 * Binds the lists, the result choice and the inputs of ReviewDetailsActivity; the deadline, the
 * transfer button and the submit button go to target.onClick.
 */
public class ReviewDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Set from construction until unbind. A null value means the bindings have been cleared.
   */
  private ReviewDetailsActivity target;

  /**
   * These views are kept only so unbind can remove their listeners.
   */
  private View viewTime;

  private View viewTransfer;

  private View viewSuccess;

  public ReviewDetailsActivity_ViewBinding(final ReviewDetailsActivity target, View source) {
    this.target = target;

    View view;
    target.rv_review_details_top = Utils.findRequiredViewAsType(source, R.id.rv_review_details_top, "field 'rv_review_details_top'", RecyclerView.class);
    target.rv_review_details = Utils.findRequiredViewAsType(source, R.id.rv_review_details, "field 'rv_review_details'", RecyclerView.class);
    target.rg_review_result = Utils.findRequiredViewAsType(source, R.id.rg_review_result, "field 'rg_review_result'", RadioGroup.class);
    view = Utils.findRequiredView(source, R.id.txt_review_time, "field 'txt_review_time' and method 'onClick'");
    target.txt_review_time = Utils.castView(view, R.id.txt_review_time, "field 'txt_review_time'", TextView.class);
    viewTime = view;
    // The debouncing listener ignores repeat clicks that come in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.edt_review_fraction = Utils.findRequiredViewAsType(source, R.id.edt_review_fraction, "field 'edt_review_fraction'", EditText.class);
    target.edt_review_explanation = Utils.findRequiredViewAsType(source, R.id.edt_review_explanation, "field 'edt_review_explanation'", EditText.class);
    target.rv_review_photo = Utils.findRequiredViewAsType(source, R.id.rv_review_photo, "field 'rv_review_photo'", RecyclerView.class);
    // The two buttons have no fields, only the click handler.
    view = Utils.findRequiredView(source, R.id.txt_review_transfer, "method 'onClick'");
    viewTransfer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_review_details_success, "method 'onClick'");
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
    ReviewDetailsActivity target = this.target;
    // A second call to unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_review_details_top = null;
    target.rv_review_details = null;
    target.rg_review_result = null;
    target.txt_review_time = null;
    target.edt_review_fraction = null;
    target.edt_review_explanation = null;
    target.rv_review_photo = null;

    // The listeners are removed so the views no longer reach the activity.
    viewTime.setOnClickListener(null);
    viewTime = null;
    viewTransfer.setOnClickListener(null);
    viewTransfer = null;
    viewSuccess.setOnClickListener(null);
    viewSuccess = null;
  }
}
