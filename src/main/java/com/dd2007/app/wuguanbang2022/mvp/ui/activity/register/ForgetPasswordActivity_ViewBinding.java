/*
 * Connects the forgot-password layout to a ForgetPasswordActivity's fields and its single click
 * handler. The constructor looks up each view by id under the source view and stores it on the
 * activity. For six clickable views it installs a debouncing listener that forwards to the
 * activity's onClick(View), so onClick must tell the views apart by the view it receives. The
 * binding keeps its own reference to each clickable view so unbind can detach the listeners later.
 * The constructor must run after the layout is inflated, and unbind may be called only once; a
 * second call throws.
 */
package com.dd2007.app.wuguanbang2022.mvp.ui.activity.register;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dd2007.app.wuguanbang2022.R;

public class ForgetPasswordActivity_ViewBinding implements Unbinder {
    /**
     * The activity whose fields are filled here; unbind sets this to null, which also marks the
     * binding as cleared.
     */
    private ForgetPasswordActivity target;

    /**
     * Clickable views kept here only so unbind can remove their listeners; the two views with no
     * field on the activity can be reached only through these.
     */
    private View view7f090732;
    private View view7f090301;
    private View view7f090302;
    private View view7f090733;
    private View view7f090734;
    private View view7f090300;

    public ForgetPasswordActivity_ViewBinding(final ForgetPasswordActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws IllegalStateException, quoting the description string, if
        // the id is missing or the view is not an EditText, so a changed layout fails at bind time
        // rather than with a later null pointer.
        target.et_forget_password_phone = Utils.findRequiredViewAsType(source, R.id.et_forget_password_phone, "field 'et_forget_password_phone'", EditText.class);
        target.et_forget_password_code = Utils.findRequiredViewAsType(source, R.id.et_forget_password_code, "field 'et_forget_password_code'", EditText.class);
        target.et_forget_password_new_pwd = Utils.findRequiredViewAsType(source, R.id.et_forget_password_new_pwd, "field 'et_forget_password_new_pwd'", EditText.class);
        target.et_forget_password_get_pwd = Utils.findRequiredViewAsType(source, R.id.et_forget_password_get_pwd, "field 'et_forget_password_get_pwd'", EditText.class);
        // The view is fetched untyped first because the same instance is used three ways: cast
        // into the activity field, kept for unbind, and given a click listener.
        view = Utils.findRequiredView(source, R.id.tv_forget_password_phone_get_code, "field 'tv_forget_password_phone_get_code' and method 'onClick'");
        target.tv_forget_password_phone_get_code = Utils.castView(view, R.id.tv_forget_password_phone_get_code, "field 'tv_forget_password_phone_get_code'", TextView.class);
        view7f090732 = view;
        // ButterKnife's debouncing listener ignores a click that arrives while an earlier
        // debounced click is still being handled, so a quick double tap sends only one onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_forget_password_get_pwd, "field 'iv_forget_password_get_pwd' and method 'onClick'");
        target.iv_forget_password_get_pwd = Utils.castView(view, R.id.iv_forget_password_get_pwd, "field 'iv_forget_password_get_pwd'", ImageView.class);
        view7f090301 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_forget_password_new_pwd_show, "field 'iv_forget_password_new_pwd_show' and method 'onClick'");
        target.iv_forget_password_new_pwd_show = Utils.castView(view, R.id.iv_forget_password_new_pwd_show, "field 'iv_forget_password_new_pwd_show'", ImageView.class);
        view7f090302 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // This view is cast to ImageView despite its tv prefix, so the layout view with this id
        // must be an ImageView or castView throws.
        view = Utils.findRequiredView(source, R.id.tv_forget_password_phone_pwd_show, "field 'tv_forget_password_phone_pwd_show' and method 'onClick'");
        target.tv_forget_password_phone_pwd_show = Utils.castView(view, R.id.tv_forget_password_phone_pwd_show, "field 'tv_forget_password_phone_pwd_show'", ImageView.class);
        view7f090733 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Only the listener is bound here; the activity has no field for this view, so the
        // description names just the method.
        view = Utils.findRequiredView(source, R.id.tv_forget_password_success, "method 'onClick'");
        view7f090734 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_forget_password_black, "method 'onClick'");
        view7f090300 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        ForgetPasswordActivity target = this.target;
        // Stops a second unbind here, before it would find the fields already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fields lets the activity drop its view references after unbinding.
        target.et_forget_password_phone = null;
        target.et_forget_password_code = null;
        target.et_forget_password_new_pwd = null;
        target.et_forget_password_get_pwd = null;
        target.tv_forget_password_phone_get_code = null;
        target.iv_forget_password_get_pwd = null;
        target.iv_forget_password_new_pwd_show = null;
        target.tv_forget_password_phone_pwd_show = null;

        // Removing the listeners breaks the link from each view back to the activity, which the
        // anonymous listener classes hold.
        view7f090732.setOnClickListener(null);
        view7f090732 = null;
        view7f090301.setOnClickListener(null);
        view7f090301 = null;
        view7f090302.setOnClickListener(null);
        view7f090302 = null;
        view7f090733.setOnClickListener(null);
        view7f090733 = null;
        view7f090734.setOnClickListener(null);
        view7f090734 = null;
        view7f090300.setOnClickListener(null);
        view7f090300 = null;
    }
}
