/*
 * Looks up each required view of CheckDetailsActivity in the source view, casts it to the expected
 * type and stores it in the activity's field. The success and new-question views are also wired so
 * that a click on either reaches the activity's single onClick, which tells them apart by the view
 * it receives. Those two views are kept here so unbind can remove their listeners later. Binding
 * runs once in the constructor. unbind may run at most once, because a second call finds the
 * target already cleared and throws.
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
 * Binds the fields of CheckDetailsActivity and sends clicks on the new-question and submit views
 * to its onClick; clears them again on unbind.
 */
public class CheckDetailsActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and nulled by unbind; a null here is what marks the bindings as
     * cleared.
     */
    private CheckDetailsActivity target;

    private View txtNewQuestionView;
    private View tvCheckDetailsSuccessView;

    public CheckDetailsActivity_ViewBinding(final CheckDetailsActivity target, View source) {
        this.target = target;

        View view;
        target.self_check_details = Utils.findRequiredViewAsType(source, R.id.self_check_details, "field 'self_check_details'", LineControllerView.class);
        target.rv_check_details_top = Utils.findRequiredViewAsType(source, R.id.rv_check_details_top, "field 'rv_check_details_top'", RecyclerView.class);
        target.rv_new_question_question = Utils.findRequiredViewAsType(source, R.id.rv_check_details_question, "field 'rv_new_question_question'", RecyclerView.class);
        // Looked up untyped first because the same view serves as both a field and a click source;
        // the description names both, so a missing id reports which binding failed.
        view = Utils.findRequiredView(source, R.id.tv_check_details_success, "field 'tv_check_details_success' and method 'onClick'");
        target.tv_check_details_success = Utils.castView(view, R.id.tv_check_details_success, "field 'tv_check_details_success'", TextView.class);
        tvCheckDetailsSuccessView = view;
        // DebouncingOnClickListener drops further clicks until the main thread has handled the
        // earlier one, so a quick double tap on submit calls onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.edt_check_details_measure = Utils.findRequiredViewAsType(source, R.id.edt_check_details_measure, "field 'edt_check_details_measure'", EditText.class);
        target.rv_check_details_photo = Utils.findRequiredViewAsType(source, R.id.rv_check_details_photo, "field 'rv_check_details_photo'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.txt_new_question, "field 'txt_new_question' and method 'onClick'");
        target.txt_new_question = Utils.castView(view, R.id.txt_new_question, "field 'txt_new_question'", TextView.class);
        txtNewQuestionView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.txt_total_penalty = Utils.findRequiredViewAsType(source, R.id.txt_total_penalty, "field 'txt_total_penalty'", TextView.class);
    }

    @Override
    public void unbind() {
        CheckDetailsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.self_check_details = null;
        target.rv_check_details_top = null;
        target.rv_new_question_question = null;
        target.tv_check_details_success = null;
        target.edt_check_details_measure = null;
        target.rv_check_details_photo = null;
        target.txt_new_question = null;
        target.txt_total_penalty = null;

        // The kept view references are still valid here because only the activity's fields were
        // nulled above.
        txtNewQuestionView.setOnClickListener(null);
        txtNewQuestionView = null;
        tvCheckDetailsSuccessView.setOnClickListener(null);
        tvCheckDetailsSuccessView = null;
    }
}
