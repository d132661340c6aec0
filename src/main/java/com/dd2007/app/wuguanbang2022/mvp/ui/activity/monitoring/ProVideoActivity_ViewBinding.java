/*
 * Connects ProVideoActivity's video view field to the view with id player, and unbind sets the
 * field back to null. A second unbind throws IllegalStateException, because the stored target is
 * cleared on the first call.
 */
package com.dd2007.app.wuguanbang2022.mvp.ui.activity.monitoring;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dd2007.app.wuguanbang2022.R;

import xyz.doikki.videoplayer.player.VideoView;

public class ProVideoActivity_ViewBinding implements Unbinder {
  private ProVideoActivity target;

  public ProVideoActivity_ViewBinding(ProVideoActivity target, View source) {
    this.target = target;

    target.mVideoView = Utils.findRequiredViewAsType(source, R.id.player, "field 'mVideoView'", VideoView.class);
  }

  @Override
  public void unbind() {
    ProVideoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mVideoView = null;
  }
}
