/*
 * Connects an AddTaskActivity to the views of its inflated layout. The constructor looks up each
 * view under source and stores it in one of the activity's fields. For most of these views it also
 * installs a click listener that forwards to the activity's single onClick(View), so that method
 * must tell the views apart by id. Each view given a listener is also kept in a view7f… field
 * here, so unbind can take the listener off again. Afterwards the activity's fields are null and a
 * second unbind throws.
 */
package com.dd2007.app.wuguanbang2022.mvp.ui.activity.quality_check;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dd2007.app.wuguanbang2022.R;
import com.dd2007.app.wuguanbang2022.view.LineControllerView;

public class AddTaskActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; a null target marks the binding as already cleared.
   */
  private AddTaskActivity target;

  /**
   * Each view7f… field keeps a view whose click listener was set here, only so unbind can remove
   * it; views bound without a listener have no such field.
   */
  private View view7f09061a;

  private View view7f090625;

  private View view7f090626;

  private View view7f090627;

  private View view7f090622;

  private View view7f090623;

  private View view7f090701;

  private View view7f09030b;

  private View view7f09030a;

  private View view7f0902fa;

  private View view7f0902f9;

  private View view7f09082e;

  /**
   * Every lookup is required: if an id is missing from source, or its view is not of the requested
   * class, the utility throws and the activity gets no binding. Layout changes must therefore keep
   * these ids and view types. The local view is reused as a scratch variable for each clickable
   * view in turn.
   */
  public AddTaskActivity_ViewBinding(final AddTaskActivity target, View source) {
    this.target = target;

    View view;
    // self_task_name is only stored in a field; taps on it reach no handler from here.
    target.self_task_name = Utils.findRequiredViewAsType(source, R.id.self_task_name, "field 'self_task_name'", LineControllerView.class);
    view = Utils.findRequiredView(source, R.id.self_project_name, "field 'self_project_name' and method 'onClick'");
    target.self_project_name = Utils.castView(view, R.id.self_project_name, "field 'self_project_name'", LineControllerView.class);
    view7f09061a = view;
    // The debouncing listener drops further clicks that arrive before it re-enables itself, so a
    // quick double tap on this row reaches onClick once rather than twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.self_task_personnel, "field 'self_task_personnel' and method 'onClick'");
    target.self_task_personnel = Utils.castView(view, R.id.self_task_personnel, "field 'self_task_personnel'", LineControllerView.class);
    view7f090625 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.self_task_post, "field 'self_task_post' and method 'onClick'");
    target.self_task_post = Utils.castView(view, R.id.self_task_post, "field 'self_task_post'", LineControllerView.class);
    view7f090626 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.self_task_start_tiem, "field 'self_task_start_tiem' and method 'onClick'");
    target.self_task_start_tiem = Utils.castView(view, R.id.self_task_start_tiem, "field 'self_task_start_tiem'", LineControllerView.class);
    view7f090627 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.self_task_end_tiem, "field 'self_task_end_tiem' and method 'onClick'");
    target.self_task_end_tiem = Utils.castView(view, R.id.self_task_end_tiem, "field 'self_task_end_tiem'", LineControllerView.class);
    view7f090622 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.self_task_major_type, "field 'self_task_major_type' and method 'onClick'");
    target.self_task_major_type = Utils.castView(view, R.id.self_task_major_type, "field 'self_task_major_type'", LineControllerView.class);
    view7f090623 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add_tasl_success, "field 'tv_add_tasl_success' and method 'onClick'");
    // castView checks the found view against the given class before it is assigned, so a layout
    // that swaps this view for another widget type fails here rather than later in the activity.
    target.tv_add_tasl_success = Utils.castView(view, R.id.tv_add_tasl_success, "field 'tv_add_tasl_success'", TextView.class);
    view7f090701 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // edt_ipshuomingtext is looked up as a TextView, which also accepts an EditText, and gets no
    // listener.
    target.edt_ipshuomingtext = Utils.findRequiredViewAsType(source, R.id.edt_ipshuomingtext, "field 'edt_ipshuomingtext'", TextView.class);
    // The hecha and daochang yes/no images all report to the same onClick, so the activity must
    // compare v.getId() to know which of the four was tapped.
    view = Utils.findRequiredView(source, R.id.iv_hecha_yes, "field 'iv_hecha_yes' and method 'onClick'");
    target.iv_hecha_yes = Utils.castView(view, R.id.iv_hecha_yes, "field 'iv_hecha_yes'", ImageView.class);
    view7f09030b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_hecha_no, "field 'iv_hecha_no' and method 'onClick'");
    target.iv_hecha_no = Utils.castView(view, R.id.iv_hecha_no, "field 'iv_hecha_no'", ImageView.class);
    view7f09030a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_daochang_yes, "field 'iv_daochang_yes' and method 'onClick'");
    target.iv_daochang_yes = Utils.castView(view, R.id.iv_daochang_yes, "field 'iv_daochang_yes'", ImageView.class);
    view7f0902fa = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_daochang_no, "field 'iv_daochang_no' and method 'onClick'");
    target.iv_daochang_no = Utils.castView(view, R.id.iv_daochang_no, "field 'iv_daochang_no'", ImageView.class);
    view7f0902f9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.rv_hechabiaozhun = Utils.findRequiredViewAsType(source, R.id.rv_hechabiaozhun, "field 'rv_hechabiaozhun'", RecyclerView.class);
    // ll_task_major_type_show is kept as a plain View, with no cast and no listener.
    target.ll_task_major_type_show = Utils.findRequiredView(source, R.id.ll_task_major_type_show, "field 'll_task_major_type_show'");
    // txt_hechabiaozhun gets only a click listener; the activity has no field for it, so it is
    // reachable only through the v passed to onClick.
    view = Utils.findRequiredView(source, R.id.txt_hechabiaozhun, "method 'onClick'");
    view7f09082e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    AddTaskActivity target = this.target;
    // A second unbind fails here with an exception instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the rest makes any later unbind hit the check above.
    this.target = null;

    // Nulling the fields stops the activity from holding on to these view objects after unbind.
    target.self_task_name = null;
    target.self_project_name = null;
    target.self_task_personnel = null;
    target.self_task_post = null;
    target.self_task_start_tiem = null;
    target.self_task_end_tiem = null;
    target.self_task_major_type = null;
    target.tv_add_tasl_success = null;
    target.edt_ipshuomingtext = null;
    target.iv_hecha_yes = null;
    target.iv_hecha_no = null;
    target.iv_daochang_yes = null;
    target.iv_daochang_no = null;
    target.rv_hechabiaozhun = null;
    target.ll_task_major_type_show = null;

    // Removing each listener drops the anonymous listener, which captures the activity, from its
    // view; the stored view reference is then cleared as well.
    view7f09061a.setOnClickListener(null);
    view7f09061a = null;
    view7f090625.setOnClickListener(null);
    view7f090625 = null;
    view7f090626.setOnClickListener(null);
    view7f090626 = null;
    view7f090627.setOnClickListener(null);
    view7f090627 = null;
    view7f090622.setOnClickListener(null);
    view7f090622 = null;
    view7f090623.setOnClickListener(null);
    view7f090623 = null;
    view7f090701.setOnClickListener(null);
    view7f090701 = null;
    view7f09030b.setOnClickListener(null);
    view7f09030b = null;
    view7f09030a.setOnClickListener(null);
    view7f09030a = null;
    view7f0902fa.setOnClickListener(null);
    view7f0902fa = null;
    view7f0902f9.setOnClickListener(null);
    view7f0902f9 = null;
    view7f09082e.setOnClickListener(null);
    view7f09082e = null;
  }
}
