/*
 * Holds the factor that the recording's sound is scaled by, and it can be changed at any time.
 */
package com.dd2007.app.wuguanbang2022.open_gl_video.filter.softaudiofilter;

/**
 * Sound filter of a recording: scales the volume of the recorded sound (1 = unchanged).
 */
public class SetVolumeAudioFilter {

    /**
     * Not range-checked here; 1.0 keeps the level and 0.5 would halve it.
     */
    private float volumeScale;

    public SetVolumeAudioFilter() {
        this(1.0f);
    }

    public SetVolumeAudioFilter(float volumeScale) {
        this.volumeScale = volumeScale;
    }

    public float getVolumeScale() {
        return volumeScale;
    }

    public void setVolumeScale(float volumeScale) {
        this.volumeScale = volumeScale;
    }
}
