/*
 * Connects the personal group screen's views to its activity. The constructor looks up each
 * required view in the layout, stores the typed views in the activity's fields, and attaches click
 * listeners that all forward to the activity's single onClick method. The views that carry
 * listeners are also kept in this object's own fields. unbind later uses those fields to detach
 * the listeners and clear every field on the activity, and it may run only once.
 */
package com.dd2007.app.wuguanbang2022.mvp.ui.activity.group;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dd2007.app.wuguanbang2022.R;
import com.dd2007.app.wuguanbang2022.view.LineControllerView;

public class GroupPersonalActivity_ViewBinding implements Unbinder {
    private GroupPersonalActivity target;

    private View view7f090234;
    private View view7f090233;
    private View view7f09075f;
    private View view7f090235;

    /**
     * Each lookup fails at once if the id is missing from the layout or has an unexpected type.
     * The four clickable views all call target.onClick with the clicked view, so one handler
     * serves every button.
     */
    public GroupPersonalActivity_ViewBinding(final GroupPersonalActivity target, View source) {
        this.target = target;

        View view;
        target.iv_c2c_icon = Utils.findRequiredViewAsType(source, R.id.iv_c2c_icon, "field 'iv_c2c_icon'", ImageView.class);
        target.txt_name = Utils.findRequiredViewAsType(source, R.id.txt_name, "field 'txt_name'", TextView.class);
        target.iv_c2c_sax = Utils.findRequiredViewAsType(source, R.id.iv_c2c_sax, "field 'iv_c2c_sax'", ImageView.class);
        // This view is needed both as a field and as a click source, so it is found once, cast for
        // the field, and kept for unbind.
        view = Utils.findRequiredView(source, R.id.group_clear_nicknamePrefix_button, "field 'group_clear_nicknamePrefix_button' and method 'onClick'");
        target.group_clear_nicknamePrefix_button = Utils.castView(view, R.id.group_clear_nicknamePrefix_button, "field 'group_clear_nicknamePrefix_button'", LineControllerView.class);
        view7f090234 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // These two rows are bound as fields only and get no click listener here.
        target.group_clear_linju_button = Utils.findRequiredViewAsType(source, R.id.group_clear_linju_button, "field 'group_clear_linju_button'", LineControllerView.class);
        target.group_clear_forbidden_button = Utils.findRequiredViewAsType(source, R.id.group_clear_forbidden_button, "field 'group_clear_forbidden_button'", LineControllerView.class);
        view = Utils.findRequiredView(source, R.id.group_clear_msg_button, "field 'group_clear_msg_button' and method 'onClick'");
        target.group_clear_msg_button = Utils.castView(view, R.id.group_clear_msg_button, "field 'group_clear_msg_button'", LineControllerView.class);
        view7f090233 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // This view and group_complaint only route clicks and have no activity field, so the
        // stored reference is the only way unbind can reach them.
        view = Utils.findRequiredView(source, R.id.tv_start_certifying, "method 'onClick'");
        view7f09075f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.group_complaint, "method 'onClick'");
        view7f090235 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        GroupPersonalActivity target = this.target;
        // Clearing target first makes a second unbind call throw instead of touching the activity
        // again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.iv_c2c_icon = null;
        target.txt_name = null;
        target.iv_c2c_sax = null;
        target.group_clear_nicknamePrefix_button = null;
        target.group_clear_linju_button = null;
        target.group_clear_forbidden_button = null;
        target.group_clear_msg_button = null;

        // Detaching the listeners drops the anonymous classes that hold a reference to the
        // activity, and then the views themselves are released.
        view7f090234.setOnClickListener(null);
        view7f090234 = null;
        view7f090233.setOnClickListener(null);
        view7f090233 = null;
        view7f09075f.setOnClickListener(null);
        view7f09075f = null;
        view7f090235.setOnClickListener(null);
        view7f090235 = null;
    }
}
