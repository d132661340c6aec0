/*
 * Looks up twelve required views in the source view and stores them in CleaningDetailsActivity
 * fields. Three of them, the submit text, the reporter name and the result switch, are wired to
 * the activity's single onClick through debounced listeners. The three clickable views are also
 * kept in binder fields, so unbind can detach their listeners after it nulls the activity's
 * fields. The constructor must run before unbind, and a second unbind throws.
 */
package com.dd2007.app.wuguanbang2022.mvp.ui.activity.cleaning;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dd2007.app.wuguanbang2022.R;

/**
 * Binds the views of CleaningDetailsActivity and routes submit, reporter and result-switch clicks
 * to its onClick.
 */
public class CleaningDetailsActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and nulled by unbind; the null check at the top of unbind relies on
     * it.
     */
    private CleaningDetailsActivity target;

    /**
     * Clickable views kept only so unbind can remove their listeners; each is nulled right after.
     */
    private View viewSuccess;
    private View viewReportedName;
    private View viewSwitchResult;

    @UiThread
    public CleaningDetailsActivity_ViewBinding(final CleaningDetailsActivity target, View source) {
        this.target = target;

        // Reused for each clickable view: findRequiredView fetches it once, castView types it for
        // the field, and the same reference is saved and given a listener.
        View view;
        // Every id is required; a missing one fails at bind time.
        target.rv_cleaning_details = Utils.findRequiredViewAsType(source, R.id.rv_cleaning_details, "field 'rv_cleaning_details'", RecyclerView.class);
        target.rv_cleaning_details_photo = Utils.findRequiredViewAsType(source, R.id.rv_cleaning_details_photo, "field 'rv_cleaning_details_photo'", RecyclerView.class);
        target.rv_cleaning_details_go_photo = Utils.findRequiredViewAsType(source, R.id.rv_cleaning_details_go_photo, "field 'rv_cleaning_details_go_photo'", RecyclerView.class);
        // The description names both the field and the method, so a failed lookup reports both
        // uses in its error.
        view = Utils.findRequiredView(source, R.id.tv_cleaning_details_success, "field 'tv_cleaning_details_success' and method 'onClick'");
        target.tv_cleaning_details_success = Utils.castView(view, R.id.tv_cleaning_details_success, "field 'tv_cleaning_details_success'", TextView.class);
        viewSuccess = view;
        // Debounced: a quick double tap on submit reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.rg_ys_result = Utils.findRequiredViewAsType(source, R.id.rg_ys_result, "field 'rg_ys_result'", RadioGroup.class);
        target.rb_ys_no = Utils.findRequiredViewAsType(source, R.id.rb_ys_no, "field 'rb_ys_no'", RadioButton.class);
        target.rb_ys_yes = Utils.findRequiredViewAsType(source, R.id.rb_ys_yes, "field 'rb_ys_yes'", RadioButton.class);
        target.edt_ipshuomingtext = Utils.findRequiredViewAsType(source, R.id.edt_ipshuomingtext, "field 'edt_ipshuomingtext'", EditText.class);
        // Same pattern as the submit view; all three listeners call the one onClick, passing the
        // tapped view so it can branch on it.
        view = Utils.findRequiredView(source, R.id.tv_reported_name, "field 'tv_reported_name' and method 'onClick'");
        target.tv_reported_name = Utils.castView(view, R.id.tv_reported_name, "field 'tv_reported_name'", TextView.class);
        viewReportedName = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // A click listener, so onClick runs when the switch is tapped but not when its checked
        // state is set from code.
        view = Utils.findRequiredView(source, R.id.switch_result, "field 'switch_result' and method 'onClick'");
        target.switch_result = Utils.castView(view, R.id.switch_result, "field 'switch_result'", Switch.class);
        viewSwitchResult = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // These two stay plain View with no cast, so any view type with these ids binds.
        target.ll_patrol_result = Utils.findRequiredView(source, R.id.ll_patrol_result, "field 'll_patrol_result'");
        target.ll_not_upload = Utils.findRequiredView(source, R.id.ll_not_upload, "field 'll_not_upload'");
    }

    @Override
    @CallSuper
    public void unbind() {
        // Local copy lets the fields be cleared through it after this.target is nulled.
        CleaningDetailsActivity target = this.target;
        // A second unbind throws instead of clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rv_cleaning_details = null;
        target.rv_cleaning_details_photo = null;
        target.rv_cleaning_details_go_photo = null;
        target.tv_cleaning_details_success = null;
        target.rg_ys_result = null;
        target.rb_ys_no = null;
        target.rb_ys_yes = null;
        target.edt_ipshuomingtext = null;
        target.tv_reported_name = null;
        target.switch_result = null;
        target.ll_patrol_result = null;
        target.ll_not_upload = null;

        // Listeners are removed after the fields are nulled; at this point the views are reachable
        // only through the binder's own references.
        viewSuccess.setOnClickListener(null);
        viewSuccess = null;
        viewReportedName.setOnClickListener(null);
        viewReportedName = null;
        viewSwitchResult.setOnClickListener(null);
        viewSwitchResult = null;
    }
}
