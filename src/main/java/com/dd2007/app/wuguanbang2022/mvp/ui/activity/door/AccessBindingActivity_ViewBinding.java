/*
 * Connects the access-binding screen's layout to its activity with ButterKnife. The constructor
 * looks up each required view in the given root and stores it in the activity's matching field.
 * Clicks on the clickable rows, the add text and the success view all go to the activity's single
 * onClick method. Views that carry a click listener are also kept in this object so that unbind
 * can detach those listeners later. unbind is meant to be called once; a second call throws.
 */
package com.dd2007.app.wuguanbang2022.mvp.ui.activity.door;

import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dd2007.app.wuguanbang2022.R;
import com.dd2007.app.wuguanbang2022.view.LineControllerView;

/**
 * Holds the activity only between construction and unbind; a null target marks the bindings as
 * already cleared.
 */
public class AccessBindingActivity_ViewBinding implements Unbinder {
  private AccessBindingActivity target;

  /**
   * Each ...ClickView field keeps a view that was given a listener, only so unbind can remove that
   * listener; views bound without a click handler have no such field.
   */
  private View scopeClickView;

  private View permissionClickView;

  private View blacklistClickView;

  private View whitelistClickView;

  private View elevatorFloorClickView;

  private View elevatorFloorNumClickView;

  private View callClickView;

  private View locationClickView;

  private View rebootClickView;

  private View addClickView;

  private View successClickView;

  /**
   * Every lookup is required, so if the layout under source lacks any of these ids, construction
   * fails with an exception whose message carries the quoted field description, instead of leaving
   * a null field.
   */
  public AccessBindingActivity_ViewBinding(final AccessBindingActivity target, View source) {
    this.target = target;

    // view is reused for each clickable lookup: it is found as a plain View and then cast to the
    // field type, so the same object both fills the field and receives the listener.
    View view;
    // Rows without a click handler use findRequiredViewAsType, which finds and casts in one step.
    target.id_access_binding_project = Utils.findRequiredViewAsType(source, R.id.id_access_binding_project, "field 'id_access_binding_project'", LineControllerView.class);
    target.id_access_binding_model = Utils.findRequiredViewAsType(source, R.id.id_access_binding_model, "field 'id_access_binding_model'", LineControllerView.class);
    target.id_access_binding_numbering = Utils.findRequiredViewAsType(source, R.id.id_access_binding_numbering, "field 'id_access_binding_numbering'", LineControllerView.class);
    target.id_access_binding_name = Utils.findRequiredViewAsType(source, R.id.id_access_binding_name, "field 'id_access_binding_name'", LineControllerView.class);
    view = Utils.findRequiredView(source, R.id.id_access_binding_scope, "field 'id_access_binding_scope' and method 'onClick'");
    // castView throws if the found view is not a LineControllerView, naming the field in the
    // message.
    target.id_access_binding_scope = Utils.castView(view, R.id.id_access_binding_scope, "field 'id_access_binding_scope'", LineControllerView.class);
    scopeClickView = view;
    // DebouncingOnClickListener drops a click that comes too soon after another one, so a quick
    // double tap reaches onClick once. Every listener here calls the same target.onClick with the
    // clicked view, so that view's id is what tells the rows apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_access_binding_permission, "field 'id_access_binding_permission' and method 'onClick'");
    target.id_access_binding_permission = Utils.castView(view, R.id.id_access_binding_permission, "field 'id_access_binding_permission'", LineControllerView.class);
    permissionClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_access_binding_blacklist, "field 'id_access_binding_blacklist' and method 'onClick'");
    target.id_access_binding_blacklist = Utils.castView(view, R.id.id_access_binding_blacklist, "field 'id_access_binding_blacklist'", LineControllerView.class);
    blacklistClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_access_binding_whitelist, "field 'id_access_binding_whitelist' and method 'onClick'");
    target.id_access_binding_whitelist = Utils.castView(view, R.id.id_access_binding_whitelist, "field 'id_access_binding_whitelist'", LineControllerView.class);
    whitelistClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // The elevator container is bound as a plain View with no cast and no listener, so any view
    // type in the layout satisfies it.
    target.id_access_binding_elevator = Utils.findRequiredView(source, R.id.id_access_binding_elevator, "field 'id_access_binding_elevator'");
    target.id_access_binding_elevator_numbering = Utils.findRequiredViewAsType(source, R.id.id_access_binding_elevator_numbering, "field 'id_access_binding_elevator_numbering'", LineControllerView.class);
    view = Utils.findRequiredView(source, R.id.id_access_binding_elevator_floor, "field 'id_access_binding_elevator_floor' and method 'onClick'");
    target.id_access_binding_elevator_floor = Utils.castView(view, R.id.id_access_binding_elevator_floor, "field 'id_access_binding_elevator_floor'", LineControllerView.class);
    elevatorFloorClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_access_binding_elevator_floor_num, "field 'id_access_binding_elevator_floor_num' and method 'onClick'");
    target.id_access_binding_elevator_floor_num = Utils.castView(view, R.id.id_access_binding_elevator_floor_num, "field 'id_access_binding_elevator_floor_num'", LineControllerView.class);
    elevatorFloorNumClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_access_binding_call, "field 'id_access_binding_call' and method 'onClick'");
    target.id_access_binding_call = Utils.castView(view, R.id.id_access_binding_call, "field 'id_access_binding_call'", LineControllerView.class);
    callClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_access_binding_location, "field 'id_access_binding_location' and method 'onClick'");
    target.id_access_binding_location = Utils.castView(view, R.id.id_access_binding_location, "field 'id_access_binding_location'", LineControllerView.class);
    locationClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_access_binding_reboot, "field 'id_access_binding_reboot' and method 'onClick'");
    target.id_access_binding_reboot = Utils.castView(view, R.id.id_access_binding_reboot, "field 'id_access_binding_reboot'", LineControllerView.class);
    rebootClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // The detect and waiting-time rows are bound for display only and get no listener here.
    target.id_access_binding_detect = Utils.findRequiredViewAsType(source, R.id.id_access_binding_detect, "field 'id_access_binding_detect'", LineControllerView.class);
    target.id_access_binding_waiting_time = Utils.findRequiredViewAsType(source, R.id.id_access_binding_waiting_time, "field 'id_access_binding_waiting_time'", LineControllerView.class);
    // Unlike the LineControllerView rows, the add control is cast to TextView.
    view = Utils.findRequiredView(source, R.id.tv_adccess_binding_add, "field 'tv_adccess_binding_add' and method 'onClick'");
    target.tv_adccess_binding_add = Utils.castView(view, R.id.tv_adccess_binding_add, "field 'tv_adccess_binding_add'", TextView.class);
    addClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // The list, both seek bars and their text labels get no listeners here; any change listeners
    // have to be attached by the activity itself.
    target.rv_access_binding_add = Utils.findRequiredViewAsType(source, R.id.rv_access_binding_add, "field 'rv_access_binding_add'", RecyclerView.class);
    target.sb_access_binding_threshold_seekBar = Utils.findRequiredViewAsType(source, R.id.sb_access_binding_threshold_seekBar, "field 'sb_access_binding_threshold_seekBar'", SeekBar.class);
    target.txt_access_binding_threshold = Utils.findRequiredViewAsType(source, R.id.txt_access_binding_threshold, "field 'txt_access_binding_threshold'", TextView.class);
    target.sb_access_binding_volume_seekBar = Utils.findRequiredViewAsType(source, R.id.sb_access_binding_volume_seekBar, "field 'sb_access_binding_volume_seekBar'", SeekBar.class);
    target.txt_access_binding_volume = Utils.findRequiredViewAsType(source, R.id.txt_access_binding_volume, "field 'txt_access_binding_volume'", TextView.class);
    // The success view has no field in the activity; only its click is wired, and successClickView
    // is the only reference to it kept here.
    view = Utils.findRequiredView(source, R.id.tv_access_binding_success, "method 'onClick'");
    successClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  /**
   * Reads target and clears it first, so a repeated call hits the exception instead of clearing an
   * already cleared activity; then it drops every field reference and listener.
   */
  @Override
  public void unbind() {
    AccessBindingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields releases its references to the views, so the view tree is not
    // kept reachable through the activity after unbinding.
    target.id_access_binding_project = null;
    target.id_access_binding_model = null;
    target.id_access_binding_numbering = null;
    target.id_access_binding_name = null;
    target.id_access_binding_scope = null;
    target.id_access_binding_permission = null;
    target.id_access_binding_blacklist = null;
    target.id_access_binding_whitelist = null;
    target.id_access_binding_elevator = null;
    target.id_access_binding_elevator_numbering = null;
    target.id_access_binding_elevator_floor = null;
    target.id_access_binding_elevator_floor_num = null;
    target.id_access_binding_call = null;
    target.id_access_binding_location = null;
    target.id_access_binding_reboot = null;
    target.id_access_binding_detect = null;
    target.id_access_binding_waiting_time = null;
    target.tv_adccess_binding_add = null;
    target.rv_access_binding_add = null;
    target.sb_access_binding_threshold_seekBar = null;
    target.txt_access_binding_threshold = null;
    target.sb_access_binding_volume_seekBar = null;
    target.txt_access_binding_volume = null;

    // Each anonymous listener captures target, so a view that outlives the activity would
    // otherwise keep the activity reachable. These fields are non-null here because the
    // constructor assigned every one of them.
    scopeClickView.setOnClickListener(null);
    scopeClickView = null;
    permissionClickView.setOnClickListener(null);
    permissionClickView = null;
    blacklistClickView.setOnClickListener(null);
    blacklistClickView = null;
    whitelistClickView.setOnClickListener(null);
    whitelistClickView = null;
    elevatorFloorClickView.setOnClickListener(null);
    elevatorFloorClickView = null;
    elevatorFloorNumClickView.setOnClickListener(null);
    elevatorFloorNumClickView = null;
    callClickView.setOnClickListener(null);
    callClickView = null;
    locationClickView.setOnClickListener(null);
    locationClickView = null;
    rebootClickView.setOnClickListener(null);
    rebootClickView = null;
    addClickView.setOnClickListener(null);
    addClickView = null;
    successClickView.setOnClickListener(null);
    successClickView = null;
  }
}
