// Stand-in for the pickerview library: a time picker with year to second wheels inside a range.
package com.bigkoo.pickerview.view;

import android.content.Context;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;
import java.util.Locale;

/**
 * Shows a wheel for each field that setType enabled. Each wheel offers only the values that keep
 * the time inside the range, given the fields above it; a day past the end of a newly chosen
 * month moves to the month's last day.
 */
public class TimePickerView extends BasePickerView {

    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};

    private final OnTimeSelectListener listener;
    private final String[] labels;
    private final Calendar start;
    private final Calendar end;
    private final Calendar current = Calendar.getInstance();
    private final NumberPicker[] wheels = new NumberPicker[FIELDS.length];
    /** The value shown first on each wheel, to turn a wheel position back into a field value. */
    private final int[] lows = new int[FIELDS.length];

    public TimePickerView(Context context, boolean isDialog, OnTimeSelectListener listener, boolean[] type,
                          String[] labels, Calendar startDate, Calendar endDate, Calendar date) {
        super(context, isDialog);
        this.listener = listener;
        this.labels = labels;
        start = startDate != null ? copy(startDate) : at(1900, 0, 1, 0, 0, 0);
        end = endDate != null ? copy(endDate) : at(2100, 11, 31, 23, 59, 59);
        for (int i = 0; i < FIELDS.length; i++) {
            if (i < type.length && type[i]) {
                final int index = i;
                // Each wheel here is a platform NumberPicker, unlike the library, which draws its
                // own WheelView wheels.
                wheels[i] = addWheel();
                wheels[i].setOnValueChangedListener((picker, oldVal, newVal) -> set(FIELDS[index], lows[index] + newVal));
            }
        }
        setDate(date);
    }

    /**
     * Selects the given time (now when null), moved inside the range.
     */
    public void setDate(Calendar date) {
        current.setTimeInMillis(date != null ? date.getTimeInMillis() : System.currentTimeMillis());
        clamp();
        refresh();
    }

    private void set(int field, int value) {
        int day = current.get(Calendar.DAY_OF_MONTH);
        current.set(Calendar.DAY_OF_MONTH, 1);
        current.set(field, value);
        if (field != Calendar.DAY_OF_MONTH) {
            current.set(Calendar.DAY_OF_MONTH, Math.min(day, current.getActualMaximum(Calendar.DAY_OF_MONTH)));
        }
        clamp();
        refresh();
    }

    private void clamp() {
        if (current.before(start)) {
            current.setTimeInMillis(start.getTimeInMillis());
        } else if (current.after(end)) {
            current.setTimeInMillis(end.getTimeInMillis());
        }
    }

    /**
     * Gives each wheel the values allowed while the fields above it equal the range's ends.
     */
    private void refresh() {
        boolean atStart = true;
        boolean atEnd = true;
        for (int i = 0; i < FIELDS.length; i++) {
            int field = FIELDS[i];
            int low = field == Calendar.YEAR ? start.get(field) : current.getActualMinimum(field);
            int high = field == Calendar.YEAR ? end.get(field) : current.getActualMaximum(field);
            if (atStart) {
                low = Math.max(low, start.get(field));
            }
            if (atEnd) {
                high = Math.min(high, end.get(field));
            }
            int value = current.get(field);
            if (wheels[i] != null) {
                String[] items = new String[Math.max(0, high - low + 1)];
                for (int v = low; v <= high; v++) {
                    items[v - low] = text(i, v);
                }
                lows[i] = low;
                fill(wheels[i], items, value - low);
            }
            atStart = atStart && value == start.get(field);
            atEnd = atEnd && value == end.get(field);
        }
    }

    private String text(int index, int value) {
        String number;
        if (FIELDS[index] == Calendar.YEAR || FIELDS[index] == Calendar.DAY_OF_MONTH) {
            number = String.valueOf(value);
        } else if (FIELDS[index] == Calendar.MONTH) {
            number = String.valueOf(value + 1);
        } else {
            number = String.format(Locale.ROOT, "%02d", value);
        }
        String label = index < labels.length ? labels[index] : null;
        return label == null ? number : number + label;
    }

    private static Calendar copy(Calendar calendar) {
        Calendar copy = Calendar.getInstance();
        copy.setTimeInMillis(calendar.getTimeInMillis());
        return copy;
    }

    private static Calendar at(int year, int month, int day, int hour, int minute, int second) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month, day, hour, minute, second);
        return calendar;
    }

    /**
     * Reports the selected time.
     */
    @Override
    public void returnData() {
        if (listener != null) {
            // The view passed is always null in this stub, unlike the library, which passes the
            // view that was clicked to confirm the choice.
            listener.onTimeSelect(current.getTime(), null);
        }
    }
}
