/*
 * Binds the confirm TextView of WithdrawDepositResultActivity by id and clears it on unbind, which
 * may run only once.
 */
package com.dd2007.app.wuguanbang2022.mvp.ui.activity.account_splitting;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dd2007.app.wuguanbang2022.R;

public class WithdrawDepositResultActivity_ViewBinding implements Unbinder {
    private WithdrawDepositResultActivity target;

    @UiThread
    public WithdrawDepositResultActivity_ViewBinding(WithdrawDepositResultActivity target, View source) {
        this.target = target;

        // Fails if the layout lacks txt_confirm or that view is not a TextView.
        target.txt_confirm = Utils.findRequiredViewAsType(source, R.id.txt_confirm, "field 'txt_confirm'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        WithdrawDepositResultActivity target = this.target;
        // A second unbind finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.txt_confirm = null;
    }
}
