/*
 * Groups the recorder's settings in one mutable object. The private constructor forces callers
 * through obtain(), which sets every default except the save path, and callers then adjust fields
 * with the setters. Each camera has its own direction mode, built from the bit constants.
 */
package com.dd2007.app.wuguanbang2022.open_gl_video.model;

import android.hardware.Camera;

/**
 * What the recorder is asked to do: camera, frame orientation, size and rate of the video, and
 * the file it is saved to. Obtain one with {@link #obtain()}, which fills in the defaults.
 */
public class RecordConfig {

    /**
     * Direction-mode bits (see {@link #setFrontCameraDirectionMode}): one rotation of the camera
     * frames, optionally OR-ed with the horizontal flip.
     */
    public static final int DIRECTION_FLIP_HORIZONTAL = 0x01;
    /**
     * Each rotation is its own bit, above the flip bit, so mode & 0xF0 gives the rotation and mode
     * & 0x01 the flip; for example, DIRECTION_ROTATION_90 | DIRECTION_FLIP_HORIZONTAL is 0x21.
     */
    public static final int DIRECTION_ROTATION_0 = 0x10;
    public static final int DIRECTION_ROTATION_90 = 0x20;
    public static final int DIRECTION_ROTATION_180 = 0x40;
    public static final int DIRECTION_ROTATION_270 = 0x80;

    // Landscape size of the encoded frames before any rotation
    private Size targetVideoSize;
    /**
     * Frames per second that the recorder asks for; obtain() sets 30.
     */
    private int videoFPS;
    private int renderingMode;
    private int defaultCamera;
    private int frontCameraDirectionMode;
    private int backCameraDirectionMode;
    /**
     * obtain() leaves this null, so it must be set before anything writes the file.
     */
    private String saveVideoPath;

    /**
     * Private so that every instance comes from obtain() with its defaults filled in.
     */
    private RecordConfig() {
    }

    /**
     * A config with 1280x720 video at 30 frames a second from the back camera, frames not rotated.
     */
    public static RecordConfig obtain() {
        RecordConfig config = new RecordConfig();
        config.targetVideoSize = new Size(1280, 720);
        config.videoFPS = 30;
        // Set as a bare number; the code gives this value no name.
        config.renderingMode = 2;
        config.defaultCamera = Camera.CameraInfo.CAMERA_FACING_BACK;
        // Both cameras start at DIRECTION_ROTATION_0 without the flip bit, so no camera is
        // mirrored until a setter adds it.
        config.frontCameraDirectionMode = DIRECTION_ROTATION_0;
        config.backCameraDirectionMode = DIRECTION_ROTATION_0;
        return config;
    }

    public Size getTargetVideoSize() {
        return targetVideoSize;
    }

    /**
     * Stores the reference without checking it; Size cannot change, so sharing one instance
     * between configs is harmless.
     */
    public void setTargetVideoSize(Size targetVideoSize) {
        this.targetVideoSize = targetVideoSize;
    }

    public int getVideoFPS() {
        return videoFPS;
    }

    public void setVideoFPS(int videoFPS) {
        this.videoFPS = videoFPS;
    }

    public int getRenderingMode() {
        return renderingMode;
    }

    public void setRenderingMode(int renderingMode) {
        this.renderingMode = renderingMode;
    }

    /**
     * Camera.CameraInfo.CAMERA_FACING_BACK or CAMERA_FACING_FRONT.
     */
    public int getDefaultCamera() {
        return defaultCamera;
    }

    public void setDefaultCamera(int defaultCamera) {
        this.defaultCamera = defaultCamera;
    }

    public int getFrontCameraDirectionMode() {
        return frontCameraDirectionMode;
    }

    /**
     * @param frontCameraDirectionMode one DIRECTION_ROTATION_* value, OR-ed with
     *                                 DIRECTION_FLIP_HORIZONTAL to mirror the frames
     */
    public void setFrontCameraDirectionMode(int frontCameraDirectionMode) {
        this.frontCameraDirectionMode = frontCameraDirectionMode;
    }

    public int getBackCameraDirectionMode() {
        return backCameraDirectionMode;
    }

    public void setBackCameraDirectionMode(int backCameraDirectionMode) {
        // Takes the same bit layout as the front-camera mode.
        this.backCameraDirectionMode = backCameraDirectionMode;
    }

    public String getSaveVideoPath() {
        return saveVideoPath;
    }

    public void setSaveVideoPath(String saveVideoPath) {
        this.saveVideoPath = saveVideoPath;
    }
}
