// Stand-in for the Baidu OCR SDK: the client for the OCR cloud. There is no cloud here and this
// stand-in cannot read images: a licence plate is "recognised" only for an image that a test
// registered a result for with setResult; any other image gets an error.
package com.baidu.ocr.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.AccessToken;
import com.baidu.ocr.sdk.model.OcrRequestParams;
import com.baidu.ocr.sdk.model.OcrResponseResult;

import java.io.File;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Answers come on the main thread once the caller has returned, as from the cloud.
 */
public class OCR {

    public static final int ERROR_IMAGE_NOT_FOUND = 1;
    public static final int ERROR_NOT_RECOGNISED = 2;

    private static final long TOKEN_LIFETIME = 30L * 24 * 60 * 60 * 1000;
    private static final Map<String, String> RESULTS = new ConcurrentHashMap<>();
    private static OCR instance;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private AccessToken accessToken;

    /**
     * Registers the JSON answer for the image at imagePath; null removes it. Test hook.
     */
    public static void setResult(String imagePath, String jsonRes) {
        String key = new File(imagePath).getAbsolutePath();
        if (jsonRes == null) {
            RESULTS.remove(key);
        } else {
            RESULTS.put(key, jsonRes);
        }
    }

    public static synchronized OCR getInstance(Context context) {
        if (instance == null) {
            instance = new OCR();
        }
        return instance;
    }

    /**
     * Gives this app a token, kept until it runs out.
     */
    public void initAccessToken(OnResultListener<AccessToken> listener, Context context) {
        if (accessToken == null || accessToken.getExpiresTime() <= System.currentTimeMillis()) {
            accessToken = new AccessToken(UUID.randomUUID().toString(), System.currentTimeMillis() + TOKEN_LIFETIME);
        }
        AccessToken token = accessToken;
        handler.post(() -> listener.onResult(token));
    }

    public void recognizeLicensePlate(OcrRequestParams params, OnResultListener<OcrResponseResult> listener) {
        File image = params == null ? null : params.getImageFile();
        if (image == null || !image.isFile()) {
            handler.post(() -> listener.onError(new OCRError(ERROR_IMAGE_NOT_FOUND, "image file not found: " + image)));
            return;
        }
        String jsonRes = RESULTS.get(image.getAbsolutePath());
        if (jsonRes == null) {
            handler.post(() -> listener.onError(new OCRError(ERROR_NOT_RECOGNISED, "no licence plate recognised in " + image)));
        } else {
            handler.post(() -> listener.onResult(new OcrResponseResult(jsonRes)));
        }
    }
}
