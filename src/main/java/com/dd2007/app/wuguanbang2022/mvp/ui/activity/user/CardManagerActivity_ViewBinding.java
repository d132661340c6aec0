/*
 * Connects CardManagerActivity's layout to its fields: it looks up the status bar, back button,
 * title, and the open and close marks and frames. It gives the open and close frames debouncing
 * listeners that call onViewClicked, which reads the view id to choose between enable and disable.
 * unbind nulls every field, detaches both listeners, and throws if called twice.
 */
package com.dd2007.app.wuguanbang2022.mvp.ui.activity.user;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dd2007.app.wuguanbang2022.R;

public class CardManagerActivity_ViewBinding implements Unbinder {
    private CardManagerActivity target;

    private View view7f0904ab;
    private View view7f0900ff;

    public CardManagerActivity_ViewBinding(final CardManagerActivity target, View source) {
        this.target = target;

        View view;
        // SysStatusBar is a plain View, so only its presence is checked; a missing id still
        // throws.
        target.SysStatusBar = Utils.findRequiredView(source, R.id.SysStatusBar, "field 'SysStatusBar'");
        target.btnLeft = Utils.findRequiredViewAsType(source, R.id.btnLeft, "field 'btnLeft'", Button.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        target.openSign = Utils.findRequiredViewAsType(source, R.id.open_sign, "field 'openSign'", ImageView.class);
        // The frame is the tap target; the sign ImageViews are bound separately only to toggle
        // their visibility.
        view = Utils.findRequiredView(source, R.id.open, "field 'open' and method 'onViewClicked'");
        target.open = Utils.castView(view, R.id.open, "field 'open'", FrameLayout.class);
        view7f0904ab = view;
        // Debouncing drops a quick second tap, so one tap produces one result before the activity
        // finishes.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.closeSign = Utils.findRequiredViewAsType(source, R.id.close_sign, "field 'closeSign'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.close, "field 'close' and method 'onViewClicked'");
        target.close = Utils.castView(view, R.id.close, "field 'close'", FrameLayout.class);
        view7f0900ff = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        CardManagerActivity target = this.target;
        // A second unbind throws instead of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.SysStatusBar = null;
        target.btnLeft = null;
        target.tvTitle = null;
        target.openSign = null;
        target.open = null;
        target.closeSign = null;
        target.close = null;

        // The kept references let the listeners be removed even after the activity fields have
        // been nulled.
        view7f0904ab.setOnClickListener(null);
        view7f0904ab = null;
        view7f0900ff.setOnClickListener(null);
        view7f0900ff = null;
    }
}
