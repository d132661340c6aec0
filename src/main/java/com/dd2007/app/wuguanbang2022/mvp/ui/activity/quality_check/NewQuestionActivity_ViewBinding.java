/*
 * Butter Knife binding for NewQuestionActivity: the constructor finds each required view in
 * source, assigns it to the matching activity field, and routes the time, people and submit views
 * to onClick through debouncing listeners. It keeps those three views so unbind can detach their
 * listeners; unbind then nulls every bound field and throws if it is called a second time.
 */
package com.dd2007.app.wuguanbang2022.mvp.ui.activity.quality_check;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dd2007.app.wuguanbang2022.R;
import com.dd2007.app.wuguanbang2022.view.LineControllerView;

public class NewQuestionActivity_ViewBinding implements Unbinder {
  /**
   * Set to null in unbind; a null value marks the bindings as already released.
   */
  private NewQuestionActivity target;

  /**
   * The three view fields hold the time, people and submit views, in that order, for listener
   * removal in unbind.
   */
  private View view7f090618;

  private View view7f090617;

  private View view7f090747;

  @UiThread
  public NewQuestionActivity_ViewBinding(final NewQuestionActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is not in the layout, naming the field in its
    // message.
    target.self_new_question_norm = Utils.findRequiredViewAsType(source, R.id.self_new_question_norm, "field 'self_new_question_norm'", LineControllerView.class);
    view = Utils.findRequiredView(source, R.id.self_new_question_time, "field 'self_new_question_time' and method 'onClick'");
    target.self_new_question_time = Utils.castView(view, R.id.self_new_question_time, "field 'self_new_question_time'", LineControllerView.class);
    view7f090618 = view;
    // DebouncingOnClickListener drops a click that follows another too closely, so a quick double
    // tap on submit runs onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.self_new_question_people, "field 'self_new_question_people' and method 'onClick'");
    target.self_new_question_people = Utils.castView(view, R.id.self_new_question_people, "field 'self_new_question_people'", LineControllerView.class);
    view7f090617 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.self_new_question_fraction = Utils.findRequiredViewAsType(source, R.id.self_new_question_fraction, "field 'self_new_question_fraction'", LineControllerView.class);
    view = Utils.findRequiredView(source, R.id.tv_new_question_success, "field 'tv_new_question_success' and method 'onClick'");
    target.tv_new_question_success = Utils.castView(view, R.id.tv_new_question_success, "field 'tv_new_question_success'", TextView.class);
    view7f090747 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.edt_new_question_measure = Utils.findRequiredViewAsType(source, R.id.edt_new_question_measure, "field 'edt_new_question_measure'", EditText.class);
    target.rv_new_question_photo = Utils.findRequiredViewAsType(source, R.id.rv_new_question_photo, "field 'rv_new_question_photo'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewQuestionActivity target = this.target;
    // A second unbind fails here instead of touching views already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.self_new_question_norm = null;
    target.self_new_question_time = null;
    target.self_new_question_people = null;
    target.self_new_question_fraction = null;
    target.tv_new_question_success = null;
    target.edt_new_question_measure = null;
    target.rv_new_question_photo = null;

    // Listeners are removed so the views no longer keep a reference to the activity.
    view7f090618.setOnClickListener(null);
    view7f090618 = null;
    view7f090617.setOnClickListener(null);
    view7f090617 = null;
    view7f090747.setOnClickListener(null);
    view7f090747 = null;
  }
}
