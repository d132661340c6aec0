/*
 * Wires CorrectionDetailsTransferActivity's two view fields to views found by id in the source
 * view, and clears them again in unbind so the view references are not held once the bindings are
 * released.
 */
package com.dd2007.app.wuguanbang2022.mvp.ui.activity.quality_check;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dd2007.app.wuguanbang2022.R;
import com.dd2007.app.wuguanbang2022.view.LineControllerView;

public class CorrectionDetailsTransferActivity_ViewBinding implements Unbinder {

    private CorrectionDetailsTransferActivity target;

    public CorrectionDetailsTransferActivity_ViewBinding(CorrectionDetailsTransferActivity target, View source) {
        this.target = target;

        target.self_project_name = Utils.findRequiredViewAsType(source, R.id.self_project_name, "field 'self_project_name'", LineControllerView.class);
        target.edt_ipshuomingtext = Utils.findRequiredViewAsType(source, R.id.edt_ipshuomingtext, "field 'edt_ipshuomingtext'", TextView.class);
    }

    @Override
    public void unbind() {
        CorrectionDetailsTransferActivity target = this.target;
        // A second unbind call fails here, because the first call nulls the stored target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.self_project_name = null;
        target.edt_ipshuomingtext = null;
    }
}
