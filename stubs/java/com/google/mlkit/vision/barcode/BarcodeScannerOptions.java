// Stand-in for ML Kit's BarcodeScannerOptions: which code formats a scan looks for.
package com.google.mlkit.vision.barcode;

/**
 * The formats to look for, as a mask of {@code Barcode.FORMAT_} constants; 0 means every format.
 */
public class BarcodeScannerOptions {

    private final int barcodeFormats;

    private BarcodeScannerOptions(int barcodeFormats) {
        this.barcodeFormats = barcodeFormats;
    }

    public int getBarcodeFormats() {
        return barcodeFormats;
    }

    public static class Builder {

        private int barcodeFormats;

        public Builder setBarcodeFormats(int format, int... moreFormats) {
            barcodeFormats = format;
            if (moreFormats != null) {
                for (int f : moreFormats) {
                    barcodeFormats |= f;
                }
            }
            return this;
        }

        public BarcodeScannerOptions build() {
            return new BarcodeScannerOptions(barcodeFormats);
        }
    }
}
