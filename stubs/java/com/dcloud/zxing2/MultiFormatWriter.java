// Stand-in for the uni-app host's bundled zxing copy: encodes with zxing core (com.google.zxing).
package com.dcloud.zxing2;

import com.dcloud.zxing2.common.BitMatrix;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;

import java.util.EnumMap;
import java.util.Map;

/**
 * Turns text into a code of the given format and size.
 */
public class MultiFormatWriter {

    /**
     * @param contents text to encode, written as UTF-8
     * @param width    wanted width in pixels
     * @param height   wanted height in pixels
     */
    public BitMatrix encode(String contents, BarcodeFormat format, int width, int height) throws WriterException {
        Map<EncodeHintType, Object> hints = new EnumMap<>(EncodeHintType.class);
        hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
        com.google.zxing.BarcodeFormat coreFormat = com.google.zxing.BarcodeFormat.valueOf(format.name());
        return new BitMatrix(new com.google.zxing.MultiFormatWriter().encode(contents, coreFormat, width, height, hints));
    }
}
