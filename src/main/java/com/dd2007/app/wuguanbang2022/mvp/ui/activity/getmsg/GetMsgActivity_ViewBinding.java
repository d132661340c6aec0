/*
 * Binds the activity's tab strip and pager to their views by id and clears them on unbind. A view
 * that is missing or of the wrong type makes construction throw, naming the field in the error.
 */
package com.dd2007.app.wuguanbang2022.mvp.ui.activity.getmsg;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dd2007.app.wuguanbang2022.R;
import com.flyco.tablayout.SlidingTabLayout;

public class GetMsgActivity_ViewBinding implements Unbinder {
    private GetMsgActivity target;

    @UiThread
    public GetMsgActivity_ViewBinding(GetMsgActivity target, View source) {
        this.target = target;

        target.tab_get_msg = Utils.findRequiredViewAsType(source, R.id.tab_get_msg, "field 'tab_get_msg'", SlidingTabLayout.class);
        target.view_pager_get_msg = Utils.findRequiredViewAsType(source, R.id.view_pager_get_msg, "field 'view_pager_get_msg'", ViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        GetMsgActivity target = this.target;
        // Clearing target first makes a second unbind throw instead of repeating the work.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tab_get_msg = null;
        target.view_pager_get_msg = null;
    }
}
