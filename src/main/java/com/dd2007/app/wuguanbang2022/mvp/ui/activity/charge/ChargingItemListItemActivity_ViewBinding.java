/*
 * Connects the views of an inflated layout to the fields of a ChargingItemListItemActivity and
 * routes taps on seven of them to the activity's onClick. The constructor looks up each view by id
 * and casts it to LineControllerView where a field receives it. For each clickable view it keeps
 * the view in a local field and attaches a debouncing listener. unbind reverses this once: it
 * clears the activity fields and detaches every listener, so it must run after the constructor and
 * only one time.
 */
package com.dd2007.app.wuguanbang2022.mvp.ui.activity.charge;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dd2007.app.wuguanbang2022.R;
import com.dd2007.app.wuguanbang2022.view.LineControllerView;

public class ChargingItemListItemActivity_ViewBinding implements Unbinder {
    /**
     * Activity whose fields are filled; unbind sets this to null, which is how a second unbind
     * call is detected.
     */
    private ChargingItemListItemActivity target;

    /**
     * Views that received click listeners, kept so unbind can detach them; clickSuccessView is the
     * only one whose view is not also stored on the activity.
     */
    private View clickTypeView, clickModeView, clickDiandongView, clickCheView, clickRechargeView, clickCardView, clickSuccessView;

    public ChargingItemListItemActivity_ViewBinding(final ChargingItemListItemActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws an IllegalStateException naming the field if the id is
        // absent from source, so every view bound here must exist in the layout passed in.
        target.txt_basics = Utils.findRequiredViewAsType(source, R.id.txt_basics, "field 'txt_basics'", LineControllerView.class);
        // Views that both fill a field and take a click are fetched once with findRequiredView and
        // then cast, so the same instance ends up in the activity field and in the local
        // click-view field.
        view = Utils.findRequiredView(source, R.id.txt_charging_item_list_item_type, "field 'txt_charging_item_list_item_type' and method 'onClick'");
        target.txt_charging_item_list_item_type = Utils.castView(view, R.id.txt_charging_item_list_item_type, "field 'txt_charging_item_list_item_type'", LineControllerView.class);
        clickTypeView = view;
        // All seven listeners forward to the same target.onClick, so the activity must tell the
        // views apart by the clickedView it receives; the debouncing base class drops extra taps
        // that arrive in quick succession.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        target.txt_charging_item_list_item_status = Utils.findRequiredViewAsType(source, R.id.txt_charging_item_list_item_status, "field 'txt_charging_item_list_item_status'", LineControllerView.class);
        view = Utils.findRequiredView(source, R.id.txt_charging_item_list_item_mode, "field 'txt_charging_item_list_item_mode' and method 'onClick'");
        target.txt_charging_item_list_item_mode = Utils.castView(view, R.id.txt_charging_item_list_item_mode, "field 'txt_charging_item_list_item_mode'", LineControllerView.class);
        clickModeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        target.txt_charging_item_list_item_gift_amount = Utils.findRequiredViewAsType(source, R.id.txt_charging_item_list_item_gift_amount, "field 'txt_charging_item_list_item_gift_amount'", LineControllerView.class);
        target.txt_charging_item_list_item_electricity_cost = Utils.findRequiredViewAsType(source, R.id.txt_charging_item_list_item_electricity_cost, "field 'txt_charging_item_list_item_electricity_cost'", LineControllerView.class);
        target.txt_charging_item_list_item_phone = Utils.findRequiredViewAsType(source, R.id.txt_charging_item_list_item_phone, "field 'txt_charging_item_list_item_phone'", LineControllerView.class);
        target.txt_charging_item_list_item_card = Utils.findRequiredViewAsType(source, R.id.txt_charging_item_list_item_card, "field 'txt_charging_item_list_item_card'", LineControllerView.class);
        target.txt_charging_item_list_item_setting = Utils.findRequiredViewAsType(source, R.id.txt_charging_item_list_item_setting, "field 'txt_charging_item_list_item_setting'", LineControllerView.class);

        view = Utils.findRequiredView(source, R.id.txt_charging_item_list_item_diandong, "field 'txt_charging_item_list_item_diandong' and method 'onClick'");
        target.txt_charging_item_list_item_diandong = Utils.castView(view, R.id.txt_charging_item_list_item_diandong, "field 'txt_charging_item_list_item_diandong'", LineControllerView.class);
        clickDiandongView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.txt_charging_item_list_item_che, "field 'txt_charging_item_list_item_che' and method 'onClick'");
        target.txt_charging_item_list_item_che = Utils.castView(view, R.id.txt_charging_item_list_item_che, "field 'txt_charging_item_list_item_che'", LineControllerView.class);
        clickCheView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        target.txt_charging_item_list_item_set_meal = Utils.findRequiredViewAsType(source, R.id.txt_charging_item_list_item_set_meal, "field 'txt_charging_item_list_item_set_meal'", LineControllerView.class);
        view = Utils.findRequiredView(source, R.id.txt_charging_item_list_item_set_meal_recharge, "field 'txt_charging_item_list_item_set_meal_recharge' and method 'onClick'");
        target.txt_charging_item_list_item_set_meal_recharge = Utils.castView(view, R.id.txt_charging_item_list_item_set_meal_recharge, "field 'txt_charging_item_list_item_set_meal_recharge'", LineControllerView.class);
        clickRechargeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.txt_charging_item_list_item_set_meal_card, "field 'txt_charging_item_list_item_set_meal_card' and method 'onClick'");
        target.txt_charging_item_list_item_set_meal_card = Utils.castView(view, R.id.txt_charging_item_list_item_set_meal_card, "field 'txt_charging_item_list_item_set_meal_card'", LineControllerView.class);
        clickCardView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        // The success view is looked up only for its click and has no field on the activity, so it
        // is not cast and unbind reaches it only through clickSuccessView.
        view = Utils.findRequiredView(source, R.id.tv_charging_item_list_item_success, "method 'onClick'");
        clickSuccessView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        ChargingItemListItemActivity target = this.target;
        // Reading target into a local and checking it first makes a second unbind fail fast with
        // an exception rather than touching views that were already released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields lets the activity drop its references to the layout's views; any
        // activity code that reads these fields afterwards will see null.
        target.txt_basics = null;
        target.txt_charging_item_list_item_type = null;
        target.txt_charging_item_list_item_status = null;
        target.txt_charging_item_list_item_mode = null;
        target.txt_charging_item_list_item_gift_amount = null;
        target.txt_charging_item_list_item_electricity_cost = null;
        target.txt_charging_item_list_item_phone = null;
        target.txt_charging_item_list_item_card = null;
        target.txt_charging_item_list_item_setting = null;
        target.txt_charging_item_list_item_diandong = null;
        target.txt_charging_item_list_item_che = null;
        target.txt_charging_item_list_item_set_meal = null;
        target.txt_charging_item_list_item_set_meal_recharge = null;
        target.txt_charging_item_list_item_set_meal_card = null;


        // Listeners are removed before the references are dropped, because each listener captures
        // target and would otherwise keep the activity reachable from a view that outlives it.
        clickTypeView.setOnClickListener(null);
        clickTypeView = null;
        clickModeView.setOnClickListener(null);
        clickModeView = null;
        clickDiandongView.setOnClickListener(null);
        clickDiandongView = null;
        clickCheView.setOnClickListener(null);
        clickCheView = null;
        clickRechargeView.setOnClickListener(null);
        clickRechargeView = null;
        clickCardView.setOnClickListener(null);
        clickCardView = null;
        clickSuccessView.setOnClickListener(null);
        clickSuccessView = null;
    }
}
