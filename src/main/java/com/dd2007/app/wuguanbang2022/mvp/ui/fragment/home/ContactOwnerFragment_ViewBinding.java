/*
 * Finds the fragment's two bound views by id and stores them in its fields, then sets them back to
 * null on unbind.
 */
package com.dd2007.app.wuguanbang2022.mvp.ui.fragment.home;

import android.view.View;
import android.widget.ExpandableListView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dd2007.app.wuguanbang2022.R;

/**
 * 通讯录fragment
 */
public class ContactOwnerFragment_ViewBinding implements Unbinder {
    /**
     * Null once unbind has run, which is how a second unbind is detected.
     */
    private ContactOwnerFragment target;


    @UiThread
    public ContactOwnerFragment_ViewBinding(ContactOwnerFragment target, View source) {
        this.target = target;

        // Each lookup fails with the quoted field name if the layout lacks the id or the view has
        // another type.
        target.elv_community_property = Utils.findRequiredViewAsType(source, R.id.elv_community_property, "field 'elv_community_property'", ExpandableListView.class);
        target.recycle_search = Utils.findRequiredViewAsType(source, R.id.recycle_search, "field 'recycle_search'", RecyclerView.class);
    }


    @Override
    @CallSuper
    public void unbind() {
        ContactOwnerFragment target = this.target;
        // Unbinding twice throws here rather than clearing the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.elv_community_property = null;
        target.recycle_search = null;

    }
}
