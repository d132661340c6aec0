/*
 * Finds the fragment's message list and refresh layout in an inflated view and assigns them to its
 * fields, then sets those fields back to null on unbind.
 */
package com.dd2007.app.wuguanbang2022.mvp.ui.fragment.getmsg;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dd2007.app.wuguanbang2022.R;

public class GetMsgFragment_ViewBinding implements Unbinder {
  private GetMsgFragment target;

  @UiThread
  public GetMsgFragment_ViewBinding(GetMsgFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, and names the field in
    // the message.
    target.rv_get_msg = Utils.findRequiredViewAsType(source, R.id.rv_get_msg, "field 'rv_get_msg'", RecyclerView.class);
    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smartRefresh, "field 'smartRefresh'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GetMsgFragment target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_get_msg = null;
    target.smartRefresh = null;
  }
}
