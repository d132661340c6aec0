/*
 * Binds PhotoCollectActivity's views and clicks for ButterKnife. The constructor looks up the four
 * annotated views in source and stores them in the activity's fields. It attaches a debouncing
 * listener to each of the takePhoto and cameraSwap buttons, and both forward to onViewClicked. The
 * two button views are kept so that unbind can detach their listeners.
 */
package com.dd2007.app.wuguanbang2022.mvp.ui.activity.user;

import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dd2007.app.wuguanbang2022.R;

public class PhotoCollectActivity_ViewBinding implements Unbinder
{
    private PhotoCollectActivity target;

    private View viewTakePhoto;
    private View viewCameraSwap;

    /**
     * findRequiredView throws, naming the field or method, when an id is missing, so the layout
     * must contain all six ids used here.
     */
    public PhotoCollectActivity_ViewBinding(final PhotoCollectActivity target, View source)
    {
        this.target = target;

        View view;
        target.surface = Utils.findRequiredViewAsType(source, R.id.surfaceView, "field 'surface'", SurfaceView.class);
        target.mohutupian = Utils.findRequiredViewAsType(source, R.id.mohutupian, "field 'mohutupian'", ImageView.class);
        target.rv_upload_gone = Utils.findRequiredView(source, R.id.rv_upload_gone, "field 'rv_upload_gone'");
        target.iv_uploading = Utils.findRequiredViewAsType(source, R.id.iv_uploading, "field 'iv_uploading'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.takePhoto, "method 'onViewClicked'");
        viewTakePhoto = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View v)
            {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.cameraSwap, "method 'onViewClicked'");
        viewCameraSwap = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View v)
            {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind()
    {
        PhotoCollectActivity target = this.target;
        // A second unbind throws, because the first call already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.surface = null;
        target.mohutupian = null;
        target.rv_upload_gone = null;
        target.iv_uploading = null;

        viewTakePhoto.setOnClickListener(null);
        viewTakePhoto = null;
        viewCameraSwap.setOnClickListener(null);
        viewCameraSwap = null;
    }
}
