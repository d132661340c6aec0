/*
 * Binds RecordsListActivity's tab strip and ViewPager by id in the constructor and clears both in
 * unbind; a second unbind throws because target is already null.
 */
package com.dd2007.app.wuguanbang2022.mvp.ui.activity.account_splitting;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dd2007.app.wuguanbang2022.R;
import com.flyco.tablayout.SlidingTabLayout;

public class RecordsListActivity_ViewBinding implements Unbinder {
    private RecordsListActivity target;

    @UiThread
    public RecordsListActivity_ViewBinding(RecordsListActivity target, View source) {
        this.target = target;

        // Fails with the quoted field name if the id is missing or the view is not a
        // SlidingTabLayout.
        target.tab_account_splitting_layout = Utils.findRequiredViewAsType(source, R.id.tab_account_splitting_layout, "field 'tab_account_splitting_layout'", SlidingTabLayout.class);
        target.view_pager_account_splitting = Utils.findRequiredViewAsType(source, R.id.view_pager_account_splitting, "field 'view_pager_account_splitting'", ViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RecordsListActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before the fields is what makes a second unbind throw.
        this.target = null;

        target.tab_account_splitting_layout = null;
        target.view_pager_account_splitting = null;
    }
}
