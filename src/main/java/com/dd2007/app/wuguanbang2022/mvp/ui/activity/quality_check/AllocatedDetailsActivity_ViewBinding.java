/*
 * Binds AllocatedDetailsActivity's views to its layout. The constructor looks up both
 * RecyclerViews and the one-key-check button in the source view and routes clicks on that button
 * to the activity's onClick; unbind undoes all of it.
 */
package com.dd2007.app.wuguanbang2022.mvp.ui.activity.quality_check;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dd2007.app.wuguanbang2022.R;

public class AllocatedDetailsActivity_ViewBinding implements Unbinder {
    private AllocatedDetailsActivity target;

    private View txtOneKeyCheckView;

    public AllocatedDetailsActivity_ViewBinding(final AllocatedDetailsActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws an exception naming the field when the id is missing or
        // the view has the wrong type.
        target.rv_allocated_details_top = Utils.findRequiredViewAsType(source, R.id.rv_allocated_details_top, "field 'rv_allocated_details_top'", RecyclerView.class);
        target.rv_allocated_details = Utils.findRequiredViewAsType(source, R.id.rv_allocated_details, "field 'rv_allocated_details'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.txt_one_key_check, "method 'onClick'");
        txtOneKeyCheckView = view;
        // Clicks pass through a debouncing listener, so rapid repeated taps do not each send a
        // one-key check.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        AllocatedDetailsActivity target = this.target;
        // The first call nulls target, so a second unbind throws instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rv_allocated_details_top = null;
        target.rv_allocated_details = null;

        // The button's listener is removed so the view no longer holds a reference to the
        // activity.
        txtOneKeyCheckView.setOnClickListener(null);
        txtOneKeyCheckView = null;
    }
}
