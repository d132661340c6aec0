// Stand-in for the ML Kit barcode helper: decodes codes with zxing from a picked image file or from a frame handed to the running scanner.
package com.kathline.barcode;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.os.Vibrator;

import com.google.mlkit.vision.barcode.BarcodeScannerOptions;
import com.google.mlkit.vision.barcode.common.Barcode;
import com.google.mlkit.vision.common.InputImage;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.LuminanceSource;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.GlobalHistogramBinarizer;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.multi.GenericMultipleBarcodeReader;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.EnumMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Scanner bound to a preview and its overlay. Results always reach the {@link OnScanListener} on
 * the main thread, after the call that started the scan has returned: an empty list when a
 * picture holds no code, {@code onFail} when it cannot be read.
 * <p>
 * The camera is a device and is not rebuilt: the preview stays empty and the light is only a
 * state. A camera frame reaches the running scanner through {@link #deliverFrame(Bitmap)}, and is
 * decoded only while the processor runs (it does from the start until {@link #stopProcessor()}).
 */
public class MLKit {

    /**
     * Told about every decoded picture.
     */
    public interface OnScanListener {

        void onSuccess(List<Barcode> barcodes, GraphicOverlay graphicOverlay, InputImage inputImage);

        void onFail(int errorCode, Exception e);
    }

    /**
     * onFail code for a picture that could not be read.
     */
    private static final int ERROR_IMAGE = 1;
    /**
     * Longest side a picked image is decoded at.
     */
    private static final int MAX_SIDE = 2048;

    /**
     * ML Kit format constants and the zxing formats they stand for.
     */
    private static final Map<Integer, BarcodeFormat> FORMATS = new LinkedHashMap<>();

    static {
        FORMATS.put(Barcode.FORMAT_CODE_128, BarcodeFormat.CODE_128);
        FORMATS.put(Barcode.FORMAT_CODE_39, BarcodeFormat.CODE_39);
        FORMATS.put(Barcode.FORMAT_CODE_93, BarcodeFormat.CODE_93);
        FORMATS.put(Barcode.FORMAT_CODABAR, BarcodeFormat.CODABAR);
        FORMATS.put(Barcode.FORMAT_DATA_MATRIX, BarcodeFormat.DATA_MATRIX);
        FORMATS.put(Barcode.FORMAT_EAN_13, BarcodeFormat.EAN_13);
        FORMATS.put(Barcode.FORMAT_EAN_8, BarcodeFormat.EAN_8);
        FORMATS.put(Barcode.FORMAT_ITF, BarcodeFormat.ITF);
        FORMATS.put(Barcode.FORMAT_QR_CODE, BarcodeFormat.QR_CODE);
        FORMATS.put(Barcode.FORMAT_UPC_A, BarcodeFormat.UPC_A);
        FORMATS.put(Barcode.FORMAT_UPC_E, BarcodeFormat.UPC_E);
        FORMATS.put(Barcode.FORMAT_PDF417, BarcodeFormat.PDF_417);
        FORMATS.put(Barcode.FORMAT_AZTEC, BarcodeFormat.AZTEC);
    }

    /**
     * The scanner last created and not yet destroyed; camera frames go to it.
     */
    private static MLKit current;

    private final Activity activity;
    private final GraphicOverlay graphicOverlay;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private OnScanListener onScanListener;
    /**
     * Mask of Barcode.FORMAT_ constants; QR codes unless set otherwise.
     */
    private int barcodeFormats = Barcode.FORMAT_QR_CODE;
    private boolean vibrate;
    private boolean processing = true;
    private boolean cameraRunning = true;
    private boolean destroyed;
    private boolean openLight;

    public MLKit(Activity activity, CameraSourcePreview preview, GraphicOverlay graphicOverlay) {
        this.activity = activity;
        this.graphicOverlay = graphicOverlay;
        current = this;
    }

    /**
     * Whether a code found by the camera beeps and / or vibrates. There is no speaker here, so only
     * the vibration is given (when the app holds the permission).
     */
    public void setPlayBeepAndVibrate(boolean playBeep, boolean vibrate) {
        this.vibrate = vibrate;
    }

    /**
     * The formats to look for; null keeps QR codes only.
     */
    public void setBarcodeFormats(BarcodeScannerOptions options) {
        barcodeFormats = options == null ? Barcode.FORMAT_QR_CODE : options.getBarcodeFormats();
    }

    public void setOnScanListener(OnScanListener onScanListener) {
        this.onScanListener = onScanListener;
    }

    /**
     * Camera frames are decoded again.
     */
    public void startProcessor() {
        processing = true;
    }

    /**
     * Camera frames are dropped until {@link #startProcessor()}.
     */
    public void stopProcessor() {
        processing = false;
    }

    /**
     * Decodes the image file at path, whether the processor runs or not.
     */
    public void scanningImage(String path) {
        Bitmap bitmap = path == null || !new File(path).isFile() ? null : readImage(path);
        if (bitmap == null) {
            report(null, new IOException("Cannot read image " + path), false);
        } else {
            report(bitmap, null, false);
        }
    }

    /**
     * Turns the light on or off.
     */
    public void switchLight() {
        openLight = !openLight;
    }

    public boolean isOpenLight() {
        return openLight;
    }

    /**
     * Stops the camera: no more frames are taken.
     */
    public void onStop() {
        cameraRunning = false;
        openLight = false;
    }

    /**
     * Releases the scanner: nothing more is reported, pending results included.
     */
    public void onDestroy() {
        destroyed = true;
        onScanListener = null;
        if (current == this) {
            current = null;
        }
    }

    /**
     * Hands one camera frame to the running scanner, as the camera would. Returns false when no
     * scanner takes it (none open, camera stopped or processor stopped).
     */
    public static boolean deliverFrame(Bitmap frame) {
        MLKit scanner = current;
        if (scanner == null || !scanner.cameraRunning || !scanner.processing) {
            return false;
        }
        scanner.report(frame, null, true);
        return true;
    }

    /**
     * Decodes now and hands the result to the listener from the main thread's queue.
     */
    private void report(Bitmap bitmap, Exception error, boolean fromCamera) {
        final List<Barcode> barcodes = error == null ? decode(bitmap, barcodeFormats) : null;
        final InputImage inputImage = bitmap == null ? null : InputImage.fromBitmap(bitmap, 0);
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (destroyed || onScanListener == null) {
                    return;
                }
                if (error != null) {
                    onScanListener.onFail(ERROR_IMAGE, error);
                    return;
                }
                if (fromCamera && vibrate && !barcodes.isEmpty()) {
                    vibrate();
                }
                graphicOverlay.clear();
                onScanListener.onSuccess(barcodes, graphicOverlay, inputImage);
            }
        });
    }

    private Bitmap readImage(String path) {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, bounds);
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = 1;
        while (Math.max(bounds.outWidth, bounds.outHeight) / options.inSampleSize > MAX_SIDE) {
            options.inSampleSize *= 2;
        }
        return BitmapFactory.decodeFile(path, options);
    }

    private void vibrate() {
        if (activity.checkSelfPermission(Manifest.permission.VIBRATE) == PackageManager.PERMISSION_GRANTED) {
            Vibrator vibrator = (Vibrator) activity.getSystemService(Activity.VIBRATOR_SERVICE);
            if (vibrator != null) {
                vibrator.vibrate(200);
            }
        }
    }

    /**
     * Every code of the wanted formats in the picture, in the order zxing finds them.
     */
    static List<Barcode> decode(Bitmap bitmap, int formatMask) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        LuminanceSource source = new RGBLuminanceSource(width, height, pixels);

        List<BarcodeFormat> wanted = new ArrayList<>();
        for (Map.Entry<Integer, BarcodeFormat> entry : FORMATS.entrySet()) {
            if (formatMask == Barcode.FORMAT_ALL_FORMATS || (formatMask & entry.getKey()) != 0) {
                wanted.add(entry.getValue());
            }
        }
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        hints.put(DecodeHintType.POSSIBLE_FORMATS, wanted);
        hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);

        GenericMultipleBarcodeReader reader = new GenericMultipleBarcodeReader(new MultiFormatReader());
        Result[] results;
        try {
            results = reader.decodeMultiple(new BinaryBitmap(new HybridBinarizer(source)), hints);
        } catch (NotFoundException e) {
            try {
                results = reader.decodeMultiple(new BinaryBitmap(new GlobalHistogramBinarizer(source)), hints);
            } catch (NotFoundException again) {
                results = new Result[0];
            }
        }
        List<Barcode> barcodes = new ArrayList<>();
        for (Result result : results) {
            barcodes.add(new Barcode(result.getText(), formatOf(result.getBarcodeFormat())));
        }
        return barcodes;
    }

    private static int formatOf(BarcodeFormat format) {
        for (Map.Entry<Integer, BarcodeFormat> entry : FORMATS.entrySet()) {
            if (entry.getValue() == format) {
                return entry.getKey();
            }
        }
        return Barcode.FORMAT_UNKNOWN;
    }
}
