/*
 * Binds a ParkingMobileActivity to its layout. The constructor fills five view fields: three
 * summary texts, the refresh layout and the list. It then attaches one debounced listener to each
 * of four action texts. All four listeners call the same target.onClick, so the activity can tell
 * them apart only through the view passed in. unbind() nulls the fields and detaches every
 * listener, and a second call throws.
 */
package com.dd2007.app.wuguanbang2022.mvp.ui.activity.parking_mobile;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dd2007.app.wuguanbang2022.R;

public class ParkingMobileActivity_ViewBinding implements Unbinder {
  private ParkingMobileActivity target;

  private View view7f09086a;

  private View view7f09086b;

  private View view7f09085a;

  private View view7f09086d;

  public ParkingMobileActivity_ViewBinding(final ParkingMobileActivity target, View source) {
    this.target = target;

    // view is reused for each clickable lookup; the four view fields keep the references that
    // unbind needs after view has moved on.
    View view;
    target.txt_parking_mobile_total_cash = Utils.findRequiredViewAsType(source, R.id.txt_parking_mobile_total_cash, "field 'txt_parking_mobile_total_cash'", TextView.class);
    target.txt_parking_mobile_free_total = Utils.findRequiredViewAsType(source, R.id.txt_parking_mobile_free_total, "field 'txt_parking_mobile_free_total'", TextView.class);
    target.txt_parking_mobile_parking_num = Utils.findRequiredViewAsType(source, R.id.txt_parking_mobile_parking_num, "field 'txt_parking_mobile_parking_num'", TextView.class);
    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smartRefresh, "field 'smartRefresh'", SwipeRefreshLayout.class);
    target.rv_parking_mobile = Utils.findRequiredViewAsType(source, R.id.rv_parking_mobile, "field 'rv_parking_mobile'", RecyclerView.class);
    // The four clickable views are stored only in this class and not on the activity, so each must
    // be kept in its field here or its listener would stay attached after unbind.
    view = Utils.findRequiredView(source, R.id.txt_parking_mobile_photo_enter, "method 'onClick'");
    view7f09086a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_parking_mobile_photo_out, "method 'onClick'");
    view7f09086b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_parking_mobile_access_record, "method 'onClick'");
    view7f09085a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_parking_mobile_vehicle, "method 'onClick'");
    view7f09086d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    ParkingMobileActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before anything else, so a repeated unbind fails at the check above rather
    // than with a NullPointerException on the already-nulled view fields.
    this.target = null;

    target.txt_parking_mobile_total_cash = null;
    target.txt_parking_mobile_free_total = null;
    target.txt_parking_mobile_parking_num = null;
    target.smartRefresh = null;
    target.rv_parking_mobile = null;

    view7f09086a.setOnClickListener(null);
    view7f09086a = null;
    view7f09086b.setOnClickListener(null);
    view7f09086b = null;
    view7f09085a.setOnClickListener(null);
    view7f09085a = null;
    view7f09086d.setOnClickListener(null);
    view7f09086d = null;
  }
}
