/*
 * Links ImageShowActivity's three annotated view fields to the views in its layout: the
 * constructor finds each id in the source view and casts it to the field's type, and unbind clears
 * all three. findRequiredViewAsType throws when an id is missing or the view has another type, so
 * the layout must contain all three views.
 */
package com.dd2007.app.wuguanbang2022.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.VideoView;

import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dd2007.app.wuguanbang2022.R;

public class ImageShowActivity_ViewBinding implements Unbinder {
  private ImageShowActivity target;

  public ImageShowActivity_ViewBinding(ImageShowActivity target, View source) {
    this.target = target;

    target.view_pager_image = Utils.findRequiredViewAsType(source, R.id.view_pager_image, "field 'view_pager_image'", ViewPager2.class);
    target.ivImageShow = Utils.findRequiredViewAsType(source, R.id.iv_image_show, "field 'ivImageShow'", ImageView.class);
    target.vv_video_show = Utils.findRequiredViewAsType(source, R.id.vv_video_show, "field 'vv_video_show'", VideoView.class);
  }

  @Override
  public void unbind() {
    ImageShowActivity target = this.target;
    // A second unbind call throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.view_pager_image = null;
    target.ivImageShow = null;
    target.vv_video_show = null;
  }
}
