/*
 * A video player control component with no view that writes play state, window mode, progress and
 * lock changes to the player's debug log. The controller hands it a ControlWrapper through attach,
 * which the component uses to read video size, duration and buffering.
 */
package com.dd2007.app.wuguanbang2022.view.videoview;

import android.view.View;
import android.view.animation.Animation;

import androidx.annotation.Nullable;

import xyz.doikki.videoplayer.controller.ControlWrapper;
import xyz.doikki.videoplayer.controller.IControlComponent;
import xyz.doikki.videoplayer.player.VideoView;
import xyz.doikki.videoplayer.util.L;

/**
 * 播放监控：不带界面的控制组件，只把播放器的状态、进度和锁定变化写进播放器日志（L，调试时输出），
 * 便于查云监控视频出不来的原因。
 */
public class PlayerMonitor implements IControlComponent {

    /**
     * Null until attach; the methods that read it check for that first.
     */
    private ControlWrapper mControlWrapper;

    @Override
    public void attach(ControlWrapper controlWrapper) {
        mControlWrapper = controlWrapper;
    }

    /**
     * No view, so the controller keeps it as a listener only.
     */
    @Nullable
    @Override
    public View getView() {
        // Returning null means the controller has nothing to add to its layout.
        return null;
    }

    @Override
    public void onVisibilityChanged(boolean isVisible, Animation anim) {
        L.d("onVisibilityChanged: " + isVisible);
    }

    @Override
    public void onPlayStateChanged(int playState) {
        L.d("onPlayStateChanged: " + playStateName(playState));
        // The size and duration are read only once the player is prepared, when they are known.
        if (playState == VideoView.STATE_PREPARED && mControlWrapper != null) {
            L.d("video size: " + mControlWrapper.getVideoSize()[0] + "x" + mControlWrapper.getVideoSize()[1]
                    + ", duration: " + mControlWrapper.getDuration());
        }
    }

    @Override
    public void onPlayerStateChanged(int playerState) {
        // Any state other than full or tiny screen is logged as normal.
        L.d("onPlayerStateChanged: " + (playerState == VideoView.PLAYER_FULL_SCREEN ? "full screen"
                : playerState == VideoView.PLAYER_TINY_SCREEN ? "tiny screen" : "normal"));
    }

    @Override
    public void setProgress(int duration, int position) {
        // Without a wrapper, only position and duration are logged.
        L.d("setProgress: " + position + "/" + duration
                + (mControlWrapper != null ? ", buffered " + mControlWrapper.getBufferedPercentage() + "%" : ""));
    }

    @Override
    public void onLockStateChanged(boolean isLocked) {
        L.d("onLockStateChanged: " + isLocked);
    }

    /**
     * Turns state codes into readable names; a code not listed is logged as its number.
     */
    private static String playStateName(int playState) {
        switch (playState) {
            case VideoView.STATE_IDLE:
                return "idle";
            case VideoView.STATE_PREPARING:
                return "preparing";
            case VideoView.STATE_PREPARED:
                return "prepared";
            case VideoView.STATE_PLAYING:
                return "playing";
            case VideoView.STATE_PAUSED:
                return "paused";
            case VideoView.STATE_BUFFERING:
                return "buffering";
            case VideoView.STATE_BUFFERED:
                return "buffered";
            case VideoView.STATE_PLAYBACK_COMPLETED:
                return "completed";
            case VideoView.STATE_ERROR:
                return "error";
            case VideoView.STATE_START_ABORT:
                return "start abort";
            default:
                return String.valueOf(playState);
        }
    }
}
