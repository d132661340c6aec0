// Stand-in for the pickerview library: the callback of an options picker.
package com.bigkoo.pickerview.listener;

import android.view.View;

/**
 * Told the chosen index of each level when the options picker is confirmed.
 */
public interface OnOptionsSelectListener {

    /**
     * @param options1 index in the first list
     * @param options2 index in the second level (0 when there is none)
     * @param options3 index in the third level (0 when there is none)
     * @param v        the view the picker was shown for; null, as the app shows it with show()
     */
    void onOptionsSelect(int options1, int options2, int options3, View v);
}
