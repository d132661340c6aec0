/*
 * Binds the complaint screen's text box, both counters and the image grid to the activity's
 * fields. It routes taps on the commit button to the activity's onClick. The commit view is kept
 * here so unbind can remove its listener along with the field references.
 */
package com.dd2007.app.wuguanbang2022.mvp.ui.activity.group;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dd2007.app.wuguanbang2022.R;

public class SuggestionsGroupActivity_ViewBinding implements Unbinder {
    private SuggestionsGroupActivity target;

    private View view7f090707;

    /**
     * Every view is required, so a missing id or a wrong type fails while binding. The commit
     * button has no field of its own and is reached only through the stored reference.
     */
    public SuggestionsGroupActivity_ViewBinding(final SuggestionsGroupActivity target, View source) {
        this.target = target;

        View view;
        target.edtv_inputSuggestions = Utils.findRequiredViewAsType(source, R.id.edtv_inputSuggestions, "field 'edtv_inputSuggestions'", EditText.class);
        target.edtv_inputSuggestions_num = Utils.findRequiredViewAsType(source, R.id.edtv_inputSuggestions_num, "field 'edtv_inputSuggestions_num'", TextView.class);
        target.photoRecyclerView_num = Utils.findRequiredViewAsType(source, R.id.photoRecyclerView_num, "field 'photoRecyclerView_num'", TextView.class);
        target.photoRecyclerView = Utils.findRequiredViewAsType(source, R.id.photoRecyclerView, "field 'photoRecyclerView'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.tv_btn_commit, "method 'onClick'");
        view7f090707 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        SuggestionsGroupActivity target = this.target;
        // Nulling target first makes a second call to unbind throw.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.edtv_inputSuggestions = null;
        target.edtv_inputSuggestions_num = null;
        target.photoRecyclerView_num = null;
        target.photoRecyclerView = null;

        // The listener holds the activity, so it is removed before the view reference is dropped.
        view7f090707.setOnClickListener(null);
        view7f090707 = null;
    }
}
