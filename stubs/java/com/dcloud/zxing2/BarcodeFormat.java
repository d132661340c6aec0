// Stand-in for the uni-app host's bundled zxing copy: the code formats the app asks for, encoded by zxing core.
package com.dcloud.zxing2;

/**
 * Code formats the writer makes.
 */
public enum BarcodeFormat {
    QR_CODE
}
