/*
 * Binds the single text field of the notification screen to its activity, with no click handlers.
 * unbind clears the field.
 */
package com.dd2007.app.wuguanbang2022.mvp.ui.activity.group;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dd2007.app.wuguanbang2022.R;

public class NotificationActivity_ViewBinding implements Unbinder {
    private NotificationActivity target;

    public NotificationActivity_ViewBinding(NotificationActivity target, View source) {
        this.target = target;

        target.edt_new_question_measure = Utils.findRequiredViewAsType(source, R.id.edt_new_question_measure, "field 'edt_new_question_measure'", EditText.class);
    }

    @Override
    public void unbind() {
        NotificationActivity target = this.target;
        // Nulling target on the first call makes a repeated unbind throw rather than clear the
        // field twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.edt_new_question_measure = null;

    }
}
