/*
 * Holds an immutable width and height in pixels.
 */
package com.dd2007.app.wuguanbang2022.open_gl_video.model;

/**
 * A width and height in pixels.
 */
public class Size {

    private final int width;
    private final int height;

    public Size(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    @Override
    public String toString() {
        // A 1280 by 720 size prints as "1280x720".
        return width + "x" + height;
    }
}
