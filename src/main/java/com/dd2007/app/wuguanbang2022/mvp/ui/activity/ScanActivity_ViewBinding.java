/*
 * Wires ScanActivity's views to its fields after its layout is inflated, and clears them again in
 * unbind. The constructor looks up the camera preview, the graphic overlay and the preview box. It
 * also looks up three clickable views and sends all of their clicks to the one target.onClick, so
 * that method has to tell them apart by view id. Call unbind exactly once; a second call throws.
 */
package com.dd2007.app.wuguanbang2022.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dd2007.app.wuguanbang2022.R;
import com.kathline.barcode.CameraSourcePreview;
import com.kathline.barcode.GraphicOverlay;

public class ScanActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind. While it is null, the bindings count as released.
   */
  private ScanActivity target;

  /**
   * The three clickable views are kept here only so unbind can remove their listeners after the
   * activity fields are nulled.
   */
  private View imgExitView;
  private View mlFlashlightSelectorView;
  private View imgGalleryView;

  public ScanActivity_ViewBinding(final ScanActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with an exception if the id is missing from the layout or the
    // view has another type, so a layout change surfaces here at startup.
    target.preview_view = Utils.findRequiredViewAsType(source, R.id.preview_view, "field 'preview_view'", CameraSourcePreview.class);
    target.graphic_overlay = Utils.findRequiredViewAsType(source, R.id.graphic_overlay, "field 'graphic_overlay'", GraphicOverlay.class);
    target.previewBox = Utils.findRequiredViewAsType(source, R.id.preview_box, "field 'previewBox'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.img_exit, "field 'img_exit' and method 'onClick'");
    target.img_exit = Utils.castView(view, R.id.img_exit, "field 'img_exit'", TextView.class);
    imgExitView = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a double tap on exit reaches onClick
    // only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ml_flashlight_selector, "field 'ml_flashlight_selector' and method 'onClick'");
    target.ml_flashlight_selector = Utils.castView(view, R.id.ml_flashlight_selector, "field 'ml_flashlight_selector'", ImageView.class);
    mlFlashlightSelectorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_gallery, "field 'img_gallery' and method 'onClick'");
    target.img_gallery = Utils.castView(view, R.id.img_gallery, "field 'img_gallery'", TextView.class);
    imgGalleryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ScanActivity target = this.target;
    // Guards against a double unbind, which would otherwise null fields of an activity that may
    // have been rebound.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.preview_view = null;
    target.graphic_overlay = null;
    target.previewBox = null;
    target.img_exit = null;
    target.ml_flashlight_selector = null;
    target.img_gallery = null;

    // Removing the listeners drops the anonymous classes that hold the final target reference.
    imgExitView.setOnClickListener(null);
    imgExitView = null;
    mlFlashlightSelectorView.setOnClickListener(null);
    mlFlashlightSelectorView = null;
    imgGalleryView.setOnClickListener(null);
    imgGalleryView = null;
  }
}
