/*
 * Looks up the three text views by id when constructed and clears them again on unbind. Each
 * lookup throws if its id is absent from source or the view is not a TextView, so the inflated
 * layout must hold all three.
 */
package com.dd2007.app.wuguanbang2022.mvp.ui.activity.getmsg;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dd2007.app.wuguanbang2022.R;

/**
 * Binds the title, time and content views of the message details.
 */
public class MsgDetailsActivity_ViewBinding implements Unbinder {
    private MsgDetailsActivity target;

    @UiThread
    public MsgDetailsActivity_ViewBinding(MsgDetailsActivity target, View source) {
        this.target = target;

        target.txt_msg_details_title = Utils.findRequiredViewAsType(source, R.id.txt_msg_details_title, "field 'txt_msg_details_title'", TextView.class);
        target.txt_msg_details_time = Utils.findRequiredViewAsType(source, R.id.txt_msg_details_time, "field 'txt_msg_details_time'", TextView.class);
        target.txt_msg_details_content = Utils.findRequiredViewAsType(source, R.id.txt_msg_details_content, "field 'txt_msg_details_content'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MsgDetailsActivity target = this.target;
        // Clearing target first makes a second unbind throw; nulling the fields drops the
        // activity's references to the views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.txt_msg_details_title = null;
        target.txt_msg_details_time = null;
        target.txt_msg_details_content = null;
    }
}
