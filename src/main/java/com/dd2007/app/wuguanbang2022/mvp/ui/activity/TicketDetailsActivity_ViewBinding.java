/*
 * Wires TicketDetailsActivity to its layout. The constructor looks up three RecyclerViews and two
 * TextViews by id and stores them in the activity's fields, then attaches debounced click
 * listeners to the two TextViews, both routing to target.onClick. The views with listeners are
 * also kept in this object so unbind() can detach them. unbind() nulls the activity fields,
 * removes both listeners, and refuses any second call.
 */
package com.dd2007.app.wuguanbang2022.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dd2007.app.wuguanbang2022.R;

/**
 * Binds the views and click handlers of TicketDetailsActivity; it throws if the layout lacks one of them.
 */
public class TicketDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(); the null value is what marks the binding as already
   * cleared.
   */
  private TicketDetailsActivity target;

  private View viewTxtTicketDetallsGotoConnect;
  private View viewTvTicketDetallsSuccess;

  public TicketDetailsActivity_ViewBinding(final TicketDetailsActivity target, View source) {
    this.target = target;

    View view;
    target.rv_ticket_detalls = Utils.findRequiredViewAsType(source, R.id.rv_ticket_detalls, "field 'rv_ticket_detalls'", RecyclerView.class);
    target.rv_ticket_detalls_bottom = Utils.findRequiredViewAsType(source, R.id.rv_ticket_detalls_bottom, "field 'rv_ticket_detalls_bottom'", RecyclerView.class);
    target.rv_ticket_detalls_photo = Utils.findRequiredViewAsType(source, R.id.rv_ticket_detalls_photo, "field 'rv_ticket_detalls_photo'", RecyclerView.class);
    target.tv_ticket_detalls_success = Utils.findRequiredViewAsType(source, R.id.tv_ticket_detalls_success, "field 'tv_ticket_detalls_success'", TextView.class);
    target.txt_ticket_detalls_goto_connect = Utils.findRequiredViewAsType(source, R.id.txt_ticket_detalls_goto_connect, "field 'txt_ticket_detalls_goto_connect'", TextView.class);
    // The same id is looked up again as a plain View to attach the listener; it returns the same
    // view already stored in txt_ticket_detalls_goto_connect.
    view = Utils.findRequiredView(source, R.id.txt_ticket_detalls_goto_connect, "method 'onClick'");
    viewTxtTicketDetallsGotoConnect = view;
    // DebouncingOnClickListener drops clicks that arrive before an earlier click has been handled,
    // so a rapid double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Both listeners call the same target.onClick with the tapped view, so that method has to tell
    // the two views apart itself.
    view = Utils.findRequiredView(source, R.id.tv_ticket_detalls_success, "method 'onClick'");
    viewTvTicketDetallsSuccess = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TicketDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_ticket_detalls = null;
    target.rv_ticket_detalls_bottom = null;
    target.rv_ticket_detalls_photo = null;
    target.tv_ticket_detalls_success = null;
    target.txt_ticket_detalls_goto_connect = null;

    viewTxtTicketDetallsGotoConnect.setOnClickListener(null);
    viewTxtTicketDetallsGotoConnect = null;
    viewTvTicketDetallsSuccess.setOnClickListener(null);
    viewTvTicketDetallsSuccess = null;
  }
}
