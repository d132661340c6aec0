// Stand-in for the pickerview library: an options picker with 1 to 3 linked wheels.
package com.bigkoo.pickerview.view;

import android.content.Context;
import android.view.View;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;

import java.lang.reflect.Method;
import java.util.List;

/**
 * The second list is chosen by the first wheel's index, the third by the first two; turning an
 * earlier wheel starts the later ones at their first item. Items show their
 * {@code getPickerViewText()} when their class has one, else their toString().
 */
public class OptionsPickerView<T> extends BasePickerView {

    private final OnOptionsSelectListener listener;
    private final NumberPicker wheel1;
    private final NumberPicker wheel2;
    private final NumberPicker wheel3;
    private List<T> options1;
    private List<List<T>> options2;
    private List<List<List<T>>> options3;
    private int option1;
    private int option2;
    private int option3;

    public OptionsPickerView(Context context, OnOptionsSelectListener listener) {
        super(context, false);
        this.listener = listener;
        wheel1 = addWheel();
        wheel2 = addWheel();
        wheel3 = addWheel();
        wheel1.setOnValueChangedListener((picker, oldVal, newVal) -> {
            option1 = newVal;
            option2 = 0;
            option3 = 0;
            refresh(2);
        });
        wheel2.setOnValueChangedListener((picker, oldVal, newVal) -> {
            option2 = newVal;
            option3 = 0;
            refresh(3);
        });
        wheel3.setOnValueChangedListener((picker, oldVal, newVal) -> option3 = newVal);
    }

    /**
     * Sets the lists; a null later level hides its wheel.
     */
    public void setPicker(List<T> options1, List<List<T>> options2, List<List<List<T>>> options3) {
        this.options1 = options1;
        this.options2 = options2;
        this.options3 = options3;
        wheel2.setVisibility(options2 == null ? View.GONE : View.VISIBLE);
        wheel3.setVisibility(options3 == null ? View.GONE : View.VISIBLE);
        refresh(1);
    }

    /**
     * Selects the given index of each level, first level first.
     */
    public void setSelectOptions(int... options) {
        option1 = options.length > 0 ? options[0] : 0;
        option2 = options.length > 1 ? options[1] : 0;
        option3 = options.length > 2 ? options[2] : 0;
        if (options1 != null) {
            refresh(1);
        }
    }

    /**
     * Fills the wheels from the given level down, keeping each index inside its list.
     */
    private void refresh(int fromLevel) {
        option1 = clamp(option1, options1);
        if (fromLevel <= 1) {
            fill(wheel1, texts(options1), option1);
        }
        List<T> level2 = child(options2, option1);
        option2 = clamp(option2, level2);
        if (fromLevel <= 2) {
            fill(wheel2, texts(level2), option2);
        }
        List<T> level3 = child(child(options3, option1), option2);
        option3 = clamp(option3, level3);
        fill(wheel3, texts(level3), option3);
    }

    private static <E> List<E> child(List<List<E>> lists, int index) {
        return lists == null || index >= lists.size() ? null : lists.get(index);
    }

    private static int clamp(int index, List<?> list) {
        return list == null || list.isEmpty() ? 0 : Math.max(0, Math.min(index, list.size() - 1));
    }

    private static String[] texts(List<?> items) {
        if (items == null) {
            return new String[0];
        }
        String[] texts = new String[items.size()];
        for (int i = 0; i < texts.length; i++) {
            texts[i] = text(items.get(i));
        }
        return texts;
    }

    private static String text(Object item) {
        if (item == null) {
            return "";
        }
        try {
            Method method = item.getClass().getMethod("getPickerViewText");
            return String.valueOf(method.invoke(item));
        } catch (ReflectiveOperationException e) {
            return item.toString();
        }
    }

    /**
     * Reports the selected indexes; with an empty first list there is nothing to report.
     */
    @Override
    public void returnData() {
        if (listener != null && options1 != null && !options1.isEmpty()) {
            listener.onOptionsSelect(option1, option2, option3, null);
        }
    }
}
