// Stand-in for the Baidu RTC SDK: the settings a room is set up with.
package com.baidu.rtc;

/**
 * Plain public fields, as a room reads them.
 */
public class RtcParameterSettings {

    public enum RtcParamSettingType {
        /** Take every field of the given settings. */
        RTC_PARAM_SETTINGS_ALL
    }

    /** e.g. "640x480-1000kbps". */
    public String VideoResolution = "640x480";
    public int VideoFps = 15;
    /** Publish this side's stream as soon as the room is joined. */
    public boolean AutoPublish = true;
    /** Take the other side's streams as soon as they are published. */
    public boolean AutoSubScribe = true;

    public static RtcParameterSettings getDefaultSettings() {
        return new RtcParameterSettings();
    }

    RtcParameterSettings copy() {
        RtcParameterSettings copy = new RtcParameterSettings();
        copy.VideoResolution = VideoResolution;
        copy.VideoFps = VideoFps;
        copy.AutoPublish = AutoPublish;
        copy.AutoSubScribe = AutoSubScribe;
        return copy;
    }
}
