/*
 * Finds each form view of CompanyRegisterActivity in the inflated source, stores it in the
 * activity's field and gives the three clickable views a debounced listener that calls onClick.
 * unbind reverses this: it nulls every field and detaches the listeners, and the object cannot be
 * used again afterward. A missing or wrongly typed view makes the constructor throw, and the
 * message names the field or method.
 */
package com.dd2007.app.wuguanbang2022.mvp.ui.activity.register;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dd2007.app.wuguanbang2022.R;

/**
 * Binds CompanyRegisterActivity's form fields; the region text, the get-code label and the
 * register button all route to its onClick.
 */
public class CompanyRegisterActivity_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind. A null value means the bindings are gone.
     */
    private CompanyRegisterActivity target;

    /**
     * These views are kept only so unbind can detach their listeners.
     */
    private View viewCity;
    private View viewGetCode;
    private View viewSuccess;

    public CompanyRegisterActivity_ViewBinding(final CompanyRegisterActivity target, View source) {
        this.target = target;

        View view;
        target.et_company_register_name = Utils.findRequiredViewAsType(source, R.id.et_company_register_name, "field 'et_company_register_name'", EditText.class);
        target.et_company_register_address = Utils.findRequiredViewAsType(source, R.id.et_company_register_address, "field 'et_company_register_address'", EditText.class);
        target.et_company_register_people = Utils.findRequiredViewAsType(source, R.id.et_company_register_people, "field 'et_company_register_people'", EditText.class);
        target.et_company_register_phone = Utils.findRequiredViewAsType(source, R.id.et_company_register_phone, "field 'et_company_register_phone'", EditText.class);
        target.et_company_register_code = Utils.findRequiredViewAsType(source, R.id.et_company_register_code, "field 'et_company_register_code'", EditText.class);
        target.et_company_register_pwd = Utils.findRequiredViewAsType(source, R.id.et_company_register_pwd, "field 'et_company_register_pwd'", EditText.class);
        target.et_company_register_get_pwd = Utils.findRequiredViewAsType(source, R.id.et_company_register_get_pwd, "field 'et_company_register_get_pwd'", EditText.class);
        // The region text is both a field and a click target, so it is found once, cast, and then
        // given the listener.
        view = Utils.findRequiredView(source, R.id.txt_company_register_city, "field 'txt_company_register_city' and method 'onClick'");
        target.txt_company_register_city = Utils.castView(view, R.id.txt_company_register_city, "field 'txt_company_register_city'", TextView.class);
        viewCity = view;
        // Repeat taps in quick succession are ignored, so a double tap does not request the region
        // tree twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_company_register_get_code, "field 'tv_company_register_get_code' and method 'onClick'");
        target.tv_company_register_get_code = Utils.castView(view, R.id.tv_company_register_get_code, "field 'tv_company_register_get_code'", TextView.class);
        viewGetCode = view;
        // The same debouncing guards the SMS request against a double tap.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The register button has no field, only the click handler.
        view = Utils.findRequiredView(source, R.id.tv_company_register_success, "method 'onClick'");
        viewSuccess = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        CompanyRegisterActivity target = this.target;
        // Calling unbind twice throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every bound field is nulled, in an order that need not match the order in which they
        // were bound.
        target.et_company_register_name = null;
        target.txt_company_register_city = null;
        target.et_company_register_address = null;
        target.et_company_register_people = null;
        target.et_company_register_phone = null;
        target.et_company_register_code = null;
        target.tv_company_register_get_code = null;
        target.et_company_register_pwd = null;
        target.et_company_register_get_pwd = null;

        // Listeners are removed before the references are dropped.
        viewCity.setOnClickListener(null);
        viewCity = null;
        viewGetCode.setOnClickListener(null);
        viewGetCode = null;
        viewSuccess.setOnClickListener(null);
        viewSuccess = null;
    }
}
