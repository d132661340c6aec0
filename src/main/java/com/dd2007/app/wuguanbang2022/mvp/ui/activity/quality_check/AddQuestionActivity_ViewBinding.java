/*
 * Fills AddQuestionActivity's fields from the root view and routes four tappable views through one
 * debounced path to its onClick. Every lookup is required, so a layout that lacks any id fails as
 * soon as the binding is constructed. unbind reverses all of this once and throws if called again.
 */
package com.dd2007.app.wuguanbang2022.mvp.ui.activity.quality_check;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dd2007.app.wuguanbang2022.R;
import com.dd2007.app.wuguanbang2022.view.LineControllerView;

/**
 * Binds the fields of AddQuestionActivity and sends clicks on the project, person, deadline and
 * submit views to its onClick; clears them again on unbind.
 */
public class AddQuestionActivity_ViewBinding implements Unbinder {
    /**
     * Null once unbound. The check at the top of unbind depends on it.
     */
    private AddQuestionActivity target;

    /**
     * Listener holders for the four clickable views, kept for unbind. They hold the plain View
     * that was found, not the cast type.
     */
    private View selfQyestuonNameView;
    private View selfQyestuonPersonnelView;
    private View selfQyestuonTimeView;
    private View tvAddQyestuonSuccessView;

    public AddQuestionActivity_ViewBinding(final AddQuestionActivity target, View source) {
        this.target = target;

        View view;
        // Clickable views go through findRequiredView and then castView, so the same object is
        // both the listener host and the typed LineControllerView field.
        view = Utils.findRequiredView(source, R.id.self_qyestuon_name, "field 'self_qyestuon_name' and method 'onClick'");
        target.self_qyestuon_name = Utils.castView(view, R.id.self_qyestuon_name, "field 'self_qyestuon_name'", LineControllerView.class);
        selfQyestuonNameView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Debounced like the others, so a rapid second tap is dropped before it reaches
                // onClick.
                target.onClick(p0);
            }
        });
        // The standard and fraction rows get no listener, so tapping them never reaches onClick.
        target.self_qyestuon_standard = Utils.findRequiredViewAsType(source, R.id.self_qyestuon_standard, "field 'self_qyestuon_standard'", LineControllerView.class);
        target.self_qyestuon_fraction = Utils.findRequiredViewAsType(source, R.id.self_qyestuon_fraction, "field 'self_qyestuon_fraction'", LineControllerView.class);
        // The time row is bound before the personnel row here. The order has no effect, since each
        // lookup is independent.
        view = Utils.findRequiredView(source, R.id.self_qyestuon_time, "field 'self_qyestuon_time' and method 'onClick'");
        target.self_qyestuon_time = Utils.castView(view, R.id.self_qyestuon_time, "field 'self_qyestuon_time'", LineControllerView.class);
        selfQyestuonTimeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.self_qyestuon_personnel, "field 'self_qyestuon_personnel' and method 'onClick'");
        target.self_qyestuon_personnel = Utils.castView(view, R.id.self_qyestuon_personnel, "field 'self_qyestuon_personnel'", LineControllerView.class);
        selfQyestuonPersonnelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The description text and the photo list are plain typed lookups with no click handling.
        target.edt_qyestuon_ipshuomingtext = Utils.findRequiredViewAsType(source, R.id.edt_qyestuon_ipshuomingtext, "field 'edt_qyestuon_ipshuomingtext'", EditText.class);
        target.rv_qyestuon_photo = Utils.findRequiredViewAsType(source, R.id.rv_qyestuon_photo, "field 'rv_qyestuon_photo'", RecyclerView.class);
        // The submit text also goes to onClick, so the activity must branch on its id to handle
        // it.
        view = Utils.findRequiredView(source, R.id.tv_add_qyestuon_success, "field 'tv_add_qyestuon_success' and method 'onClick'");
        target.tv_add_qyestuon_success = Utils.castView(view, R.id.tv_add_qyestuon_success, "field 'tv_add_qyestuon_success'", TextView.class);
        tvAddQyestuonSuccessView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        AddQuestionActivity target = this.target;
        // The check comes before any nulling, so a second unbind throws here instead of reaching
        // the already-nulled listener holders below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every bound field is nulled, so the activity keeps no view references after unbind.
        target.self_qyestuon_name = null;
        target.self_qyestuon_standard = null;
        target.self_qyestuon_fraction = null;
        target.self_qyestuon_time = null;
        target.self_qyestuon_personnel = null;
        target.edt_qyestuon_ipshuomingtext = null;
        target.rv_qyestuon_photo = null;
        target.tv_add_qyestuon_success = null;

        // Removing a listener needs its saved holder, so each holder is nulled only after
        // setOnClickListener(null).
        selfQyestuonNameView.setOnClickListener(null);
        selfQyestuonNameView = null;
        selfQyestuonPersonnelView.setOnClickListener(null);
        selfQyestuonPersonnelView = null;
        selfQyestuonTimeView.setOnClickListener(null);
        selfQyestuonTimeView = null;
        tvAddQyestuonSuccessView.setOnClickListener(null);
        tvAddQyestuonSuccessView = null;
    }
}
