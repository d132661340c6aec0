/*
 * Connects FaceGatherActivityActivity's layout views to its fields and sends clicks from four of
 * them to its onClick. The constructor looks up each id in source and fails if a required view is
 * missing or has the wrong type. It then assigns the activity's fields and keeps its own
 * references to the clickable views. unbind later uses those references to remove the listeners,
 * and it may run only once.
 */
package com.dd2007.app.wuguanbang2022.mvp.ui.activity.user;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dd2007.app.wuguanbang2022.R;

/**
 * Holds the target and the clickable views from construction until unbind.
 */
public class FaceGatherActivityActivity_ViewBinding implements Unbinder {
  private FaceGatherActivityActivity target;

  /**
   * These four references are kept only so unbind can detach listeners; iv_face_delete is the only
   * one that is also a field of the activity.
   */
  private View faceDeleteView;
  private View tvMemberBtnUpView;
  private View tvOneselfBtnView;
  private View acquisitionFacesView;

  @UiThread
  public FaceGatherActivityActivity_ViewBinding(final FaceGatherActivityActivity target,
      View source) {
    this.target = target;

    View view;
    // iv_face_delete is both a field and a click source, so the same view is cast to ImageView and
    // also given a listener.
    view = Utils.findRequiredView(source, R.id.iv_face_delete, "field 'iv_face_delete' and method 'onClick'");
    target.iv_face_delete = Utils.castView(view, R.id.iv_face_delete, "field 'iv_face_delete'", ImageView.class);
    faceDeleteView = view;
    // DebouncingOnClickListener ignores a bound click that arrives right after another one, so a
    // quick double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.iv_owner_face = Utils.findRequiredViewAsType(source, R.id.iv_owner_face, "field 'iv_owner_face'", ImageView.class);
    target.tv_owner_name = Utils.findRequiredViewAsType(source, R.id.tv_owner_name, "field 'tv_owner_name'", TextView.class);
    target.tv_owner_mobile = Utils.findRequiredViewAsType(source, R.id.tv_owner_mobile, "field 'tv_owner_mobile'", TextView.class);
    // ll_collect_face and ll_item are bound as plain View, because the activity only changes their
    // visibility or sets a long-click listener on them.
    target.ll_collect_face = Utils.findRequiredView(source, R.id.ll_collect_face, "field 'll_collect_face'");
    target.tv_face_serve_rule = Utils.findRequiredViewAsType(source, R.id.tv_face_serve_rule, "field 'tv_face_serve_rule'", TextView.class);
    target.ll_item = Utils.findRequiredView(source, R.id.ll_item, "field 'll_item'");
    view = Utils.findRequiredView(source, R.id.tv_member_btn_up, "method 'onClick'");
    tvMemberBtnUpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_oneself_btn, "method 'onClick'");
    tvOneselfBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_acquisition_faces, "method 'onClick'");
    acquisitionFacesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Throws if called a second time. Otherwise it clears every bound field and detaches the click
   * listeners, so the views no longer point back to the activity.
   */
  @Override
  @CallSuper
  public void unbind() {
    FaceGatherActivityActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_face_delete = null;
    target.iv_owner_face = null;
    target.tv_owner_name = null;
    target.tv_owner_mobile = null;
    target.ll_collect_face = null;
    target.tv_face_serve_rule = null;
    target.ll_item = null;

    faceDeleteView.setOnClickListener(null);
    faceDeleteView = null;
    tvMemberBtnUpView.setOnClickListener(null);
    tvMemberBtnUpView = null;
    tvOneselfBtnView.setOnClickListener(null);
    tvOneselfBtnView = null;
    acquisitionFacesView.setOnClickListener(null);
    acquisitionFacesView = null;
  }
}
