/*
 * Binds AddCheckStandardActivity's views and click handlers from a given root View, and later
 * releases them. The constructor fills the activity's three bound fields. It routes clicks on the
 * select-all CheckBox and the finish view to the activity's onClick through debouncing listeners.
 * unbind clears both the fields and those listeners and may run only once.
 */
package com.dd2007.app.wuguanbang2022.mvp.ui.activity.quality_check;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dd2007.app.wuguanbang2022.R;

public class AddCheckStandardActivity_ViewBinding implements Unbinder {
    private AddCheckStandardActivity target;

    /**
     * The two clickable views are kept so unbind can detach their listeners.
     */
    private View cbSelectTreeView;
    private View tvAddTaslSuccessView;

    public AddCheckStandardActivity_ViewBinding(final AddCheckStandardActivity target, View source) {
        this.target = target;

        target.rv_hechabiaozhun = Utils.findRequiredViewAsType(source, R.id.rv_hechabiaozhun, "field 'rv_hechabiaozhun'", RecyclerView.class);
        View view;
        // findRequiredView fails, naming the field and method, if the id is absent from source.
        // The layout must therefore contain every bound id.
        view = Utils.findRequiredView(source, R.id.cb_select_tree, "field 'cb_select_tree' and method 'onClick'");
        target.cb_select_tree = Utils.castView(view, R.id.cb_select_tree, "field 'cb_select_tree'", CheckBox.class);
        cbSelectTreeView = view;
        // DebouncingOnClickListener drops a click that follows the previous one too closely, so a
        // quick double tap reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.searchContent = Utils.findRequiredViewAsType(source, R.id.searchContent, "field 'searchContent'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_add_tasl_success, "method 'onClick'");
        tvAddTaslSuccessView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        AddCheckStandardActivity target = this.target;
        // A second call throws because the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rv_hechabiaozhun = null;
        target.cb_select_tree = null;
        target.searchContent = null;

        cbSelectTreeView.setOnClickListener(null);
        cbSelectTreeView = null;
        tvAddTaslSuccessView.setOnClickListener(null);
        tvAddTaslSuccessView = null;
    }
}
