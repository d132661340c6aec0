// Stand-in for the uni-app host's bundled zxing copy: the encoded modules, read from a zxing core matrix.
package com.dcloud.zxing2.common;

/**
 * The modules of an encoded code; {@code get(x, y)} is true for a dark one.
 */
public class BitMatrix {

    private final com.google.zxing.common.BitMatrix matrix;

    public BitMatrix(com.google.zxing.common.BitMatrix matrix) {
        this.matrix = matrix;
    }

    public int getWidth() {
        return matrix.getWidth();
    }

    public int getHeight() {
        return matrix.getHeight();
    }

    public boolean get(int x, int y) {
        return matrix.get(x, y);
    }
}
