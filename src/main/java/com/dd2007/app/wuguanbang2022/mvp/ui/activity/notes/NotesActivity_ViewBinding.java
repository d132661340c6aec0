/*
 * Butter Knife view binding for NotesActivity. The constructor finds the four bound views in
 * source by id and assigns them to the activity's fields, and unbind sets those fields to null
 * again.
 */
package com.dd2007.app.wuguanbang2022.mvp.ui.activity.notes;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dd2007.app.wuguanbang2022.R;

public class NotesActivity_ViewBinding implements Unbinder {
  private NotesActivity target;

  public NotesActivity_ViewBinding(NotesActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing from the layout or the view has another
    // type.
    target.rv_notes = Utils.findRequiredViewAsType(source, R.id.rv_notes, "field 'rv_notes'", RecyclerView.class);
    target.rv_notes_scan = Utils.findRequiredViewAsType(source, R.id.rv_notes_scan, "field 'rv_notes_scan'", RecyclerView.class);
    target.searchContent = Utils.findRequiredViewAsType(source, R.id.searchContent, "field 'searchContent'", EditText.class);
    target.ll_empty_data = Utils.findRequiredView(source, R.id.ll_empty_data, "field 'll_empty_data'");
  }

  @Override
  public void unbind() {
    NotesActivity target = this.target;
    // A second unbind throws rather than passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_notes = null;
    target.rv_notes_scan = null;
    target.searchContent = null;
    target.ll_empty_data = null;
  }
}
