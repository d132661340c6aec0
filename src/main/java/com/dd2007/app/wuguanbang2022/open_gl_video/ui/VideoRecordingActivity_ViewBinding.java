/*
 * Binds views in a VideoRecordingActivity layout to the activity's fields and sends clicks on the
 * flash, finish and swap views to its onClick, using Butter Knife's required-view lookups, which
 * throw when an id is missing from the source view. The constructor does every lookup and listener
 * hookup at once. unbind undoes all of it and may be called only once.
 */
package com.dd2007.app.wuguanbang2022.open_gl_video.ui;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dd2007.app.wuguanbang2022.R;
import com.yking.lastfairytales.view.RecordButton;

public class VideoRecordingActivity_ViewBinding implements Unbinder {

    /**
     * Kept so unbind can clear the activity's fields. unbind sets it to null, which is how a
     * second call is detected.
     */
    private VideoRecordingActivity target;

    /**
     * The clicked views are held here so unbind can remove their listeners, including txt_finish
     * and btn_swap, which have no field on the activity.
     */
    private View btnFlashView;
    private View txtFinishView;
    private View btnSwapView;

    public VideoRecordingActivity_ViewBinding(VideoRecordingActivity target, View source) {

        this.target = target;

        target.btn_toggle = Utils.findRequiredViewAsType(source, R.id.btn_toggle, "field 'btn_toggle'", RecordButton.class);
        target.mTextureView = Utils.findRequiredViewAsType(source, R.id.preview_textureview, "field 'mTextureView'", AspectTextureView.class);

        View view;
        view = Utils.findRequiredView(source, R.id.btn_flash, "field 'btn_flash' and method 'onClick'");
        target.btn_flash = Utils.castView(view, R.id.btn_flash, "field 'btn_flash'", ImageView.class);
        btnFlashView = view;
        // All three views share target.onClick, which receives the clicked view and must tell the
        // callers apart by it.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        target.view_recording_guide = Utils.findRequiredView(source, R.id.view_recording_guide, "field 'view_recording_guide'");


        view = Utils.findRequiredView(source, R.id.txt_finish, "method 'onClick'");
        txtFinishView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_swap, "method 'onClick'");
        btnSwapView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        VideoRecordingActivity target = this.target;
        // A repeated unbind throws rather than doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.btn_toggle = null;
        target.mTextureView = null;
        target.btn_flash = null;
        target.view_recording_guide = null;

        // Listeners are removed before the references are dropped, so the views no longer call
        // back into the activity.
        btnFlashView.setOnClickListener(null);
        btnFlashView = null;
        txtFinishView.setOnClickListener(null);
        txtFinishView = null;
        btnSwapView.setOnClickListener(null);
        btnSwapView = null;
    }
}
