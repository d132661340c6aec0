/*
 * Binds the feedback text box, its character counter, the photo counter and the photo grid into
 * SuggestionsActivity fields. Taps on the submit button go to the activity's onClick through a
 * debounced listener. Unbind nulls the fields and then detaches that listener; a second unbind
 * throws.
 */
package com.dd2007.app.wuguanbang2022.mvp.ui.activity.customer_notice;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dd2007.app.wuguanbang2022.R;

/**
 * Binds the feedback screen's views and its submit button to the activity.
 */
public class SuggestionsActivity_ViewBinding implements Unbinder {
    /**
     * Holds the activity until unbind; null marks the binding as cleared.
     */
    private SuggestionsActivity target;

    /**
     * The submit button is kept only so that unbind can remove its listener.
     */
    private View viewCommit;

    public SuggestionsActivity_ViewBinding(final SuggestionsActivity target, View source) {
        this.target = target;

        View view;
        target.edtv_inputSuggestions = Utils.findRequiredViewAsType(source, R.id.edtv_inputSuggestions, "field 'edtv_inputSuggestions'", EditText.class);
        target.edtv_inputSuggestions_num = Utils.findRequiredViewAsType(source, R.id.edtv_inputSuggestions_num, "field 'edtv_inputSuggestions_num'", TextView.class);
        target.photoRecyclerView_num = Utils.findRequiredViewAsType(source, R.id.photoRecyclerView_num, "field 'photoRecyclerView_num'", TextView.class);
        target.photoRecyclerView = Utils.findRequiredViewAsType(source, R.id.photoRecyclerView, "field 'photoRecyclerView'", RecyclerView.class);
        // The button has no activity field, so the description names only the method, and that is
        // what a missing id reports.
        view = Utils.findRequiredView(source, R.id.tv_btn_commit, "method 'onClick'");
        viewCommit = view;
        // Debouncing keeps a quick double tap from sending the feedback twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // onClick receives the button itself and compares its id with tv_btn_commit.
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        SuggestionsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.edtv_inputSuggestions = null;
        target.edtv_inputSuggestions_num = null;
        target.photoRecyclerView_num = null;
        target.photoRecyclerView = null;

        // Detached after the fields are cleared; until here the button is reachable through
        // viewCommit.
        viewCommit.setOnClickListener(null);
        viewCommit = null;
    }
}
