/*
 * Connects GroupInfoLocalActivity's fields to its layout's views and routes taps on eleven of them
 * to the activity's single onClick(View). Plain fields are found by id and cast to their declared
 * type. Clickable views are found, cast when the activity keeps a field for them, remembered in a
 * private field, and given a debouncing listener. The exit-group and start-certifying views have
 * no activity field and are reached only through their listener. unbind reverses both halves,
 * nulling the activity's 23 fields and then detaching and forgetting the 11 listened views.
 */
package com.dd2007.app.wuguanbang2022.mvp.ui.activity.group;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dd2007.app.wuguanbang2022.R;
import com.dd2007.app.wuguanbang2022.view.LabelGridView;
import com.dd2007.app.wuguanbang2022.view.LineControllerView;

public class GroupInfoLocalActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and nulled by unbind; its null state marks the bindings as cleared.
     */
    private GroupInfoLocalActivity target;

    /** Views that carry a click listener, kept so unbind can detach it. */
    private View view_txt_group_info_local_exit_group;
    private View view_id_group_info_local_all_member;
    private View view_id_group_info_local_group_name;
    private View view_id_group_info_local_placard;
    private View view_view_more_group_members;
    private View view_tv_start_certifying;
    private View view_id_group_info_group_member;
    private View view_id_group_info_group_notice;
    private View view_id_group_info_group_delete;
    private View view_id_group_info_group_complaint;
    private View view_id_group_info_group_suggestions;

    /**
     * Every required lookup throws if its id is absent from source, so the layout must contain all
     * of these ids; the text argument names the field or method in that error.
     */
    public GroupInfoLocalActivity_ViewBinding(final GroupInfoLocalActivity target, View source) {
        this.target = target;

        View view;
        // For a view that is both a field and a click target, findRequiredView fetches it once,
        // castView checks its type for the field, and the same View instance is kept for unbind.
        view = Utils.findRequiredView(source, R.id.id_group_info_local_all_member, "field 'id_group_info_local_all_member' and method 'onClick'");
        target.id_group_info_local_all_member = Utils.castView(view, R.id.id_group_info_local_all_member, "field 'id_group_info_local_all_member'", LineControllerView.class);
        view_id_group_info_local_all_member = view;
        // Each listener holds the final target and passes the tapped view to onClick, so onClick
        // must tell the eleven sources apart by view id. The debouncing base ignores a tap that
        // arrives before the main thread re-enables clicks, which blocks double submissions across
        // these rows.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.id_group_info_local_group_name, "field 'id_group_info_local_group_name' and method 'onClick'");
        target.id_group_info_local_group_name = Utils.castView(view, R.id.id_group_info_local_group_name, "field 'id_group_info_local_group_name'", LineControllerView.class);
        view_id_group_info_local_group_name = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.id_group_info_local_placard, "field 'id_group_info_local_placard' and method 'onClick'");
        target.id_group_info_local_placard = Utils.castView(view, R.id.id_group_info_local_placard, "field 'id_group_info_local_placard'", LineControllerView.class);
        view_id_group_info_local_placard = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The views from here without listeners are only cast and assigned: the two member lists
        // are RecyclerViews and the txt_ fields are TextViews.
        target.rv_member_ist = Utils.findRequiredViewAsType(source, R.id.rv_member_ist, "field 'rv_member_ist'", RecyclerView.class);
        target.txt_group_info_content = Utils.findRequiredViewAsType(source, R.id.txt_group_info_content, "field 'txt_group_info_content'", TextView.class);
        // ll_dsh_add, ll_dsh_set and ll_ddy are bound as plain View, so any view type under those
        // ids satisfies them.
        target.ll_dsh_add = Utils.findRequiredView(source, R.id.ll_dsh_add, "field 'll_dsh_add'");
        target.ll_dsh_set = Utils.findRequiredView(source, R.id.ll_dsh_set, "field 'll_dsh_set'");
        target.txt_name = Utils.findRequiredViewAsType(source, R.id.txt_name, "field 'txt_name'", TextView.class);
        target.txt_time = Utils.findRequiredViewAsType(source, R.id.txt_time, "field 'txt_time'", TextView.class);
        target.txt_num = Utils.findRequiredViewAsType(source, R.id.txt_num, "field 'txt_num'", TextView.class);
        target.txt_content = Utils.findRequiredViewAsType(source, R.id.txt_content, "field 'txt_content'", TextView.class);
        target.txt_interest = Utils.findRequiredViewAsType(source, R.id.txt_interest, "field 'txt_interest'", TextView.class);
        target.rv_member_active = Utils.findRequiredViewAsType(source, R.id.rv_member_active, "field 'rv_member_active'", RecyclerView.class);
        target.ll_ddy = Utils.findRequiredView(source, R.id.ll_ddy, "field 'll_ddy'");
        // This group-name row gets no listener, unlike the member, notice, delete, complaint and
        // suggestion rows that follow it.
        target.id_group_info_group_name = Utils.findRequiredViewAsType(source, R.id.id_group_info_group_name, "field 'id_group_info_group_name'", LineControllerView.class);
        view = Utils.findRequiredView(source, R.id.id_group_info_group_member, "field 'id_group_info_group_member' and method 'onClick'");
        target.id_group_info_group_member = Utils.castView(view, R.id.id_group_info_group_member, "field 'id_group_info_group_member'", LineControllerView.class);
        view_id_group_info_group_member = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.id_group_info_group_notice, "field 'id_group_info_group_notice' and method 'onClick'");
        target.id_group_info_group_notice = Utils.castView(view, R.id.id_group_info_group_notice, "field 'id_group_info_group_notice'", LineControllerView.class);
        view_id_group_info_group_notice = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.id_group_info_group_delete, "field 'id_group_info_group_delete' and method 'onClick'");
        target.id_group_info_group_delete = Utils.castView(view, R.id.id_group_info_group_delete, "field 'id_group_info_group_delete'", LineControllerView.class);
        view_id_group_info_group_delete = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.id_group_info_group_complaint, "field 'id_group_info_group_complaint' and method 'onClick'");
        target.id_group_info_group_complaint = Utils.castView(view, R.id.id_group_info_group_complaint, "field 'id_group_info_group_complaint'", LineControllerView.class);
        view_id_group_info_group_complaint = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.id_group_info_group_suggestions, "field 'id_group_info_group_suggestions' and method 'onClick'");
        target.id_group_info_group_suggestions = Utils.castView(view, R.id.id_group_info_group_suggestions, "field 'id_group_info_group_suggestions'", LineControllerView.class);
        view_id_group_info_group_suggestions = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.id_group_info_group_option = Utils.findRequiredViewAsType(source, R.id.id_group_info_group_option, "field 'id_group_info_group_option'", LineControllerView.class);
        // The memberList field is bound to the group_members id, so renaming either side means
        // keeping this mapping in step.
        target.memberList = Utils.findRequiredViewAsType(source, R.id.group_members, "field 'memberList'", LabelGridView.class);
        view = Utils.findRequiredView(source, R.id.view_more_group_members, "field 'view_more_group_members' and method 'onClick'");
        // Cast to View, the base type, so this lookup cannot fail on type; only a missing id
        // throws.
        target.view_more_group_members = Utils.castView(view, R.id.view_more_group_members, "field 'view_more_group_members'", View.class);
        view_view_more_group_members = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The description names only the method, since no activity field receives this view; the
        // private field is its only reference.
        view = Utils.findRequiredView(source, R.id.txt_group_info_local_exit_group, "method 'onClick'");
        view_txt_group_info_local_exit_group = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_start_certifying, "method 'onClick'");
        view_tv_start_certifying = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        GroupInfoLocalActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Reading and clearing target first makes a repeated unbind throw before any field is
        // touched.
        this.target = null;

        // Nulling these leaves the activity holding no views after unbind.
        target.id_group_info_local_all_member = null;
        target.id_group_info_local_group_name = null;
        target.id_group_info_local_placard = null;
        target.rv_member_ist = null;
        target.txt_group_info_content = null;
        target.ll_dsh_add = null;
        target.ll_dsh_set = null;
        target.txt_name = null;
        target.txt_time = null;
        target.txt_num = null;
        target.txt_content = null;
        target.txt_interest = null;
        target.rv_member_active = null;
        target.ll_ddy = null;
        target.id_group_info_group_name = null;
        target.id_group_info_group_member = null;
        target.id_group_info_group_notice = null;
        target.id_group_info_group_delete = null;
        target.id_group_info_group_complaint = null;
        target.id_group_info_group_suggestions = null;
        target.id_group_info_group_option = null;
        target.memberList = null;
        target.view_more_group_members = null;

        // Each listened view loses its listener before its reference is dropped, so the view no
        // longer holds a listener that captures the activity. These 11 pairs match the 11 views
        // given listeners in the constructor, and a view left out here would keep its listener.
        view_txt_group_info_local_exit_group.setOnClickListener(null);
        view_txt_group_info_local_exit_group = null;
        view_id_group_info_local_all_member.setOnClickListener(null);
        view_id_group_info_local_all_member = null;
        view_id_group_info_local_group_name.setOnClickListener(null);
        view_id_group_info_local_group_name = null;
        view_id_group_info_local_placard.setOnClickListener(null);
        view_id_group_info_local_placard = null;
        view_view_more_group_members.setOnClickListener(null);
        view_view_more_group_members = null;
        view_tv_start_certifying.setOnClickListener(null);
        view_tv_start_certifying = null;
        view_id_group_info_group_member.setOnClickListener(null);
        view_id_group_info_group_member = null;
        view_id_group_info_group_notice.setOnClickListener(null);
        view_id_group_info_group_notice = null;
        view_id_group_info_group_delete.setOnClickListener(null);
        view_id_group_info_group_delete = null;
        view_id_group_info_group_complaint.setOnClickListener(null);
        view_id_group_info_group_complaint = null;
        view_id_group_info_group_suggestions.setOnClickListener(null);
        view_id_group_info_group_suggestions = null;
    }
}
