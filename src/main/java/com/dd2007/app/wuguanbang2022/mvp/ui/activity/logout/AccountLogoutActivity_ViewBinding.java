/*
 * Binds AccountLogoutActivity's two input fields and the get-code TextView by id. It routes clicks
 * on three views (get-code, back and next) to the activity's onClick through debouncing listeners.
 * The three click views are kept in private fields so that unbind can detach their listeners and
 * clear every reference. A binding can be unbound only once.
 */
package com.dd2007.app.wuguanbang2022.mvp.ui.activity.logout;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dd2007.app.wuguanbang2022.R;

public class AccountLogoutActivity_ViewBinding implements Unbinder {

    private AccountLogoutActivity target;

    public AccountLogoutActivity_ViewBinding(AccountLogoutActivity target, View source) {
        this.target = target;
        // Throws if the id is missing or the view is not an EditText. The quoted text names the
        // field in that error.
        target.et_forget_password_phone = Utils.findRequiredViewAsType(source, R.id.et_forget_password_phone, "field 'et_forget_password_phone'", EditText.class);
        target.et_forget_password_code = Utils.findRequiredViewAsType(source, R.id.et_forget_password_code, "field 'et_forget_password_code'", EditText.class);

        View view;

        // The get-code view is both a bound field and a click source, so it is found once and then
        // cast to TextView.
        view = Utils.findRequiredView(source, R.id.tv_forget_password_phone_get_code, "field 'tv_forget_password_phone_get_code' and method 'onClick'");
        target.tv_forget_password_phone_get_code = Utils.castView(view, R.id.tv_forget_password_phone_get_code, "field 'tv_forget_password_phone_get_code'", TextView.class);
        // Kept so that unbind can remove this listener.
        mPhoneGetCodeView = view;
        // The debouncing listener drops a repeated click that arrives before the previous one has
        // been released, so the SMS request is not sent twice by a double tap.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        // The back view only has a click handler, so it is found but no field is assigned.
        view = Utils.findRequiredView(source, R.id.iv_forget_password_black, "method 'onClick'");
        mBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.tv_forget_password_success, "method 'onClick'");
        mSuccessView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        AccountLogoutActivity target = this.target;
        // A second unbind throws, because target was already set to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.et_forget_password_phone = null;
        target.et_forget_password_code = null;
        target.tv_forget_password_phone_get_code = null;

        // Detaching listeners drops the anonymous classes' hold on the activity.
        mPhoneGetCodeView.setOnClickListener(null);
        mPhoneGetCodeView = null;
        mBackView.setOnClickListener(null);
        mBackView = null;
        mSuccessView.setOnClickListener(null);
        mSuccessView = null;
    }

    private View mPhoneGetCodeView;
    private View mBackView;
    private View mSuccessView;

}
