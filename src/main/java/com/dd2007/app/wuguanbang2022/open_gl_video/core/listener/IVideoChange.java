package com.dd2007.app.wuguanbang2022.open_gl_video.core.listener;

/**
 * Told when the size of the recorded video changes, e.g. after the camera was swapped.
 */
public interface IVideoChange {

    /**
     * @param width  video width in pixels, as the frames are stored
     * @param height video height in pixels
     */
    void onVideoSizeChanged(int width, int height);
}
