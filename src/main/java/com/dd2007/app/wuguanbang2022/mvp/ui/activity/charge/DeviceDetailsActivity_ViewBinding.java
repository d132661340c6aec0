/*
 * Connects DeviceDetailsActivity's annotated fields and its click handler to the views of an
 * inflated layout, and can later undo that. The constructor looks up each view by id in source and
 * assigns it to the matching field on target. It then attaches debounced click listeners to the
 * record and offline text views, and both forward to target.onClick. unbind may run only once: it
 * clears the target reference, nulls every bound field and removes both listeners.
 */
package com.dd2007.app.wuguanbang2022.mvp.ui.activity.charge;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dd2007.app.wuguanbang2022.R;

/**
 * Holds the activity as target until unbind.
 */
public class DeviceDetailsActivity_ViewBinding implements Unbinder {
    private DeviceDetailsActivity target;

    /**
     * The two clickable views are kept so that unbind can remove their listeners.
     */
    private View view7f090806;
    private View view7f090805;

    public DeviceDetailsActivity_ViewBinding(final DeviceDetailsActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType fails with an exception if the id is missing or the view is not
        // of the given class; the quoted description names the field in the message.
        target.txt_device_details_device_name = Utils.findRequiredViewAsType(source, R.id.txt_device_details_device_name, "field 'txt_device_details_device_name'", TextView.class);
        target.txt_device_details_device_number = Utils.findRequiredViewAsType(source, R.id.txt_device_details_device_number, "field 'txt_device_details_device_number'", TextView.class);
        target.iv_device_details_mt = Utils.findRequiredViewAsType(source, R.id.iv_device_details_mt, "field 'iv_device_details_mt'", ImageView.class);
        target.txt_device_details_tiem = Utils.findRequiredViewAsType(source, R.id.txt_device_details_tiem, "field 'txt_device_details_tiem'", TextView.class);
        target.rv_device_details_top = Utils.findRequiredViewAsType(source, R.id.rv_device_details_top, "field 'rv_device_details_top'", RecyclerView.class);
        target.rv_device_details_charging_port = Utils.findRequiredViewAsType(source, R.id.rv_device_details_charging_port, "field 'rv_device_details_charging_port'", RecyclerView.class);
        target.rv_device_details_chart_view = Utils.findRequiredViewAsType(source, R.id.rv_device_details_chart_view, "field 'rv_device_details_chart_view'", RecyclerView.class);
        target.rv_device_details_time = Utils.findRequiredViewAsType(source, R.id.rv_device_details_time, "field 'rv_device_details_time'", RecyclerView.class);
        target.rv_device_details_list = Utils.findRequiredViewAsType(source, R.id.rv_device_details_list, "field 'rv_device_details_list'", RecyclerView.class);
        target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smartRefresh, "field 'smartRefresh'", SwipeRefreshLayout.class);
        // For click targets the view is only looked up, not stored on the activity.
        view = Utils.findRequiredView(source, R.id.txt_device_details_record, "method 'onClick'");
        view7f090806 = view;
        // DebouncingOnClickListener drops further taps that arrive before it resets, so a quick
        // double tap starts only one screen.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.txt_device_details_offline, "method 'onClick'");
        view7f090805 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        DeviceDetailsActivity target = this.target;
        // target is cleared right after this check, so a second call to unbind throws instead of
        // running again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields stops the activity from holding on to the view hierarchy.
        target.txt_device_details_device_name = null;
        target.txt_device_details_device_number = null;
        target.iv_device_details_mt = null;
        target.txt_device_details_tiem = null;
        target.rv_device_details_top = null;
        target.rv_device_details_charging_port = null;
        target.rv_device_details_chart_view = null;
        target.rv_device_details_time = null;
        target.rv_device_details_list = null;
        target.smartRefresh = null;

        // Removing the listeners drops the views' references back to the activity.
        view7f090806.setOnClickListener(null);
        view7f090806 = null;
        view7f090805.setOnClickListener(null);
        view7f090805 = null;
    }
}
