/*
 * Connects WaitPatrolledLocationListActivity to its layout by finding its RecyclerView and
 * TopTabSelectView by id in the given root view and casting them to their field types. On unbind
 * it clears both fields again.
 */
package com.dd2007.app.wuguanbang2022.mvp.ui.activity.patrolled;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dd2007.app.wuguanbang2022.R;
import com.dd2007.app.wuguanbang2022.view.TopTabSelectView;

public class WaitPatrolledLocationListActivity_ViewBinding implements Unbinder {
    private WaitPatrolledLocationListActivity target;

    @UiThread
    public WaitPatrolledLocationListActivity_ViewBinding(WaitPatrolledLocationListActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing from the layout or the view has
        // another type, so a mismatched layout fails as soon as the binding is made.
        target.rv_wait_patrolled_location_list = Utils.findRequiredViewAsType(source, R.id.rv_wait_patrolled_location_list, "field 'rv_wait_patrolled_location_list'", RecyclerView.class);
        target.ttsv_tab_select = Utils.findRequiredViewAsType(source, R.id.ttsv_tab_select, "field 'ttsv_tab_select'", TopTabSelectView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        WaitPatrolledLocationListActivity target = this.target;
        // Unbinding twice throws, because target is cleared on the first call.
        if (target == null) {throw new IllegalStateException("Bindings already cleared."); }
        this.target = null;

        target.rv_wait_patrolled_location_list = null;
        target.ttsv_tab_select = null;
    }
}
