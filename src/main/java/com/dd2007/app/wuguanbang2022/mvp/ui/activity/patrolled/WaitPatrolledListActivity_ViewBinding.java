/*
 * Connects WaitPatrolledListActivity to its layout by finding its single RecyclerView field by id
 * in the given root view, and on unbind clears that field so the activity no longer holds the
 * view.
 */
package com.dd2007.app.wuguanbang2022.mvp.ui.activity.patrolled;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dd2007.app.wuguanbang2022.R;

public class WaitPatrolledListActivity_ViewBinding implements Unbinder {
    private WaitPatrolledListActivity target;

    @UiThread
    public WaitPatrolledListActivity_ViewBinding(WaitPatrolledListActivity target, View source) {
        this.target = target;

        target.rv_wait_patrolled_list = Utils.findRequiredViewAsType(source, R.id.rv_wait_patrolled_list, "field 'rv_wait_patrolled_list'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        WaitPatrolledListActivity target = this.target;
        // A second unbind throws, because the first call has already set target to null.
        if (target == null) {throw new IllegalStateException("Bindings already cleared."); }
        this.target = null;

        target.rv_wait_patrolled_list = null;
    }
}
