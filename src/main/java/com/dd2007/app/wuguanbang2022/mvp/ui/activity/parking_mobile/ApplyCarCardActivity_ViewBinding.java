/*
 * Binds the views of ApplyCarCardActivity's layout to the activity's fields and sends taps from
 * twelve of those views to its single onClick. unbind() undoes both. The constructor searches the
 * given source view for each id, so that view must already hold the inflated layout. A missing id,
 * or a view of the wrong class, fails at once, and the quoted description names the field or
 * method involved. unbind() first clears the activity's fields and then detaches every listener
 * through the fields kept here, after which the binding cannot be used again.
 */
package com.dd2007.app.wuguanbang2022.mvp.ui.activity.parking_mobile;

import android.view.View;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dd2007.app.wuguanbang2022.R;
import com.dd2007.app.wuguanbang2022.view.LineControllerCenterView;

/**
 * Implements ButterKnife's Unbinder, so its owner can release the views with one unbind() call
 * when the screen goes away.
 */
public class ApplyCarCardActivity_ViewBinding implements Unbinder {
  /**
   * Held from construction until unbind(). Null afterwards marks the binding as cleared, which is
   * the condition unbind() checks.
   */
  private ApplyCarCardActivity target;

  /**
   * One field per clickable view, kept only so unbind() can remove each listener. All twelve clicks
   * go to the same onClick, which tells them apart by view id.
   */
  private View viewParkingName;

  private View viewType;

  /**
   * Points at the same view as target.lccv_apply_car_card_end_date2. A separate reference is
   * needed because unbind() nulls the target's field before it detaches this listener.
   */
  private View viewEndDate2;

  private View viewSuccess;

  /**
   * txt_apply_car_card_add has no field in the activity, so this reference is the only way
   * unbind() can reach its listener.
   */
  private View viewAdd;

  private View viewPayment;

  private View viewDiscount1;

  private View viewType2;

  private View viewDiscount2;

  private View viewStartDate;

  private View viewStartDate2;

  /**
   * The root layout, bound by its number (R.id.view_apply_car_card_root, fixed in public.xml) as
   * the activity's @OnClick list names it. A tap on it only closes the plate input.
   */
  private View view7f0903b9;

  /**
   * Looks up every field first and every click target second. Any failed lookup throws before a
   * listener is attached, so the activity never ends up half bound.
   */
  public ApplyCarCardActivity_ViewBinding(final ApplyCarCardActivity target, View source) {
    this.target = target;

    // Reused for each click lookup, because each view is only needed long enough to store it and
    // attach its listener.
    View view;
    // These five containers and the other plain View fields need no cast, so findRequiredView is
    // enough.
    target.ll_1 = Utils.findRequiredView(source, R.id.ll_1, "field 'll_1'");
    target.ll_2 = Utils.findRequiredView(source, R.id.ll_2, "field 'll_2'");
    target.ll_3 = Utils.findRequiredView(source, R.id.ll_3, "field 'll_3'");
    target.ll_4 = Utils.findRequiredView(source, R.id.ll_4, "field 'll_4'");
    target.ll_5 = Utils.findRequiredView(source, R.id.ll_5, "field 'll_5'");
    // Casts the found view to LineControllerCenterView. A view of another class fails here, with
    // the quoted field name in the error.
    target.lccv_apply_car_card_parking_name = Utils.findRequiredViewAsType(source, R.id.lccv_apply_car_card_parking_name, "field 'lccv_apply_car_card_parking_name'", LineControllerCenterView.class);
    target.lccv_apply_car_card_user_name = Utils.findRequiredViewAsType(source, R.id.lccv_apply_car_card_user_name, "field 'lccv_apply_car_card_user_name'", LineControllerCenterView.class);
    target.lccv_apply_car_card_name = Utils.findRequiredViewAsType(source, R.id.lccv_apply_car_card_name, "field 'lccv_apply_car_card_name'", LineControllerCenterView.class);
    target.lccv_apply_car_card_phone = Utils.findRequiredViewAsType(source, R.id.lccv_apply_car_card_phone, "field 'lccv_apply_car_card_phone'", LineControllerCenterView.class);
    target.lccv_apply_car_card_type = Utils.findRequiredViewAsType(source, R.id.lccv_apply_car_card_type, "field 'lccv_apply_car_card_type'", LineControllerCenterView.class);
    target.lccv_apply_car_card_num = Utils.findRequiredViewAsType(source, R.id.lccv_apply_car_card_num, "field 'lccv_apply_car_card_num'", LineControllerCenterView.class);
    target.lccv_apply_car_card_months = Utils.findRequiredViewAsType(source, R.id.lccv_apply_car_card_months, "field 'lccv_apply_car_card_months'", LineControllerCenterView.class);
    target.lccv_apply_car_card_end_date = Utils.findRequiredViewAsType(source, R.id.lccv_apply_car_card_end_date, "field 'lccv_apply_car_card_end_date'", LineControllerCenterView.class);
    target.lccv_apply_car_card_start_date = Utils.findRequiredViewAsType(source, R.id.lccv_apply_car_card_start_date, "field 'lccv_apply_car_card_start_date'", LineControllerCenterView.class);
    target.lccv_apply_car_card_client_name = Utils.findRequiredViewAsType(source, R.id.lccv_apply_car_card_client_name, "field 'lccv_apply_car_card_client_name'", LineControllerCenterView.class);
    target.lccv_apply_car_card_phone2 = Utils.findRequiredViewAsType(source, R.id.lccv_apply_car_card_phone2, "field 'lccv_apply_car_card_phone2'", LineControllerCenterView.class);
    target.lccv_apply_car_card_type2 = Utils.findRequiredViewAsType(source, R.id.lccv_apply_car_card_type2, "field 'lccv_apply_car_card_type2'", LineControllerCenterView.class);
    target.lccv_apply_car_card_onenum = Utils.findRequiredViewAsType(source, R.id.lccv_apply_car_card_onenum, "field 'lccv_apply_car_card_onenum'", LineControllerCenterView.class);
    target.ll_6 = Utils.findRequiredView(source, R.id.ll_6, "field 'll_6'");
    // The same lookup with a cast, here to the platform ScrollView, RecyclerView, TextView and
    // EditText types.
    target.sv_bottom = Utils.findRequiredViewAsType(source, R.id.sv_bottom, "field 'sv_bottom'", ScrollView.class);
    target.rv_apply_car_card = Utils.findRequiredViewAsType(source, R.id.rv_apply_car_card, "field 'rv_apply_car_card'", RecyclerView.class);
    target.view_apply_car_card_collection = Utils.findRequiredView(source, R.id.view_apply_car_card_collection, "field 'view_apply_car_card_collection'");
    target.txt_apply_car_card_amount = Utils.findRequiredViewAsType(source, R.id.txt_apply_car_card_amount, "field 'txt_apply_car_card_amount'", TextView.class);
    target.tv_apply_car_card_success = Utils.findRequiredViewAsType(source, R.id.tv_apply_car_card_success, "field 'tv_apply_car_card_success'", TextView.class);
    target.lccv_apply_car_card_change_money = Utils.findRequiredViewAsType(source, R.id.lccv_apply_car_card_change_money, "field 'lccv_apply_car_card_change_money'", LineControllerCenterView.class);
    target.lccv_apply_car_card_start_date2 = Utils.findRequiredViewAsType(source, R.id.lccv_apply_car_card_start_date2, "field 'lccv_apply_car_card_start_date2'", LineControllerCenterView.class);
    target.lccv_apply_car_card_end_date2 = Utils.findRequiredViewAsType(source, R.id.lccv_apply_car_card_end_date2, "field 'lccv_apply_car_card_end_date2'", LineControllerCenterView.class);
    target.lccv_apply_car_card_discount1 = Utils.findRequiredViewAsType(source, R.id.lccv_apply_car_card_discount1, "field 'lccv_apply_car_card_discount1'", LineControllerCenterView.class);
    target.lccv_apply_car_card_discount2 = Utils.findRequiredViewAsType(source, R.id.lccv_apply_car_card_discount2, "field 'lccv_apply_car_card_discount2'", LineControllerCenterView.class);
    target.edit_apply_car_card_edit = Utils.findRequiredViewAsType(source, R.id.edit_apply_car_card_edit, "field 'edit_apply_car_card_edit'", EditText.class);
    target.txt_apply_car_card_payment = Utils.findRequiredViewAsType(source, R.id.txt_apply_car_card_payment, "field 'txt_apply_car_card_payment'", TextView.class);
    target.view_booth = Utils.findRequiredView(source, R.id.view_booth, "field 'view_booth'");
    // Views that are also fields are looked up a second time here, with a "method 'onClick'"
    // description so a failure points at the click binding.
    view = Utils.findRequiredView(source, R.id.lccv_apply_car_card_parking_name, "method 'onClick'");
    viewParkingName = view;
    // DebouncingOnClickListener calls doClick only when no other debounced click is pending. Its
    // flag is shared, so a tap on one of these views briefly swallows taps on all the others too.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Passes the tapped view itself, so the activity's onClick can switch on v.getId().
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.lccv_apply_car_card_type, "method 'onClick'");
    viewType = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.lccv_apply_car_card_end_date2, "method 'onClick'");
    viewEndDate2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The success text is both a bound field and a click target, so it is found twice: once above
    // as a field and once here for its listener.
    view = Utils.findRequiredView(source, R.id.tv_apply_car_card_success, "method 'onClick'");
    viewSuccess = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_apply_car_card_add, "method 'onClick'");
    viewAdd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_apply_car_card_payment, "method 'onClick'");
    viewPayment = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.lccv_apply_car_card_discount1, "method 'onClick'");
    viewDiscount1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.lccv_apply_car_card_type2, "method 'onClick'");
    viewType2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.lccv_apply_car_card_discount2, "method 'onClick'");
    viewDiscount2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.lccv_apply_car_card_start_date, "method 'onClick'");
    viewStartDate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.lccv_apply_car_card_start_date2, "method 'onClick'");
    viewStartDate2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Uses the literal id. The lookup fails at bind time if no view in source carries that value.
    view = Utils.findRequiredView(source, 2131297209, "method 'onClick'");
    view7f0903b9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    // A local copy lets this.target be nulled first while the activity's fields are still cleared
    // through it.
    ApplyCarCardActivity target = this.target;
    // Calling unbind() twice throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Leaves the activity holding no views after unbind. Any later access to these fields sees
    // null.
    target.ll_1 = null;
    target.ll_2 = null;
    target.ll_3 = null;
    target.ll_4 = null;
    target.ll_5 = null;
    target.lccv_apply_car_card_parking_name = null;
    target.lccv_apply_car_card_user_name = null;
    target.lccv_apply_car_card_name = null;
    target.lccv_apply_car_card_phone = null;
    target.lccv_apply_car_card_type = null;
    target.lccv_apply_car_card_num = null;
    target.lccv_apply_car_card_months = null;
    target.lccv_apply_car_card_end_date = null;
    target.lccv_apply_car_card_start_date = null;
    target.lccv_apply_car_card_client_name = null;
    target.lccv_apply_car_card_phone2 = null;
    target.lccv_apply_car_card_type2 = null;
    target.lccv_apply_car_card_onenum = null;
    target.ll_6 = null;
    target.sv_bottom = null;
    target.rv_apply_car_card = null;
    target.view_apply_car_card_collection = null;
    target.txt_apply_car_card_amount = null;
    target.tv_apply_car_card_success = null;
    target.lccv_apply_car_card_change_money = null;
    target.lccv_apply_car_card_start_date2 = null;
    target.lccv_apply_car_card_end_date2 = null;
    target.lccv_apply_car_card_discount1 = null;
    target.lccv_apply_car_card_discount2 = null;
    target.edit_apply_car_card_edit = null;
    target.txt_apply_car_card_payment = null;
    target.view_booth = null;

    // The listeners are detached through the kept references, because the matching target fields
    // were already nulled above.
    viewParkingName.setOnClickListener(null);
    viewParkingName = null;
    viewType.setOnClickListener(null);
    viewType = null;
    viewEndDate2.setOnClickListener(null);
    viewEndDate2 = null;
    viewSuccess.setOnClickListener(null);
    viewSuccess = null;
    viewAdd.setOnClickListener(null);
    viewAdd = null;
    viewPayment.setOnClickListener(null);
    viewPayment = null;
    viewDiscount1.setOnClickListener(null);
    viewDiscount1 = null;
    viewType2.setOnClickListener(null);
    viewType2 = null;
    viewDiscount2.setOnClickListener(null);
    viewDiscount2 = null;
    viewStartDate.setOnClickListener(null);
    viewStartDate = null;
    viewStartDate2.setOnClickListener(null);
    viewStartDate2 = null;
    view7f0903b9.setOnClickListener(null);
    view7f0903b9 = null;
  }
}
