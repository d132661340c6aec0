// Stand-in for the camera and the video encoder, which are device parts: no camera is opened and
// nothing is encoded. It keeps the config and filters, reports the video size to the listener, and
// a recording writes a small clip file to the config's save path (a header with size, frame rate
// and the number of frames the recording lasted), so the screen that asked for a clip gets a file.
package com.dd2007.app.wuguanbang2022.open_gl_video.client;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.os.SystemClock;

import com.dd2007.app.wuguanbang2022.open_gl_video.core.listener.IVideoChange;
import com.dd2007.app.wuguanbang2022.open_gl_video.filter.image.DrawIMGMultiImageFilter;
import com.dd2007.app.wuguanbang2022.open_gl_video.filter.softaudiofilter.SetVolumeAudioFilter;
import com.dd2007.app.wuguanbang2022.open_gl_video.model.RecordConfig;
import com.dd2007.app.wuguanbang2022.open_gl_video.model.Size;
import com.rwl.utilstool.Mlog;

import java.io.DataOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

/**
 * 录像客户端：prepare, then preview, record and stop; destroy when the screen goes.
 */
public class RecorderClient {

    /**
     * First bytes of a clip written here.
     */
    public static final String CLIP_MAGIC = "DDCLIP";

    /**
     * Null until prepare succeeds. getVideoSize and stopRecording read it, so both need a prepared
     * client.
     */
    private RecordConfig config;
    private IVideoChange videoChangeListener;
    private DrawIMGMultiImageFilter hardVideoFilter;
    private SetVolumeAudioFilter softAudioFilter;

    private SurfaceTexture previewTexture;
    /**
     * Gates swapCamera, toggleFlashLight and startRecording; destroy clears it.
     */
    private boolean prepared;
    private boolean recording;
    private boolean frontCamera;
    private boolean flashLightOn;
    /**
     * Taken from elapsedRealtime, so the duration is not thrown off by changes to the wall clock.
     */
    private long recordStartTime;

    /**
     * Takes the config and tells the listener the video size.
     *
     * @return false when the config has no video size
     */
    public boolean prepare(Context context, RecordConfig config, IVideoChange listener) {
        if (config == null || config.getTargetVideoSize() == null) {
            return false;
        }
        this.config = config;
        this.videoChangeListener = listener;
        // Any other default camera value starts on the back camera.
        frontCamera = config.getDefaultCamera() == Camera.CameraInfo.CAMERA_FACING_FRONT;
        prepared = true;
        // Runs after the fields are set, because getVideoSize reads config and frontCamera.
        deliverVideoSize();
        return true;
    }

    /**
     * The size of the recorded frames: the target size, turned upright when the current camera's
     * direction mode rotates the frames by 90 or 270 degrees.
     */
    public Size getVideoSize() {
        Size target = config.getTargetVideoSize();
        int mode = frontCamera ? config.getFrontCameraDirectionMode() : config.getBackCameraDirectionMode();
        // The mode is a bit mask, so either bit is enough. Example: a 1280x720 target with a
        // 90-degree mode gives 720x1280.
        if ((mode & (RecordConfig.DIRECTION_ROTATION_90 | RecordConfig.DIRECTION_ROTATION_270)) != 0) {
            return new Size(target.getHeight(), target.getWidth());
        }
        return new Size(target.getWidth(), target.getHeight());
    }

    public void setVideoChangeListener(IVideoChange listener) {
        this.videoChangeListener = listener;
    }

    public void setSoftAudioFilter(SetVolumeAudioFilter filter) {
        this.softAudioFilter = filter;
    }

    public void setHardVideoFilter(DrawIMGMultiImageFilter filter) {
        this.hardVideoFilter = filter;
    }

    /**
     * The video filter last set (the watermark), null if none.
     */
    public DrawIMGMultiImageFilter getHardVideoFilter() {
        return hardVideoFilter;
    }

    /**
     * There is no camera picture to show; the surface is only kept, to be released on stop.
     */
    public void startPreview(SurfaceTexture surfaceTexture, int visualWidth, int visualHeight) {
        // The sizes are ignored.
        previewTexture = surfaceTexture;
    }

    public void updatePreview(int visualWidth, int visualHeight) {
    }

    /**
     * @param releaseTexture whether the preview's SurfaceTexture is released here
     */
    public void stopPreview(boolean releaseTexture) {
        if (releaseTexture && previewTexture != null) {
            previewTexture.release();
        }
        // The texture is forgotten either way; when it is not released here, the caller keeps
        // ownership of it.
        previewTexture = null;
    }

    /**
     * Switches between the front and back camera; the front one has no flash light, so it goes off.
     */
    public boolean swapCamera() {
        if (!prepared) {
            return false;
        }
        frontCamera = !frontCamera;
        if (frontCamera) {
            flashLightOn = false;
        }
        // The two cameras may have different direction modes, so the size is reported again.
        deliverVideoSize();
        return true;
    }

    public boolean isFrontCamera() {
        return frontCamera;
    }

    /**
     * Turns the flash light on or off; false (nothing changed) on the front camera.
     */
    public boolean toggleFlashLight() {
        if (!prepared || frontCamera) {
            return false;
        }
        flashLightOn = !flashLightOn;
        return true;
    }

    public void startRecording() {
        // A second start during a recording keeps the first start time.
        if (!prepared || recording) {
            return;
        }
        recording = true;
        recordStartTime = SystemClock.elapsedRealtime();
    }

    /**
     * Ends the recording and writes the clip to the config's save path: the magic bytes, then
     * width, height, frame rate and frame count as ints (at least one frame).
     */
    public void stopRecording() {
        if (!recording) {
            return;
        }
        recording = false;
        long duration = SystemClock.elapsedRealtime() - recordStartTime;
        // Example: 2500 ms at 30 fps gives 2500 * 30 / 1000 = 75 frames; 20 ms gives 0, which is
        // raised to 1.
        int frames = (int) Math.max(1, duration * config.getVideoFPS() / 1000);
        String path = config.getSaveVideoPath();
        // With no path the recording still ends, but no file is written.
        if (path == null) {
            return;
        }
        File file = new File(path);
        File dir = file.getParentFile();
        // A failed mkdirs is only logged, and the write below is still tried.
        if (dir != null && !dir.exists() && !dir.mkdirs()) {
            Mlog.getInstance().e("RecorderClient: cannot create " + dir);
        }
        Size size = getVideoSize();
        // The stream is closed even when a write fails. DataOutputStream writes each int as four
        // big-endian bytes, so the header is 6 + 16 = 22 bytes.
        try (DataOutputStream out = new DataOutputStream(new FileOutputStream(file))) {
            out.write(CLIP_MAGIC.getBytes(StandardCharsets.US_ASCII));
            out.writeInt(size.getWidth());
            out.writeInt(size.getHeight());
            out.writeInt(config.getVideoFPS());
            out.writeInt(frames);
        } catch (IOException e) {
            Mlog.getInstance().e("RecorderClient: cannot write " + path + ": " + e);
        }
    }

    /**
     * Releases everything; the client is not used again.
     */
    public void destroy() {
        // stopRecording is not called, so a recording in progress ends without writing a clip.
        recording = false;
        prepared = false;
        videoChangeListener = null;
        hardVideoFilter = null;
        softAudioFilter = null;
    }

    /**
     * Reports the video size on the main thread, after the caller has returned.
     */
    private void deliverVideoSize() {
        // The size is taken when the task is posted, so a later swap posts its own value.
        final Size size = getVideoSize();
        CallbackDelivery.getInstance().post(new Runnable() {
            @Override
            public void run() {
                // The listener is read when the task runs, not when it is posted, so one cleared
                // by destroy in the meantime is not called.
                IVideoChange listener = videoChangeListener;
                if (listener != null) {
                    listener.onVideoSizeChanged(size.getWidth(), size.getHeight());
                }
            }
        });
    }
}
