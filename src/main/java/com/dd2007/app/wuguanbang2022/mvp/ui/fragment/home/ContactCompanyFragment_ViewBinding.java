/*
 * Finds rv_address_book in the fragment's inflated view and assigns it to the fragment field, and
 * nulls both the field and its own reference to the fragment in unbind.
 */
package com.dd2007.app.wuguanbang2022.mvp.ui.fragment.home;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dd2007.app.wuguanbang2022.R;

public class ContactCompanyFragment_ViewBinding implements Unbinder {
    private ContactCompanyFragment target;

    @UiThread
    public ContactCompanyFragment_ViewBinding(ContactCompanyFragment target, View source) {
        this.target = target;

        // Throws if the id is missing or the view isn't a RecyclerView, naming the field in the
        // message.
        target.rv_address_book = Utils.findRequiredViewAsType(source, R.id.rv_address_book, "field 'rv_address_book'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ContactCompanyFragment target = this.target;
        // A second unbind fails because target was already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rv_address_book = null;
    }
}
