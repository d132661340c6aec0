/*
 * Wires the views of VerificationStandardDetailsActivity from its layout and removes that wiring
 * again. The constructor looks up each view by id, fails if any is missing, casts it where the
 * field needs a subtype, and stores it in the activity's field. The switch and the two button
 * views also get debounced click listeners that forward to the activity's onClick. unbind clears
 * those fields and listeners and may run only once.
 */
package com.dd2007.app.wuguanbang2022.mvp.ui.activity.quality_check;

import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dd2007.app.wuguanbang2022.R;

public class VerificationStandardDetailsActivity_ViewBinding implements Unbinder {
    private VerificationStandardDetailsActivity target;

    /**
     * Keep the three clickable views so unbind can detach their listeners after the activity's own
     * fields are nulled.
     */
    private View view7f090686;
    private View view7f090767;
    private View view7f0908ba;

    @UiThread
    public VerificationStandardDetailsActivity_ViewBinding(final VerificationStandardDetailsActivity target, View source) {
        this.target = target;

        View view;
        target.txt_verification_details_title = Utils.findRequiredViewAsType(source, R.id.txt_verification_details_title, "field 'txt_verification_details_title'", TextView.class);
        target.rv_verification_details_show_photo = Utils.findRequiredViewAsType(source, R.id.rv_verification_details_show_photo, "field 'rv_verification_details_show_photo'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.switch_result, "field 'switch_result' and method 'onClick'");
        target.switch_result = Utils.castView(view, R.id.switch_result, "field 'switch_result'", Switch.class);
        view7f090686 = view;
        // DebouncingOnClickListener drops rapid repeat taps, so one quick double tap on submit
        // triggers onClick only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.rv_show_gone = Utils.findRequiredViewAsType(source, R.id.rv_show_gone, "field 'rv_show_gone'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.tv_verification_details_success, "field 'tv_verification_details_success' and method 'onClick'");
        target.tv_verification_details_success = view;
        view7f090767 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.rv_verification_details_photo = Utils.findRequiredViewAsType(source, R.id.rv_verification_details_photo, "field 'rv_verification_details_photo'", RecyclerView.class);
        target.ll_rv_verification_details_photo_gone = Utils.findRequiredView(source, R.id.ll_rv_verification_details_photo_gone, "field 'll_rv_verification_details_photo_gone'");
        view = Utils.findRequiredView(source, R.id.txt_verification_details_new_question, "field 'txt_verification_details_new_question' and method 'onClick'");
        target.txt_verification_details_new_question = Utils.castView(view, R.id.txt_verification_details_new_question, "field 'txt_verification_details_new_question'", TextView.class);
        view7f0908ba = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        VerificationStandardDetailsActivity target = this.target;
        // A second unbind throws, because target is nulled on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.txt_verification_details_title = null;
        target.rv_verification_details_show_photo = null;
        target.switch_result = null;
        target.rv_show_gone = null;
        target.tv_verification_details_success = null;
        target.rv_verification_details_photo = null;
        target.ll_rv_verification_details_photo_gone = null;
        target.txt_verification_details_new_question = null;

        // Detaching the listeners stops the views from holding a reference back to the activity
        // after unbinding.
        view7f090686.setOnClickListener(null);
        view7f090686 = null;
        view7f090767.setOnClickListener(null);
        view7f090767 = null;
        view7f0908ba.setOnClickListener(null);
        view7f0908ba = null;
    }
}
