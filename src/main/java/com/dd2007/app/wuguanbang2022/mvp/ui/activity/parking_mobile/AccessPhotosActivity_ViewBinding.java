/*
 * Connects AccessPhotosActivity to its layout: it looks up the photo view, the plate InputView and
 * the two RecyclerViews into the activity's fields. Clicks on the cancel, success and ll_all views
 * go to the activity's single onClick. The three click views are kept in fields so that unbind can
 * detach their listeners; unbind also nulls the activity's fields and throws if it is called a
 * second time.
 */
package com.dd2007.app.wuguanbang2022.mvp.ui.activity.parking_mobile;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dd2007.app.wuguanbang2022.R;
import com.parkingwang.keyboard.view.InputView;

public class AccessPhotosActivity_ViewBinding implements Unbinder {
  private AccessPhotosActivity target;

  private View view7f0906f9;

  private View view7f0906fa;

  private View view7f09037a;

  public AccessPhotosActivity_ViewBinding(final AccessPhotosActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view is not of the expected class.
    // The string names the field in that error.
    target.iv_access_photos = Utils.findRequiredViewAsType(source, R.id.iv_access_photos, "field 'iv_access_photos'", ImageView.class);
    target.mInputView = Utils.findRequiredViewAsType(source, R.id.input_view, "field 'mInputView'", InputView.class);
    target.rv_access_photos_number_plate = Utils.findRequiredViewAsType(source, R.id.rv_access_photos_number_plate, "field 'rv_access_photos_number_plate'", RecyclerView.class);
    target.rv_access_photos_passageway = Utils.findRequiredViewAsType(source, R.id.rv_access_photos_passageway, "field 'rv_access_photos_passageway'", RecyclerView.class);
    // The cancel, success and ll_all views are bound only for clicks and get no activity field.
    // The activity tells them apart by view id.
    view = Utils.findRequiredView(source, R.id.tv_access_photos_cancel, "method 'onClick'");
    view7f0906f9 = view;
    // The debouncing listener drops a tap that comes straight after another one, so a double tap
    // on success does not submit twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_access_photos_success, "method 'onClick'");
    view7f0906fa = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_all, "method 'onClick'");
    view7f09037a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AccessPhotosActivity target = this.target;
    // Calling unbind again fails fast instead of touching listeners that were already removed.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_access_photos = null;
    target.mInputView = null;
    target.rv_access_photos_number_plate = null;
    target.rv_access_photos_passageway = null;

    // Removing the listeners stops the views from still holding references to the activity.
    view7f0906f9.setOnClickListener(null);
    view7f0906f9 = null;
    view7f0906fa.setOnClickListener(null);
    view7f0906fa = null;
    view7f09037a.setOnClickListener(null);
    view7f09037a = null;
  }
}
