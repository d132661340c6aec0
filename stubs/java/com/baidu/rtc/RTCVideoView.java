// Stand-in for the Baidu RTC SDK: the view a room draws a video stream into. There is no video
// here, so it is a plain, empty view.
package com.baidu.rtc;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class RTCVideoView extends View {

    public RTCVideoView(Context context) {
        super(context);
    }

    public RTCVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
