/*
 * Looks up ChooseGenderActivity's male and female ImageViews by id, throwing if either is missing
 * or of another type, and nulls them again in unbind.
 */
package com.dd2007.app.wuguanbang2022.mvp.ui.activity.user;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dd2007.app.wuguanbang2022.R;

public class ChooseGenderActivity_ViewBinding implements Unbinder {
    private ChooseGenderActivity target;

    public ChooseGenderActivity_ViewBinding(ChooseGenderActivity target, View source) {
        this.target = target;

        target.cb_select_male = Utils.findRequiredViewAsType(source, R.id.iv_select_male, "field 'cb_select_male'", ImageView.class);
        target.cb_select_female = Utils.findRequiredViewAsType(source, R.id.iv_select_female, "field 'cb_select_female'", ImageView.class);
    }

    @Override
    public void unbind() {
        ChooseGenderActivity target = this.target;
        // A second unbind throws, since the first one cleared the target reference.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.cb_select_male = null;
        target.cb_select_female = null;
    }
}
