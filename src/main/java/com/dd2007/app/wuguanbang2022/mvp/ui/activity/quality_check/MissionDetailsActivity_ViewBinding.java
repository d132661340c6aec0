/*
 * Looks up each of MissionDetailsActivity's nine bound views by id in a root view and assigns it
 * to the matching field, then sets those fields back to null when unbound. Each lookup is a
 * required one, so the layout must contain every id. The type-checked lookups also expect the view
 * to have the given class. The two plain View fields only need the view to exist.
 */
package com.dd2007.app.wuguanbang2022.mvp.ui.activity.quality_check;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dd2007.app.wuguanbang2022.R;

public class MissionDetailsActivity_ViewBinding implements Unbinder {

    private MissionDetailsActivity target;

    /**
     * The Activity is kept as target so that unbind can later clear the same fields; construction
     * both stores it and fills every field.
     */
    public MissionDetailsActivity_ViewBinding(MissionDetailsActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType fails when the id is missing or the view is not a RecyclerView,
        // and the message names the field that failed.
        target.rv_mission_details = Utils.findRequiredViewAsType(source, R.id.rv_mission_details, "field 'rv_mission_details'", RecyclerView.class);
        target.rv_mission_details_photo = Utils.findRequiredViewAsType(source, R.id.rv_mission_details_photo, "field 'rv_mission_details_photo'", RecyclerView.class);
        target.rv_mission_details_question = Utils.findRequiredViewAsType(source, R.id.rv_mission_details_question, "field 'rv_mission_details_question'", RecyclerView.class);
        target.ll_qualified = Utils.findRequiredView(source, R.id.ll_qualified, "field 'll_qualified'");
        target.txt_qualified = Utils.findRequiredViewAsType(source, R.id.txt_qualified, "field 'txt_qualified'", TextView.class);
        target.txt_not_qualified = Utils.findRequiredViewAsType(source, R.id.txt_not_qualified, "field 'txt_not_qualified'", TextView.class);
        target.txt_total_penalty = Utils.findRequiredViewAsType(source, R.id.txt_total_penalty, "field 'txt_total_penalty'", TextView.class);
        target.txt_describe = Utils.findRequiredViewAsType(source, R.id.txt_describe, "field 'txt_describe'", TextView.class);
        target.ll_mission_details_photo = Utils.findRequiredView(source, R.id.ll_mission_details_photo, "field 'll_mission_details_photo'");
    }

    @Override
    public void unbind() {
        MissionDetailsActivity target = this.target;
        // Unbinding twice fails here with an IllegalStateException, because the first call has
        // already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // All nine fields are cleared so the Activity no longer holds any view from the released
        // layout.
        target.rv_mission_details = null;
        target.rv_mission_details_photo = null;
        target.rv_mission_details_question = null;
        target.ll_qualified = null;
        target.txt_qualified = null;
        target.txt_not_qualified = null;
        target.txt_total_penalty = null;
        target.txt_describe = null;
        target.ll_mission_details_photo = null;
    }
}
