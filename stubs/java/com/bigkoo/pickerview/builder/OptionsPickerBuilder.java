// Stand-in for the pickerview library: builds an options picker (1 to 3 linked wheels).
package com.bigkoo.pickerview.builder;

import android.content.Context;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;

/**
 * Collects the picker's settings; {@link #build()} makes the picker, which then gets its lists
 * through {@code setPicker}.
 */
public class OptionsPickerBuilder {

    private final Context context;
    private final OnOptionsSelectListener listener;
    private int[] selectOptions = new int[0];

    public OptionsPickerBuilder(Context context, OnOptionsSelectListener listener) {
        this.context = context;
        this.listener = listener;
    }

    /**
     * The indexes selected when the lists are set, first level first.
     */
    public OptionsPickerBuilder setSelectOptions(int... options) {
        selectOptions = options.clone();
        return this;
    }

    public <T> OptionsPickerView<T> build() {
        OptionsPickerView<T> view = new OptionsPickerView<>(context, listener);
        view.setSelectOptions(selectOptions);
        return view;
    }
}
