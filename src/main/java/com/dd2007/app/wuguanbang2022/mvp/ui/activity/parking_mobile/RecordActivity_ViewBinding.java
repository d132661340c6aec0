/*
 * Connects RecordActivity's view fields to views in its layout. The constructor looks up six views
 * by id in the given root and stores them on the target, and unbind clears them again. Each
 * binding can be unbound only once.
 */
package com.dd2007.app.wuguanbang2022.mvp.ui.activity.parking_mobile;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dd2007.app.wuguanbang2022.R;

public class RecordActivity_ViewBinding implements Unbinder {
  private RecordActivity target;

  /**
   * Each required lookup throws an exception naming the field if its id is missing from source.
   * The typed lookups also throw if the view is of another class. ll_is_on_line is fetched as a
   * plain View, so any view type fits.
   */
  public RecordActivity_ViewBinding(RecordActivity target, View source) {
    this.target = target;

    target.txt_record_total_space = Utils.findRequiredViewAsType(source, R.id.txt_record_total_space, "field 'txt_record_total_space'", TextView.class);
    target.txt_record_monthly_card = Utils.findRequiredViewAsType(source, R.id.txt_record_monthly_card, "field 'txt_record_monthly_card'", TextView.class);
    target.txt_record_temporary = Utils.findRequiredViewAsType(source, R.id.txt_record_temporary, "field 'txt_record_temporary'", TextView.class);
    target.ll_is_on_line = Utils.findRequiredView(source, R.id.ll_is_on_line, "field 'll_is_on_line'");
    target.rv_record_list = Utils.findRequiredViewAsType(source, R.id.rv_record_list, "field 'rv_record_list'", RecyclerView.class);
    target.searchContent = Utils.findRequiredViewAsType(source, R.id.searchContent, "field 'searchContent'", EditText.class);
  }

  @Override
  public void unbind() {
    // The target reference doubles as the bound flag: null means unbind already ran, so a second
    // call throws instead of silently doing nothing.
    RecordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the target before the fields makes any later unbind fail fast rather than clearing
    // the fields twice.
    this.target = null;

    target.txt_record_total_space = null;
    target.txt_record_monthly_card = null;
    target.txt_record_temporary = null;
    target.ll_is_on_line = null;
    target.rv_record_list = null;
    target.searchContent = null;
  }
}
