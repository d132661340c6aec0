/*
 * Connects QueryUserActivity to its layout: it looks up the name, room and complete text views and
 * the track RecyclerView into the activity's fields, and sends clicks on the complete and add
 * views to the activity's onClick. The constructor must run before the activity reads those
 * fields; unbind undoes everything and can run only once.
 */
package com.dd2007.app.wuguanbang2022.mvp.ui.activity.notes;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dd2007.app.wuguanbang2022.R;

public class QueryUserActivity_ViewBinding implements Unbinder {
  private QueryUserActivity target;

  /**
   * The click views are kept here so that unbind can remove their listeners later.
   */
  private View view7f090884;

  private View view7f090883;

  public QueryUserActivity_ViewBinding(final QueryUserActivity target, View source) {
    this.target = target;

    View view;
    target.txt_query_name = Utils.findRequiredViewAsType(source, R.id.txt_query_name, "field 'txt_query_name'", TextView.class);
    target.txt_query_room = Utils.findRequiredViewAsType(source, R.id.txt_query_room, "field 'txt_query_room'", TextView.class);
    // A required view that is missing throws an exception, and the description string names the
    // field and method in that error.
    view = Utils.findRequiredView(source, R.id.txt_query_complete, "field 'txt_query_complete' and method 'onClick'");
    target.txt_query_complete = Utils.castView(view, R.id.txt_query_complete, "field 'txt_query_complete'", TextView.class);
    view7f090884 = view;
    // The debouncing listener drops a tap that comes straight after another one, so onClick is not
    // run twice for a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rv_query_track = Utils.findRequiredViewAsType(source, R.id.rv_query_track, "field 'rv_query_track'", RecyclerView.class);
    // The add view is bound only for clicks and has no field on the activity.
    view = Utils.findRequiredView(source, R.id.txt_query_add, "method 'onClick'");
    view7f090883 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    QueryUserActivity target = this.target;
    // A second call fails fast instead of clearing fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txt_query_name = null;
    target.txt_query_room = null;
    target.txt_query_complete = null;
    target.rv_query_track = null;

    view7f090884.setOnClickListener(null);
    view7f090884 = null;
    view7f090883.setOnClickListener(null);
    view7f090883 = null;
  }
}
