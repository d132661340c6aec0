/*
 * Binds SetMealCardActivity's view fields to views in the inflated layout by id, and clears them
 * again on unbind.
 */
package com.dd2007.app.wuguanbang2022.mvp.ui.activity.charge;

import android.view.View;
import android.widget.CheckBox;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dd2007.app.wuguanbang2022.R;
import com.dd2007.app.wuguanbang2022.view.LineControllerView;
import com.dd2007.app.wuguanbang2022.view.TopTabSelectView;

/**
 * Keeps the activity from construction until unbind, and clears it there to mark the binding as
 * released.
 */
public class SetMealCardActivity_ViewBinding implements Unbinder {
    private SetMealCardActivity target;

    @UiThread
    public SetMealCardActivity_ViewBinding(SetMealCardActivity target, View source) {
        // The target is stored so that unbind can null the same fields later.
        this.target = target;

        // Each lookup throws if its id is missing or the view has another type. The error message
        // names the field, so a layout without one of these views fails as soon as the activity
        // binds.
        target.ttsv_set_meal_tab_select = Utils.findRequiredViewAsType(source, R.id.ttsv_set_meal_tab_select, "field 'ttsv_set_meal_tab_select'", TopTabSelectView.class);
        target.cb_set_meal_cardn_time = Utils.findRequiredViewAsType(source, R.id.cb_set_meal_cardn_time, "field 'cb_set_meal_cardn_time'", CheckBox.class);
        target.cb_set_meal_cardn_number = Utils.findRequiredViewAsType(source, R.id.cb_set_meal_cardn_number, "field 'cb_set_meal_cardn_number'", CheckBox.class);
        target.txt_set_meal_cardn_name = Utils.findRequiredViewAsType(source, R.id.txt_set_meal_cardn_name, "field 'txt_set_meal_cardn_name'", LineControllerView.class);
        target.txt_set_meal_cardn_content = Utils.findRequiredViewAsType(source, R.id.txt_set_meal_cardn_content, "field 'txt_set_meal_cardn_content'", LineControllerView.class);
        target.txt_set_meal_cardn_max = Utils.findRequiredViewAsType(source, R.id.txt_set_meal_cardn_max, "field 'txt_set_meal_cardn_max'", LineControllerView.class);
        target.txt_set_meal_cardn_price = Utils.findRequiredViewAsType(source, R.id.txt_set_meal_cardn_price, "field 'txt_set_meal_cardn_price'", LineControllerView.class);
        target.txt_set_meal_cardn_old_price = Utils.findRequiredViewAsType(source, R.id.txt_set_meal_cardn_old_price, "field 'txt_set_meal_cardn_old_price'", LineControllerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SetMealCardActivity target = this.target;
        // A second unbind throws, because the target was already cleared by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fields drops the activity's references to the views once the binding is
        // released.
        target.ttsv_set_meal_tab_select = null;
        target.cb_set_meal_cardn_time = null;
        target.cb_set_meal_cardn_number = null;
        target.txt_set_meal_cardn_name = null;
        target.txt_set_meal_cardn_content = null;
        target.txt_set_meal_cardn_max = null;
        target.txt_set_meal_cardn_price = null;
        target.txt_set_meal_cardn_old_price = null;
    }
}
