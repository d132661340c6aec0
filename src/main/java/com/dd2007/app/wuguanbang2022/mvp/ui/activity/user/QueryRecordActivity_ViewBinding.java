/*
 * Binds the two RecyclerView fields of QueryRecordActivity to their views by id. unbind clears
 * them and allows only one unbind.
 */
package com.dd2007.app.wuguanbang2022.mvp.ui.activity.user;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dd2007.app.wuguanbang2022.R;

/**
 * 查询记录
 */

public class QueryRecordActivity_ViewBinding implements Unbinder {

  private QueryRecordActivity target;


  @UiThread
  public QueryRecordActivity_ViewBinding(QueryRecordActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or its view is not a RecyclerView.
    target.rv_top_search = Utils.findRequiredViewAsType(source, R.id.rv_top_search, "field 'rv_top_search'",
            RecyclerView.class);
    target.recycler_view = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycler_view'",
            RecyclerView.class);

  }

  @Override
  @CallSuper
  public void unbind() {
    QueryRecordActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;


    target.rv_top_search = null;
    target.recycler_view = null;

  }
}
