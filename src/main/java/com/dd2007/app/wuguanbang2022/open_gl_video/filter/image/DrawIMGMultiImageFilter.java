/*
 * Holds the settings for drawing a watermark over recorded frames: the bitmaps with their target
 * rectangles, the device angle, whether the watermark is on, its address text and the recording
 * config. Everything is fixed at construction except the angle, which setGetOrientation can change
 * while the filter is in use. The getters only return the stored values, so the drawing itself is
 * done by whatever reads them.
 */
package com.dd2007.app.wuguanbang2022.open_gl_video.filter.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Rect;

import com.dd2007.app.wuguanbang2022.open_gl_video.model.RecordConfig;

import java.util.ArrayList;
import java.util.List;

/**
 * Video filter that draws images (the watermark) over every frame, each into its own rectangle of
 * the frame; with the watermark on, the address is part of it. The device angle keeps the images
 * upright when the phone is turned.
 */
public class DrawIMGMultiImageFilter {

    /**
     * One image and where in the frame it goes.
     */
    public static class ImageDrawData {
        /**
         * Holds the Bitmap itself, not a resource id, and nothing here checks it or rect for null.
         */
        public Bitmap resId;
        public Rect rect;
    }

    private final Context context;
    private final List<ImageDrawData> imageDrawDatas;
    private int getOrientation;
    private final boolean isWatermark;
    private final String address;
    private final RecordConfig recordConfig;

    /**
     * @param imageDrawDatas the images and their rectangles; the list is copied
     * @param getOrientation device angle: 0, 90, 180 or 270
     * @param address        location text of the watermark, may be empty
     */
    public DrawIMGMultiImageFilter(Context context, ArrayList<ImageDrawData> imageDrawDatas, int getOrientation,
                                   boolean isWatermark, String address, RecordConfig recordConfig) {
        this.context = context;
        // Copying means later adds or removes on the caller's list do not change what is drawn,
        // but the ImageDrawData objects are shared, so edits to them do show.
        this.imageDrawDatas = new ArrayList<>(imageDrawDatas);
        this.getOrientation = getOrientation;
        this.isWatermark = isWatermark;
        this.address = address;
        this.recordConfig = recordConfig;
    }

    /**
     * The only setter, so the angle is the one setting that can follow the device after the filter
     * is built.
     */
    public void setGetOrientation(int getOrientation) {
        this.getOrientation = getOrientation;
    }

    public int getGetOrientation() {
        return getOrientation;
    }

    /**
     * Returns the filter's own list, not a copy, so changes made through it reach the filter.
     */
    public List<ImageDrawData> getImageDrawDatas() {
        return imageDrawDatas;
    }

    public boolean isWatermark() {
        return isWatermark;
    }

    public String getAddress() {
        return address;
    }

    public RecordConfig getRecordConfig() {
        return recordConfig;
    }
}
