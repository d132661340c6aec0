// Stand-in for the ML Kit barcode helper's camera preview: a plain frame, no camera stream is shown.
package com.kathline.barcode;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Where the camera picture would be shown. The camera is a device and is not rebuilt here; frames
 * reach the scanner through {@link MLKit#deliverFrame(android.graphics.Bitmap)}.
 */
public class CameraSourcePreview extends FrameLayout {

    public CameraSourcePreview(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
