/*
 * Plate-number field that upper-cases text, caps it at 8 characters and keeps the system keyboard
 * away. Its second focus listener runs inside onFocusChanged, after the normal listener, because
 * the keyboard helper takes the normal one.
 */
package com.dd2007.app.wuguanbang2022.view.vehicleedittext;

import android.content.Context;
import android.graphics.Rect;
import android.text.InputFilter;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * 车牌号输入框：大写、最多 8 位（新能源车牌），不弹系统键盘，由 {@link VehicleKeyboardHelper} 绑定的
 * 车牌键盘输入。键盘占用普通的焦点监听，页面自己的焦点监听用 {@link #setOnFocusChangeListener2}。
 */
public class VehicleEditText extends AppCompatEditText {

    /**
     * Null unless a page sets one; it gets the same focus events as the normal listener.
     */
    private OnFocusChangeListener mOnFocusChangeListener2;

    public VehicleEditText(Context context) {
        this(context, null);
    }

    public VehicleEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public VehicleEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // setFilters replaces the whole filter list, so an android:maxLength from XML is dropped;
        // filters also apply to text the plate keyboard inserts, so a ninth character is refused.
        setFilters(new InputFilter[]{new InputFilter.AllCaps(), new InputFilter.LengthFilter(8)});
        setShowSoftInputOnFocus(false);
        // Only a missing hint is filled, so a hint from XML is kept.
        if (getHint() == null) {
            setHint("请输入车牌号");
        }
    }

    /**
     * A second focus listener that runs next to the keyboard helper's, after it.
     */
    public void setOnFocusChangeListener2(OnFocusChangeListener listener) {
        this.mOnFocusChangeListener2 = listener;
    }

    @Override
    protected void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        // super dispatches to the normal focus listener, so the helper's listener always runs
        // before listener2.
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        if (mOnFocusChangeListener2 != null) {
            mOnFocusChangeListener2.onFocusChange(this, focused);
        }
    }
}
