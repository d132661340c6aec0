/*
 * Finds the page's image and video views with typed required lookups, which fail at once if either
 * id is missing or holds another view class, and puts them into the fragment's fields. unbind
 * drops the fragment, nulls both fields and throws on a second call.
 */
package com.dd2007.app.wuguanbang2022.mvp.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.VideoView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dd2007.app.wuguanbang2022.R;

/**
 * Binds the page's image and video views; neither has listeners, so unbind only nulls fields.
 */
public class ImageShowFragment_ViewBinding implements Unbinder {
  private ImageShowFragment target;

  public ImageShowFragment_ViewBinding(ImageShowFragment target, View source) {
    this.target = target;

    target.iv_image_show_page = Utils.findRequiredViewAsType(source, R.id.iv_image_show_page, "field 'iv_image_show_page'", ImageView.class);
    target.vv_image_show_page = Utils.findRequiredViewAsType(source, R.id.vv_image_show_page, "field 'vv_image_show_page'", VideoView.class);
  }

  @Override
  public void unbind() {
    ImageShowFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_image_show_page = null;
    target.vv_image_show_page = null;
  }
}
