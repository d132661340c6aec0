/*
 * Binds the fragment's three clickable views, query record, my keys and the keys-home row, to its
 * onViewClicked method. The constructor looks up each view by id and sets a debouncing listener
 * that forwards the tapped view. unbind removes those listeners and drops every reference.
 */
package com.dd2007.app.wuguanbang2022.mvp.ui.fragment.smart;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dd2007.app.wuguanbang2022.R;

public class MainSmartDoorFragment_ViewBinding implements Unbinder {
    private MainSmartDoorFragment target;

    private View view2131297246;
    private View view2131297231;
    private View view2131297619;

    public MainSmartDoorFragment_ViewBinding(final MainSmartDoorFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails if the layout lacks this id, and the message names the method
        // that needed it.
        view = Utils.findRequiredView(source, R.id.ll_query_record, "method 'onViewClicked'");
        view2131297246 = view;
        // DebouncingOnClickListener ignores rapid repeat taps before it calls doClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_my_keys, "method 'onViewClicked'");
        view2131297231 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_keys_home, "method 'onViewClicked'");
        view2131297619 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // A second unbind throws because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        view2131297246.setOnClickListener(null);
        view2131297246 = null;
        view2131297231.setOnClickListener(null);
        view2131297231 = null;
        view2131297619.setOnClickListener(null);
        view2131297619 = null;
    }
}
