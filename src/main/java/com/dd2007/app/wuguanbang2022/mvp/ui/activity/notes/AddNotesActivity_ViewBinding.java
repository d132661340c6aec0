/*
 * Connects AddNotesActivity's annotated fields to the views of its layout by id. It routes clicks
 * on the play button, the delete icon and the submit button to the activity's onClick. All lookups
 * use the required forms, so a missing view or one of the wrong type throws with the quoted field
 * name in its message. The three clickable views are kept in fields so unbind can detach their
 * listeners. unbind also nulls every bound field and may run only once.
 */
package com.dd2007.app.wuguanbang2022.mvp.ui.activity.notes;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dd2007.app.wuguanbang2022.R;

public class AddNotesActivity_ViewBinding implements Unbinder {
  private AddNotesActivity target;

  /**
   * Kept only so unbind can remove this view's click listener.
   */
  private View view7f0902d6;

  private View view7f090794;

  private View view7f0906fe;

  /**
   * Runs on the UI thread. It finds each view in source, casts it to the field's type and gives
   * each clickable view a listener that forwards to onClick.
   */
  @UiThread
  public AddNotesActivity_ViewBinding(final AddNotesActivity target, View source) {
    this.target = target;

    View view;
    target.edt_add_noter_explain = Utils.findRequiredViewAsType(source, R.id.edt_add_noter_explain, "field 'edt_add_noter_explain'", EditText.class);
    target.rv_add_notes_photo = Utils.findRequiredViewAsType(source, R.id.rv_add_notes_photo, "field 'rv_add_notes_photo'", RecyclerView.class);
    target.txt_add_notes_recording = Utils.findRequiredViewAsType(source, R.id.txt_add_notes_recording, "field 'txt_add_notes_recording'", Button.class);
    target.ll_add_notes_play = Utils.findRequiredView(source, R.id.ll_add_notes_play, "field 'll_add_notes_play'");
    // This view is both a field and an onClick target, so it is found once, then cast and stored.
    view = Utils.findRequiredView(source, R.id.iv_add_notes_play, "field 'iv_add_notes_play' and method 'onClick'");
    target.iv_add_notes_play = Utils.castView(view, R.id.iv_add_notes_play, "field 'iv_add_notes_play'", ImageView.class);
    view7f0902d6 = view;
    // The debouncing listener makes a quick repeat tap count as one click.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_add_notes_play2 = Utils.findRequiredViewAsType(source, R.id.tv_add_notes_play2, "field 'tv_add_notes_play2'", ImageView.class);
    target.iv_add_notes_play_icon = Utils.findRequiredViewAsType(source, R.id.iv_add_notes_play_icon, "field 'iv_add_notes_play_icon'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.txt_add_notes_play_del, "field 'txt_add_notes_play_del' and method 'onClick'");
    target.txt_add_notes_play_del = Utils.castView(view, R.id.txt_add_notes_play_del, "field 'txt_add_notes_play_del'", ImageView.class);
    view7f090794 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.txt_add_notes_play_time = Utils.findRequiredViewAsType(source, R.id.txt_add_notes_play_time, "field 'txt_add_notes_play_time'", TextView.class);
    target.mRecordingGroup = Utils.findRequiredView(source, R.id.voice_recording_view, "field 'mRecordingGroup'");
    target.mRecordingIcon = Utils.findRequiredViewAsType(source, R.id.recording_icon, "field 'mRecordingIcon'", ImageView.class);
    target.mRecordingTips = Utils.findRequiredViewAsType(source, R.id.recording_tips, "field 'mRecordingTips'", TextView.class);
    // The submit button is bound only for its click, with no field in the activity.
    view = Utils.findRequiredView(source, R.id.tv_add_noter_success, "method 'onClick'");
    view7f0906fe = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Clears target first so that a second call throws. It then nulls the bound fields and detaches
   * the listeners, which hold references to the activity.
   */
  @Override
  public void unbind() {
    AddNotesActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edt_add_noter_explain = null;
    target.rv_add_notes_photo = null;
    target.txt_add_notes_recording = null;
    target.ll_add_notes_play = null;
    target.iv_add_notes_play = null;
    target.tv_add_notes_play2 = null;
    target.iv_add_notes_play_icon = null;
    target.txt_add_notes_play_del = null;
    target.txt_add_notes_play_time = null;
    target.mRecordingGroup = null;
    target.mRecordingIcon = null;
    target.mRecordingTips = null;

    view7f0902d6.setOnClickListener(null);
    view7f0902d6 = null;
    view7f090794.setOnClickListener(null);
    view7f090794 = null;
    view7f0906fe.setOnClickListener(null);
    view7f0906fe = null;
  }
}
