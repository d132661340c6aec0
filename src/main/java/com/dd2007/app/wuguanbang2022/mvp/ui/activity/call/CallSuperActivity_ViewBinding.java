/*
 * Looks up each widget of a CallSuperActivity layout under the source view and stores it in the
 * activity's fields. Five clickable containers (mute, accept, hang up, open, speakerphone) get
 * listeners that all call the activity's single onViewClicked. unbind undoes this once: it clears
 * the activity's fields and detaches the five listeners through private references kept for that
 * purpose.
 */
package com.dd2007.app.wuguanbang2022.mvp.ui.activity.call;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baidu.rtc.RTCVideoView;
import com.dd2007.app.wuguanbang2022.R;

public class CallSuperActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind; its null value marks the bindings as already cleared.
   */
  private CallSuperActivity target;

  /**
   * These five private references stay separate from the activity's fields, so unbind can still
   * reach each view to remove its listener after nulling the fields.
   */
  private View micmuteClickView;
  private View acceptCallClickView;
  private View hangupCallClickView;
  private View openBtnClickView;
  private View speakerphoneClickView;

  /**
   * Each required lookup throws if its id is missing under source or has the wrong type, so the
   * layout must contain every id used here.
   */
  public CallSuperActivity_ViewBinding(final CallSuperActivity target, View source) {
    this.target = target;

    target.tv_talkback_name = Utils.findRequiredViewAsType(source, R.id.tv_talkback_name, "field 'tv_talkback_name'", TextView.class);
    target.tv_spaceName = Utils.findRequiredViewAsType(source, R.id.tv_spaceName, "field 'tv_spaceName'", TextView.class);
    target.remote_rtc_video_view = Utils.findRequiredViewAsType(source, R.id.remote_rtc_video_view, "field 'remote_rtc_video_view'", RTCVideoView.class);
    target.local_rtc_video_view = Utils.findRequiredViewAsType(source, R.id.local_rtc_video_view, "field 'local_rtc_video_view'", RTCVideoView.class);
    target.iv_remoteRender = Utils.findRequiredViewAsType(source, R.id.iv_remoteRender, "field 'iv_remoteRender'", ImageView.class);
    target.callTimeTv = Utils.findRequiredViewAsType(source, R.id.callTimeTv, "field 'callTimeTv'", TextView.class);
    View view;
    // The quoted text only names the field and method in the error raised when this id is absent.
    view = Utils.findRequiredView(source, R.id.ll_micmute, "field 'll_micmute' and method 'onViewClicked'");
    target.ll_micmute = view;
    micmuteClickView = view;
    // DebouncingOnClickListener ignores further clicks until the current one's re-enable runs on
    // the main thread, and that block is shared by every such listener, so a quick double tap on
    // accept or hang up reaches the activity once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All five containers share this handler, so onViewClicked has to tell them apart by the
        // id of p0.
        target.onViewClicked(p0);
      }
    });
    target.iv_micmute = Utils.findRequiredViewAsType(source, R.id.iv_micmute, "field 'iv_micmute'", ImageView.class);
    target.tv_micmute = Utils.findRequiredViewAsType(source, R.id.tv_micmute, "field 'tv_micmute'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_accept_call, "field 'll_accept_call' and method 'onViewClicked'");
    target.ll_accept_call = view;
    acceptCallClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_hangup_call, "field 'll_hangup_call' and method 'onViewClicked'");
    target.ll_hangup_call = view;
    hangupCallClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_open_btn, "field 'll_open_btn' and method 'onViewClicked'");
    target.ll_open_btn = view;
    openBtnClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_speakerphone, "field 'll_speakerphone' and method 'onViewClicked'");
    target.ll_speakerphone = view;
    speakerphoneClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.iv_speakerphone = Utils.findRequiredViewAsType(source, R.id.iv_speakerphone, "field 'iv_speakerphone'", ImageView.class);
    target.tv_speakerphone = Utils.findRequiredViewAsType(source, R.id.tv_speakerphone, "field 'tv_speakerphone'", TextView.class);
  }

  @Override
  public void unbind() {
    // Copies the field to a local before nulling it, so the rest of the method can still clear the
    // activity's fields.
    CallSuperActivity target = this.target;
    // A second unbind call fails here instead of dereferencing null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_talkback_name = null;
    target.tv_spaceName = null;
    target.remote_rtc_video_view = null;
    target.local_rtc_video_view = null;
    target.iv_remoteRender = null;
    target.callTimeTv = null;
    target.ll_micmute = null;
    target.iv_micmute = null;
    target.tv_micmute = null;
    target.ll_accept_call = null;
    target.ll_hangup_call = null;
    target.ll_open_btn = null;
    target.ll_speakerphone = null;
    target.iv_speakerphone = null;
    target.tv_speakerphone = null;

    // Removing each listener drops the anonymous listener that refers to the activity, then the
    // reference itself is released.
    micmuteClickView.setOnClickListener(null);
    micmuteClickView = null;
    acceptCallClickView.setOnClickListener(null);
    acceptCallClickView = null;
    hangupCallClickView.setOnClickListener(null);
    hangupCallClickView = null;
    openBtnClickView.setOnClickListener(null);
    openBtnClickView = null;
    speakerphoneClickView.setOnClickListener(null);
    speakerphoneClickView = null;
  }
}
