/*
 * Binds the place list and the status tab view into CleaningLocationListActivity fields and nulls
 * them on unbind; a second unbind throws.
 */
package com.dd2007.app.wuguanbang2022.mvp.ui.activity.cleaning;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dd2007.app.wuguanbang2022.R;
import com.dd2007.app.wuguanbang2022.view.TopTabSelectView;

/**
 * Binds the cleaning place list and its status tabs.
 */
public class CleaningLocationListActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind, which uses it to detect a repeated call.
     */
    private CleaningLocationListActivity target;

    @UiThread
    public CleaningLocationListActivity_ViewBinding(CleaningLocationListActivity target, View source) {
        this.target = target;

        // Both views are required; a missing id fails binding at once.
        target.rv_cleaning_location_list = Utils.findRequiredViewAsType(source, R.id.rv_cleaning_location_list, "field 'rv_cleaning_location_list'", RecyclerView.class);
        target.ttsv_tab_select = Utils.findRequiredViewAsType(source, R.id.ttsv_tab_select, "field 'ttsv_tab_select'", TopTabSelectView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CleaningLocationListActivity target = this.target;
        if (target == null) {throw new IllegalStateException("Bindings already cleared."); }
        // Nulled before the fields, so a repeat call hits the check above; this binder has no
        // listeners to remove.
        this.target = null;

        // The activity's view fields read as null after this point.
        target.rv_cleaning_location_list = null;
        target.ttsv_tab_select = null;
    }
}
