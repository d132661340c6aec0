/*
 * Binds one editable licence-plate row per ApplyCarCardEntity and writes whatever the user types
 * back into that row's entity. Each bind first removes the TextWatcher that an earlier bind stored
 * in the view's tag, then sets the text, then adds and stores a fresh watcher. Because the text is
 * set while no watcher is attached, filling the field never overwrites an entity. Focus changes
 * are passed to the OnFocusChangeListener given at construction, and the last field involved is
 * remembered in editFocusChange for getEditFocusChange.
 */
package com.dd2007.app.wuguanbang2022.mvp.ui.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dd2007.app.wuguanbang2022.R;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.ApplyCarCardEntity;
import com.dd2007.app.wuguanbang2022.view.vehicleedittext.VehicleEditText;
import com.dd2007.app.wuguanbang2022.view.vehicleedittext.VehicleKeyboardHelper;
import com.rwl.utilstool.DataTool;

public class ApplyCarCardAdapter extends BaseQuickAdapter<ApplyCarCardEntity, BaseViewHolder> {
    private OnFocusChangeListener listener;
    /**
     * The last plate field whose focus changed, whether it gained or lost focus; it stays null
     * until some row's focus has changed.
     */
    private EditText editFocusChange;

    public EditText getEditFocusChange() {
        return editFocusChange;
    }

    /**
     * The context is not kept; only the listener is stored, and the focus callback calls it
     * directly.
     */
    public ApplyCarCardAdapter(Context context, OnFocusChangeListener listener) {
        super(R.layout.adapter_apply_car_card);
        this.listener = listener;
    }

    @Override
    protected void convert(BaseViewHolder helper, ApplyCarCardEntity item) {
        VehicleEditText txt_apply_car_card_numberplate = helper.getView(R.id.txt_apply_car_card_numberplate);
        // The tag key is the plate view's own id, so a recycled view can always find the watcher
        // that was attached for the item it showed before.
        Object oldWatcher = txt_apply_car_card_numberplate.getTag(R.id.txt_apply_car_card_numberplate);
        if (oldWatcher instanceof TextWatcher) {
            txt_apply_car_card_numberplate.removeTextChangedListener((TextWatcher) oldWatcher);
        }
        // At this point no watcher is attached, so setting the text does not write into this item
        // or into the view's previous item.
        txt_apply_car_card_numberplate.setText(DataTool.isNotStringEmpty(item.getNumberplate()));
        // A new watcher is added on every bind. The watcher from the view's earlier bind is removed
        // first, so typing only writes into the entity currently shown.
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                item.setNumberplate(editable.toString());
            }
        };
        txt_apply_car_card_numberplate.addTextChangedListener(watcher);
        // Stores the watcher so that the next bind of this view can remove it before the view
        // shows a different item.
        txt_apply_car_card_numberplate.setTag(R.id.txt_apply_car_card_numberplate, watcher);
        VehicleKeyboardHelper.bind(txt_apply_car_card_numberplate);
        // The first row never shows a delete icon, so at least one plate row always remains; on
        // other rows, taps go to the adapter's item-child click listener.
        helper.addOnClickListener(R.id.iv_apply_car_card_numberplate_delete)
                .setVisible(R.id.iv_apply_car_card_numberplate_delete, helper.getLayoutPosition() == 0 ? false : true);
        txt_apply_car_card_numberplate.setOnFocusChangeListener2(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                listener.onFocusChangeListener(txt_apply_car_card_numberplate, hasFocus);
                // The field is recorded on focus loss as well as on focus gain, so this holds the
                // most recent field either way.
                editFocusChange = txt_apply_car_card_numberplate;
            }
        });
    }

    public void hideCustomInput(EditText editText) {
        VehicleKeyboardHelper.hideCustomInput(editText);
    }

    public interface OnFocusChangeListener {
        void onFocusChangeListener(EditText text, boolean hasFocus);
    }

}
