// Stand-in for the pickerview library: the callback of a time picker.
package com.bigkoo.pickerview.listener;

import android.view.View;

import java.util.Date;

/**
 * Told the chosen date when the time picker is confirmed.
 */
public interface OnTimeSelectListener {

    /**
     * @param date the chosen time; fields without a wheel keep their value from the date the picker opened on
     * @param v    the view the picker was shown for; null, as the app shows it with show()
     */
    void onTimeSelect(Date date, View v);
}
