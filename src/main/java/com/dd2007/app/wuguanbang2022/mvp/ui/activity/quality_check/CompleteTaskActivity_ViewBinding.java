/*
 * Finds the tab view, search box, task list and refresh layout of CompleteTaskActivity in the
 * source view and stores them in its fields. A missing or wrongly typed view makes binding fail at
 * once, with the field name in the message. unbind clears the fields and may run only once.
 */
package com.dd2007.app.wuguanbang2022.mvp.ui.activity.quality_check;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dd2007.app.wuguanbang2022.R;
import com.dd2007.app.wuguanbang2022.view.TopTabSelectView;

/**
 * Binds the four views of CompleteTaskActivity. None is clickable here; the tabs, search and list
 * get their listeners in the activity.
 */
public class CompleteTaskActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; a second unbind sees this and throws.
   */
  private CompleteTaskActivity target;

  public CompleteTaskActivity_ViewBinding(CompleteTaskActivity target, View source) {
    this.target = target;

    target.ttsv_complete_task = Utils.findRequiredViewAsType(source, R.id.ttsv_complete_task, "field 'ttsv_complete_task'", TopTabSelectView.class);
    target.searchContent = Utils.findRequiredViewAsType(source, R.id.searchContent, "field 'searchContent'", EditText.class);
    target.rv_complete_task_home = Utils.findRequiredViewAsType(source, R.id.rv_complete_task_home, "field 'rv_complete_task_home'", RecyclerView.class);
    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smartRefresh, "field 'smartRefresh'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    CompleteTaskActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity's view fields are null, so nothing may use them past unbind.
    target.ttsv_complete_task = null;
    target.searchContent = null;
    target.rv_complete_task_home = null;
    target.smartRefresh = null;
  }
}
