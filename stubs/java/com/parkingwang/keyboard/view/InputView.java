package com.parkingwang.keyboard.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Stand-in for the plate input row: one cell per plate character (seven, or eight once the
 * new-energy cell is shown), one of them selected for the next key. A tap on a cell selects it
 * (never past the first empty one) and tells the attached keyboard; a tap on the row itself does the
 * same for the selected cell.
 */
public class InputView extends LinearLayout {

    /**
     * Told when the user taps a cell.
     */
    public interface OnCellSelectedListener {
        void onCellSelected(int index);
    }

    private static final int MAX_CELLS = 8;

    private final TextView[] cells = new TextView[MAX_CELLS];
    private final String[] values = new String[MAX_CELLS];
    private int cellCount = MAX_CELLS - 1;
    private int selected;
    private OnCellSelectedListener cellSelectedListener;

    public InputView(Context context) {
        this(context, null);
    }

    public InputView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        int margin = dp(2);
        for (int i = 0; i < MAX_CELLS; i++) {
            final int index = i;
            TextView cell = new TextView(context);
            cell.setGravity(Gravity.CENTER);
            cell.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
            cell.setTextColor(Color.BLACK);
            cell.setMinHeight(dp(44));
            cell.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectCell(index);
                    if (cellSelectedListener != null) {
                        cellSelectedListener.onCellSelected(selected);
                    }
                }
            });
            LayoutParams params = new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1);
            params.setMargins(margin, margin, margin, margin);
            addView(cell, params);
            cells[i] = cell;
            values[i] = "";
        }
        cells[MAX_CELLS - 1].setVisibility(GONE);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                cells[selected].performClick();
            }
        });
        refresh();
    }

    /**
     * Shows or hides the eighth (new-energy) cell; hiding it drops its character.
     */
    public void set8thVisibility(boolean visible) {
        cellCount = visible ? MAX_CELLS : MAX_CELLS - 1;
        cells[MAX_CELLS - 1].setVisibility(visible ? VISIBLE : GONE);
        if (!visible) {
            values[MAX_CELLS - 1] = "";
        }
        selected = Math.min(selected, cellCount - 1);
        refresh();
    }

    /**
     * The typed plate: the characters of the shown cells, in order.
     */
    public String getNumber() {
        StringBuilder number = new StringBuilder();
        for (int i = 0; i < cellCount; i++) {
            number.append(values[i]);
        }
        return number.toString();
    }

    /**
     * Puts {@code number} into the cells (one character each, cut to the shown cells) and selects
     * the first empty cell, or the last one when all are filled.
     */
    public void updateNumber(String number) {
        String text = number == null ? "" : number;
        for (int i = 0; i < MAX_CELLS; i++) {
            values[i] = i < cellCount && i < text.length() ? String.valueOf(text.charAt(i)) : "";
        }
        selected = Math.min(firstEmpty(), cellCount - 1);
        refresh();
    }

    public boolean isCompleted() {
        return firstEmpty() == cellCount;
    }

    public int getCellCount() {
        return cellCount;
    }

    public int getSelectedIndex() {
        return selected;
    }

    /**
     * Types {@code key} into the selected cell and moves on to the next one.
     */
    public void input(String key) {
        values[selected] = key;
        if (selected < cellCount - 1) {
            selected++;
        }
        refresh();
    }

    /**
     * Clears the selected cell, or the one before it when it is already empty.
     */
    public void deleteLast() {
        if (values[selected].isEmpty() && selected > 0) {
            selected--;
        }
        values[selected] = "";
        refresh();
    }

    public void setOnCellSelectedListener(OnCellSelectedListener listener) {
        this.cellSelectedListener = listener;
    }

    private void selectCell(int index) {
        selected = Math.min(Math.min(index, firstEmpty()), cellCount - 1);
        refresh();
    }

    private int firstEmpty() {
        for (int i = 0; i < cellCount; i++) {
            if (values[i].isEmpty()) {
                return i;
            }
        }
        return cellCount;
    }

    private void refresh() {
        for (int i = 0; i < MAX_CELLS; i++) {
            cells[i].setText(values[i]);
            GradientDrawable border = new GradientDrawable();
            border.setCornerRadius(dp(4));
            border.setColor(Color.WHITE);
            // The new-energy cell is framed in green, the selected cell in blue.
            int color = i == selected ? 0xFF2F80ED : i == MAX_CELLS - 1 ? 0xFF27AE60 : 0xFFCCCCCC;
            border.setStroke(dp(i == selected ? 2 : 1), color);
            cells[i].setBackground(border);
        }
    }

    private int dp(int value) {
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }
}
