// Stand-in for the ML Kit barcode helper's overlay: a plain view above the preview, cleared before each result.
package com.kathline.barcode;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Drawn over the camera preview; it draws nothing of its own here.
 */
public class GraphicOverlay extends View {

    public GraphicOverlay(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Removes what was drawn for the previous result.
     */
    public void clear() {
        postInvalidate();
    }
}
