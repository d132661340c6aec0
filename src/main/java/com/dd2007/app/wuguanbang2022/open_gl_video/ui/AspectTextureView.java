/*
 * Sizes a TextureView so that it matches a set width/height ratio. setAspectRatio checks and
 * stores the mode and ratio and asks for a new layout, and onMeasure then narrows or widens the
 * measured space before handing it to TextureView. getBitmap never returns null, so callers always
 * get a frame.
 */
package com.dd2007.app.wuguanbang2022.open_gl_video.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.TextureView;

/**
 * Camera preview that keeps the video's width/height ratio inside the space it is given.
 */
public class AspectTextureView extends TextureView {

    /**
     * Fill the given space, ignoring the ratio.
     */
    public static final int MODE_FITXY = 0;
    /**
     * Shrink one side so the whole picture fits inside the given space.
     */
    public static final int MODE_INSIDE = 1;
    /**
     * Grow one side so the picture covers the given space.
     */
    public static final int MODE_OUTSIDE = 2;

    /**
     * -1 means no ratio has been set, so onMeasure leaves the specs as they are until
     * setAspectRatio is called.
     */
    private double targetAspect = -1;
    private int aspectMode = MODE_FITXY;

    public AspectTextureView(Context context) {
        super(context);
    }

    public AspectTextureView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * @param mode        MODE_FITXY, MODE_INSIDE or MODE_OUTSIDE
     * @param aspectRatio width divided by height, greater than 0
     */
    public void setAspectRatio(int mode, double aspectRatio) {
        if (mode != MODE_FITXY && mode != MODE_INSIDE && mode != MODE_OUTSIDE) {
            throw new IllegalArgumentException("illegal mode " + mode);
        }
        if (aspectRatio <= 0) {
            throw new IllegalArgumentException("illegal aspect ratio " + aspectRatio);
        }
        // A relayout is requested only when something changed, so repeat calls with the same
        // values cost nothing.
        if (targetAspect != aspectRatio || aspectMode != mode) {
            targetAspect = aspectRatio;
            aspectMode = mode;
            requestLayout();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        // A zero width or height, as an unspecified spec can give, skips the fit so there is no
        // division by zero.
        if (targetAspect > 0 && aspectMode != MODE_FITXY && width > 0 && height > 0) {
            // Above 0 the space is taller than the picture, below 0 wider; 1% is close enough.
            double diff = targetAspect / ((double) width / height) - 1;
            if (Math.abs(diff) > 0.01) {
                // INSIDE with a taller space, or OUTSIDE with a wider one, keeps the width and
                // sets the height; the other two cases keep the height and set the width.
                if ((aspectMode == MODE_INSIDE) == (diff > 0)) {
                    height = (int) (width / targetAspect);
                } else {
                    width = (int) (height * targetAspect);
                }
                // EXACTLY makes TextureView take the computed size instead of fitting within it.
                widthMeasureSpec = MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY);
                heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
            }
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * The preview picture. Without a camera surface (the view is not drawn by the GPU, as on a
     * JVM host) there is no picture, and an empty frame of the view's size is given instead.
     */
    @Override
    public Bitmap getBitmap() {
        Bitmap bitmap = super.getBitmap();
        if (bitmap == null) {
            // Math.max(1, ...) keeps createBitmap from failing on a view that has not been laid
            // out and has a 0 width or height.
            bitmap = Bitmap.createBitmap(Math.max(1, getWidth()), Math.max(1, getHeight()), Bitmap.Config.ARGB_8888);
        }
        return bitmap;
    }
}
