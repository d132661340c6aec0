/*
 * Connects MyKeysListActivity's recycler view and project label to their fields and fails if
 * either view is missing from the layout. unbind clears both fields and throws if it is called a
 * second time.
 */
package com.dd2007.app.wuguanbang2022.mvp.ui.activity.user;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dd2007.app.wuguanbang2022.R;

public class MyKeysListActivity_ViewBinding implements Unbinder {
  private MyKeysListActivity target;

  @UiThread
  public MyKeysListActivity_ViewBinding(MyKeysListActivity target, View source) {
    this.target = target;

    target.rv_mykeys = Utils.findRequiredViewAsType(source, R.id.rv_mykeys, "field 'rv_mykeys'", RecyclerView.class);
    target.txt_mykey_project_select = Utils.findRequiredViewAsType(source, R.id.txt_mykey_project_select, "field 'txt_mykey_project_select'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyKeysListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_mykeys = null;
    target.txt_mykey_project_select = null;
  }
}
