/*
 * Binds a CardManageActivity to its layout. The constructor finds the swipe-menu list, the
 * swipe-refresh layout and the search text by id and stores them in the activity's fields. It then
 * sends clicks on the applyForFonthCard view to the activity's onClick. unbind() undoes all of
 * this and may be called only once.
 */
package com.dd2007.app.wuguanbang2022.mvp.ui.activity.parking_mobile;

import android.view.View;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dd2007.app.wuguanbang2022.R;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

public class CardManageActivity_ViewBinding implements Unbinder {
  private CardManageActivity target;

  private View view7f090710;

  public CardManageActivity_ViewBinding(final CardManageActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is not in source or if the view has another type;
    // the quoted text names the field in that error.
    target.rv_card_manage = Utils.findRequiredViewAsType(source, R.id.rv_card_manage, "field 'rv_card_manage'", SwipeMenuRecyclerView.class);
    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.rv_card_manage_smartRefresh, "field 'smartRefresh'", SwipeRefreshLayout.class);
    target.searchContent = Utils.findRequiredViewAsType(source, R.id.searchContent, "field 'searchContent'", TextView.class);
    // This view gets no field on the activity, so view7f090710 is the only reference unbind has
    // for detaching its listener.
    view = Utils.findRequiredView(source, R.id.applyForFonthCard, "method 'onClick'");
    view7f090710 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    CardManageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_card_manage = null;
    target.smartRefresh = null;
    target.searchContent = null;

    view7f090710.setOnClickListener(null);
    view7f090710 = null;
  }
}
