/*
 * Connects the billing settings layout to BillingSettingsActivity. Each field is found by id in
 * the source view and cast to its declared type. Fourteen of the views also get a debounced
 * listener that passes the clicked view to the activity's onClick. Those fourteen are kept in the
 * view_ fields, so unbind can still reach them after it has nulled the activity's fields. The
 * activity's view fields are valid only from construction until unbind. Adding a clickable view
 * means adding four things: a view_ field, the lookup and listener here, the nulling of its field,
 * and the listener removal in unbind.
 */
package com.dd2007.app.wuguanbang2022.mvp.ui.activity.charge;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dd2007.app.wuguanbang2022.R;
import com.dd2007.app.wuguanbang2022.view.LineControllerView;

/**
 * Binds BillingSettingsActivity's views to its fields and routes the clickable ones to its single
 * onClick; unbind() undoes both and may run only once.
 */
public class BillingSettingsActivity_ViewBinding implements Unbinder {
    private BillingSettingsActivity target;

    /**
     * Holds one reference per clickable view, separate from the activity's fields. unbind nulls
     * those fields first and then uses these to remove the listeners.
     */
    private View view_cb_billing_settings_amount_deduction, view_cb_billing_settings_time_deduction, view_cb_billing_settings_max_power, view_cb_billing_settings_real_time_power, view_ll_billing_settings_method_button, view_ll_billing_settings_rule_button, view_cb_billing_settings_power_billing, view_cb_billing_settings_sharing_billing, view_cb_billing_settings_no_refundable, view_cb_billing_settings_refundable, view_txt_billing_settings_high_start, view_txt_billing_settings_high_end, view_txt_billing_settings_charge_settings_add, view_text_billing_settings_price;

    public BillingSettingsActivity_ViewBinding(final BillingSettingsActivity target, View source) {
        // Kept so unbind can clear the activity's fields later. Once it is set to null, the
        // binding counts as released.
        this.target = target;

        // A scratch variable reused for every clickable lookup. Each result is copied into its
        // view_ field before the next lookup overwrites it.
        View view;
        // Views without a listener use findRequiredViewAsType, which finds and casts in one step.
        // A missing id or a wrong view class throws at this point.
        target.ll_gaoji_top = Utils.findRequiredViewAsType(source, R.id.ll_gaoji_top, "field 'll_gaoji_top'", View.class);
        target.gaoji_top = Utils.findRequiredViewAsType(source, R.id.gaoji_top, "field 'gaoji_top'", View.class);
        // Clickable views are first fetched as a plain View, because the same object is needed for
        // both the typed field and the listener. The description names the method too, so an error
        // points at both.
        view = Utils.findRequiredView(source, R.id.cb_billing_settings_time_deduction, "field 'cb_billing_settings_time_deduction' and method 'onClick'");
        // castView checks that the found view is an ImageView before it is stored in the field.
        target.cb_billing_settings_time_deduction = Utils.castView(view, R.id.cb_billing_settings_time_deduction, "field 'cb_billing_settings_time_deduction'", ImageView.class);
        view_cb_billing_settings_time_deduction = view;
        // DebouncingOnClickListener ignores further clicks until it re-enables itself, so a quick
        // double tap reaches onClick only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Every listener forwards to the same onClick with the clicked view, so the
                // activity must tell the sources apart by the view it receives.
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.cb_billing_settings_amount_deduction, "field 'cb_billing_settings_amount_deduction' and method 'onClick'");
        target.cb_billing_settings_amount_deduction = Utils.castView(view, R.id.cb_billing_settings_amount_deduction, "field 'cb_billing_settings_amount_deduction'", ImageView.class);
        view_cb_billing_settings_amount_deduction = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // These two containers are typed as View, so the activity can use only View-level
        // operations on them without a cast.
        target.ll_time_deduction = Utils.findRequiredViewAsType(source, R.id.ll_time_deduction, "field 'll_time_deduction'", View.class);
        target.ll_amount_deduction = Utils.findRequiredViewAsType(source, R.id.ll_amount_deduction, "field 'll_amount_deduction'", View.class);
        // The price text is a TextView that is also clickable, unlike the plain text fields bound
        // further down.
        view = Utils.findRequiredView(source, R.id.text_billing_settings_price, "field 'text_billing_settings_price' and method 'onClick'");
        target.text_billing_settings_price = Utils.castView(view, R.id.text_billing_settings_price, "field 'text_billing_settings_price'", TextView.class);
        view_text_billing_settings_price = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // LineControllerView fields fail the cast if the layout puts a different class at these
        // ids.
        target.lcv_billing_settings_stop_power = Utils.findRequiredViewAsType(source, R.id.lcv_billing_settings_stop_power, "field 'lcv_billing_settings_stop_power'", LineControllerView.class);
        target.lcv_billing_settings_delay_time = Utils.findRequiredViewAsType(source, R.id.lcv_billing_settings_delay_time, "field 'lcv_billing_settings_delay_time'", LineControllerView.class);
        target.lcv_billing_settings_free_time = Utils.findRequiredViewAsType(source, R.id.lcv_billing_settings_free_time, "field 'lcv_billing_settings_free_time'", LineControllerView.class);
        target.ll_billing_settings_stop = Utils.findRequiredViewAsType(source, R.id.ll_billing_settings_stop, "field 'll_billing_settings_stop'", View.class);
        view = Utils.findRequiredView(source, R.id.cb_billing_settings_refundable, "field 'cb_billing_settings_refundable' and method 'onClick'");
        target.cb_billing_settings_refundable = Utils.castView(view, R.id.cb_billing_settings_refundable, "field 'cb_billing_settings_refundable'", ImageView.class);
        view_cb_billing_settings_refundable = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.cb_billing_settings_no_refundable, "field 'cb_billing_settings_no_refundable' and method 'onClick'");
        target.cb_billing_settings_no_refundable = Utils.castView(view, R.id.cb_billing_settings_no_refundable, "field 'cb_billing_settings_no_refundable'", ImageView.class);
        view_cb_billing_settings_no_refundable = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The amount selection list is bound without any listener here.
        target.rv_billing_settings_amount_selection = Utils.findRequiredViewAsType(source, R.id.rv_billing_settings_amount_selection, "field 'rv_billing_settings_amount_selection'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.cb_billing_settings_max_power, "field 'cb_billing_settings_max_power' and method 'onClick'");
        target.cb_billing_settings_max_power = Utils.castView(view, R.id.cb_billing_settings_max_power, "field 'cb_billing_settings_max_power'", ImageView.class);
        view_cb_billing_settings_max_power = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.cb_billing_settings_real_time_power, "field 'cb_billing_settings_real_time_power' and method 'onClick'");
        target.cb_billing_settings_real_time_power = Utils.castView(view, R.id.cb_billing_settings_real_time_power, "field 'cb_billing_settings_real_time_power'", ImageView.class);
        view_cb_billing_settings_real_time_power = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The method and rule buttons are bound as plain View containers with a listener. Their
        // companion ImageViews are bound without one.
        view = Utils.findRequiredView(source, R.id.ll_billing_settings_method_button, "field 'll_billing_settings_method_button' and method 'onClick'");
        target.ll_billing_settings_method_button = Utils.castView(view, R.id.ll_billing_settings_method_button, "field 'll_billing_settings_method_button'", View.class);
        view_ll_billing_settings_method_button = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.ll_billing_settings_method = Utils.findRequiredViewAsType(source, R.id.ll_billing_settings_method, "field 'll_billing_settings_method'", View.class);
        // Bound only as a field and given no click listener here.
        target.iv_billing_settings_method_button = Utils.findRequiredViewAsType(source, R.id.iv_billing_settings_method_button, "field 'iv_billing_settings_method_button'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.ll_billing_settings_rule_button, "field 'll_billing_settings_rule_button' and method 'onClick'");
        target.ll_billing_settings_rule_button = Utils.castView(view, R.id.ll_billing_settings_rule_button, "field 'll_billing_settings_rule_button'", View.class);
        view_ll_billing_settings_rule_button = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.ll_billing_settings_rule = Utils.findRequiredViewAsType(source, R.id.ll_billing_settings_rule, "field 'll_billing_settings_rule'", View.class);
        // Like the method button's icon, this ImageView is only bound and gets no listener.
        target.iv_billing_settings_rule_button = Utils.findRequiredViewAsType(source, R.id.iv_billing_settings_rule_button, "field 'iv_billing_settings_rule_button'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.cb_billing_settings_sharing_billing, "field 'cb_billing_settings_sharing_billing' and method 'onClick'");
        target.cb_billing_settings_sharing_billing = Utils.castView(view, R.id.cb_billing_settings_sharing_billing, "field 'cb_billing_settings_sharing_billing'", ImageView.class);
        view_cb_billing_settings_sharing_billing = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.cb_billing_settings_power_billing, "field 'cb_billing_settings_power_billing' and method 'onClick'");
        target.cb_billing_settings_power_billing = Utils.castView(view, R.id.cb_billing_settings_power_billing, "field 'cb_billing_settings_power_billing'", ImageView.class);
        view_cb_billing_settings_power_billing = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // This text field is not clickable, unlike cb_billing_settings_power_billing just above
        // it.
        target.txt_billing_settings_power_billing = Utils.findRequiredViewAsType(source, R.id.txt_billing_settings_power_billing, "field 'txt_billing_settings_power_billing'", TextView.class);
        target.ll_billing_settings_sharing_billing = Utils.findRequiredViewAsType(source, R.id.ll_billing_settings_sharing_billing, "field 'll_billing_settings_sharing_billing'", View.class);
        // The high start and high end texts are clickable. The low start and low end texts below
        // are bound without listeners.
        view = Utils.findRequiredView(source, R.id.txt_billing_settings_high_start, "field 'txt_billing_settings_high_start' and method 'onClick'");
        target.txt_billing_settings_high_start = Utils.castView(view, R.id.txt_billing_settings_high_start, "field 'txt_billing_settings_high_start'", TextView.class);
        view_txt_billing_settings_high_start = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.txt_billing_settings_high_end, "field 'txt_billing_settings_high_end' and method 'onClick'");
        target.txt_billing_settings_high_end = Utils.castView(view, R.id.txt_billing_settings_high_end, "field 'txt_billing_settings_high_end'", TextView.class);
        view_txt_billing_settings_high_end = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The low range texts get no click route through this binding.
        target.txt_billing_settings_low_start = Utils.findRequiredViewAsType(source, R.id.txt_billing_settings_low_start, "field 'txt_billing_settings_low_start'", TextView.class);
        target.txt_billing_settings_low_end = Utils.findRequiredViewAsType(source, R.id.txt_billing_settings_low_end, "field 'txt_billing_settings_low_end'", TextView.class);
        target.rv_billing_settings_charge_settings = Utils.findRequiredViewAsType(source, R.id.rv_billing_settings_charge_settings, "field 'rv_billing_settings_charge_settings'", RecyclerView.class);
        // Bound as a plain View, so the field gives no TextView methods without a cast.
        target.txt_settings_rule = Utils.findRequiredViewAsType(source, R.id.txt_settings_rule, "field 'txt_settings_rule'", View.class);
        target.ll_settings_rule = Utils.findRequiredViewAsType(source, R.id.ll_settings_rule, "field 'll_settings_rule'", View.class);
        // The last clickable binding. Its reference goes into
        // view_txt_billing_settings_charge_settings_add for unbind.
        view = Utils.findRequiredView(source, R.id.txt_billing_settings_charge_settings_add, "field 'txt_billing_settings_charge_settings_add' and method 'onClick'");
        target.txt_billing_settings_charge_settings_add = Utils.castView(view, R.id.txt_billing_settings_charge_settings_add, "field 'txt_billing_settings_charge_settings_add'", TextView.class);
        view_txt_billing_settings_charge_settings_add = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        BillingSettingsActivity target = this.target;
        // A second unbind, or one after a failed unbind, hits this guard, because target is
        // cleared before any other step.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first, so the binding counts as released even if a later step throws.
        this.target = null;

        // Nulling the fields drops the activity's references to the view tree.
        target.ll_gaoji_top = null;
        target.gaoji_top = null;
        target.cb_billing_settings_time_deduction = null;
        target.cb_billing_settings_amount_deduction = null;
        target.ll_time_deduction = null;
        target.ll_amount_deduction = null;
        target.text_billing_settings_price = null;
        target.lcv_billing_settings_stop_power = null;
        target.lcv_billing_settings_delay_time = null;
        target.lcv_billing_settings_free_time = null;
        target.ll_billing_settings_stop = null;
        target.cb_billing_settings_refundable = null;
        target.cb_billing_settings_no_refundable = null;
        target.rv_billing_settings_amount_selection = null;
        target.cb_billing_settings_max_power = null;
        target.cb_billing_settings_real_time_power = null;
        target.ll_billing_settings_method_button = null;
        target.ll_billing_settings_method = null;
        target.iv_billing_settings_method_button = null;
        target.ll_billing_settings_rule_button = null;
        target.ll_billing_settings_rule = null;
        target.iv_billing_settings_rule_button = null;
        target.cb_billing_settings_sharing_billing = null;
        target.cb_billing_settings_power_billing = null;
        target.txt_billing_settings_power_billing = null;
        target.ll_billing_settings_sharing_billing = null;
        target.txt_billing_settings_high_start = null;
        target.txt_billing_settings_high_end = null;
        target.txt_billing_settings_low_start = null;
        target.txt_billing_settings_low_end = null;
        target.rv_billing_settings_charge_settings = null;
        target.txt_settings_rule = null;
        target.ll_settings_rule = null;
        target.txt_billing_settings_charge_settings_add = null;

        // Listeners are removed through the stored references, because the activity fields are
        // already null. Each anonymous listener holds the activity, so a listener left in place
        // keeps the activity reachable from its view.
        view_cb_billing_settings_amount_deduction.setOnClickListener(null);
        view_cb_billing_settings_amount_deduction = null;
        view_cb_billing_settings_time_deduction.setOnClickListener(null);
        view_cb_billing_settings_time_deduction = null;
        view_cb_billing_settings_max_power.setOnClickListener(null);
        view_cb_billing_settings_max_power = null;
        view_cb_billing_settings_real_time_power.setOnClickListener(null);
        view_cb_billing_settings_real_time_power = null;
        view_ll_billing_settings_method_button.setOnClickListener(null);
        view_ll_billing_settings_method_button = null;
        view_ll_billing_settings_rule_button.setOnClickListener(null);
        view_ll_billing_settings_rule_button = null;
        view_cb_billing_settings_power_billing.setOnClickListener(null);
        view_cb_billing_settings_power_billing = null;
        view_cb_billing_settings_sharing_billing.setOnClickListener(null);
        view_cb_billing_settings_sharing_billing = null;
        view_cb_billing_settings_no_refundable.setOnClickListener(null);
        view_cb_billing_settings_no_refundable = null;
        view_cb_billing_settings_refundable.setOnClickListener(null);
        view_cb_billing_settings_refundable = null;
        view_txt_billing_settings_high_start.setOnClickListener(null);
        view_txt_billing_settings_high_start = null;
        view_txt_billing_settings_high_end.setOnClickListener(null);
        view_txt_billing_settings_high_end = null;
        view_txt_billing_settings_charge_settings_add.setOnClickListener(null);
        view_txt_billing_settings_charge_settings_add = null;
        // This order differs from the binding order, but each of the fourteen view_ fields is
        // detached and cleared once.
        view_text_billing_settings_price.setOnClickListener(null);
        view_text_billing_settings_price = null;
    }
}
