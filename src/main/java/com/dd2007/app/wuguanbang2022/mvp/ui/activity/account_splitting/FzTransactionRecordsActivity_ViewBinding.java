/*
 * Binds the four views of FzTransactionRecordsActivity. The constructor looks each one up by id in
 * the source view and stores it in the activity's fields, and unbind sets them back to null.
 * unbind may run only once per instance; a second call throws.
 */
package com.dd2007.app.wuguanbang2022.mvp.ui.activity.account_splitting;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dd2007.app.wuguanbang2022.R;

public class FzTransactionRecordsActivity_ViewBinding implements Unbinder {
    private FzTransactionRecordsActivity target;

    @UiThread
    public FzTransactionRecordsActivity_ViewBinding(FzTransactionRecordsActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType fails if the id is absent or the view has another type, and the
        // quoted field name is used in that error.
        target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smartRefresh, "field 'smartRefresh'", SwipeRefreshLayout.class);
        target.nsv = Utils.findRequiredViewAsType(source, R.id.nsv, "field 'nsv'", NestedScrollView.class);
        target.rv_account_splitting_record = Utils.findRequiredViewAsType(source, R.id.rv_account_splitting_record, "field 'rv_account_splitting_record'", RecyclerView.class);
        target.iv_goto_top = Utils.findRequiredViewAsType(source, R.id.iv_goto_top, "field 'iv_goto_top'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FzTransactionRecordsActivity target = this.target;
        // Clearing target first lets a repeated unbind be detected and reported instead of passing
        // silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.smartRefresh = null;
        target.nsv = null;
        target.rv_account_splitting_record = null;
        target.iv_goto_top = null;
    }
}
