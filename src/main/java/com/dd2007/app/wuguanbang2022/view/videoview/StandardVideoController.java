package com.dd2007.app.wuguanbang2022.view.videoview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dd2007.app.wuguanbang2022.R;

import xyz.doikki.videoplayer.controller.ControlWrapper;
import xyz.doikki.videoplayer.controller.GestureVideoController;
import xyz.doikki.videoplayer.controller.IControlComponent;
import xyz.doikki.videoplayer.player.VideoView;
import xyz.doikki.videoplayer.util.PlayerUtils;

/**
 * 标准播放控制器：加载中转圈，单击显示/隐藏控制栏，返回键先退出全屏；
 * {@link #addDefaultControlComponent} 加上标题栏、底部播放/全屏栏和出错/结束提示。
 */
public class StandardVideoController extends GestureVideoController {

    protected ProgressBar mLoadingProgress;

    public StandardVideoController(@NonNull Context context) {
        this(context, null);
    }

    public StandardVideoController(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StandardVideoController(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_standard_video_controller;
    }

    @Override
    protected void initView() {
        super.initView();
        mLoadingProgress = findViewById(R.id.pb_video_loading);
    }

    /**
     * Adds the default bars; a live stream has no time and no seeking by swipe.
     */
    public void addDefaultControlComponent(String title, boolean isLive) {
        DefaultControlView controlView = new DefaultControlView(getContext(), isLive);
        controlView.setTitle(title);
        addControlComponent(controlView);
        setCanChangePosition(!isLive);
    }

    @Override
    protected void onPlayStateChanged(int playState) {
        super.onPlayStateChanged(playState);
        switch (playState) {
            case VideoView.STATE_PREPARING:
            case VideoView.STATE_BUFFERING:
                mLoadingProgress.setVisibility(VISIBLE);
                break;
            default:
                mLoadingProgress.setVisibility(GONE);
                break;
        }
    }

    @Override
    public boolean onBackPressed() {
        if (isLocked()) {
            show();
            return true;
        }
        if (mControlWrapper != null && mControlWrapper.isFullScreen()) {
            return stopFullScreen();
        }
        return super.onBackPressed();
    }

    /**
     * 默认控制栏：顶部标题，底部播放/暂停、时间（点播）和全屏，中间是出错或播完时的重试提示。
     */
    private static class DefaultControlView extends FrameLayout implements IControlComponent, View.OnClickListener {
        private final boolean isLive;
        private ControlWrapper mControlWrapper;
        private final View llTitle;
        private final View llBottom;
        private final TextView txtTitle;
        private final TextView txtState;
        private final TextView txtPlay;
        private final TextView txtTime;
        private final TextView txtFullscreen;

        DefaultControlView(Context context, boolean isLive) {
            super(context);
            this.isLive = isLive;
            LayoutInflater.from(context).inflate(R.layout.layout_video_default_control, this, true);
            llTitle = findViewById(R.id.ll_video_title);
            llBottom = findViewById(R.id.ll_video_bottom);
            txtTitle = findViewById(R.id.txt_video_title);
            txtState = findViewById(R.id.txt_video_state);
            txtPlay = findViewById(R.id.txt_video_play);
            txtTime = findViewById(R.id.txt_video_time);
            txtFullscreen = findViewById(R.id.txt_video_fullscreen);
            txtTime.setVisibility(isLive ? GONE : VISIBLE);
            txtState.setOnClickListener(this);
            txtPlay.setOnClickListener(this);
            txtFullscreen.setOnClickListener(this);
        }

        void setTitle(String title) {
            txtTitle.setText(title);
        }

        @Override
        public void attach(ControlWrapper controlWrapper) {
            mControlWrapper = controlWrapper;
        }

        @Override
        public View getView() {
            return this;
        }

        @Override
        public void onVisibilityChanged(boolean isVisible, Animation anim) {
            llTitle.setVisibility(isVisible ? VISIBLE : GONE);
            llBottom.setVisibility(isVisible ? VISIBLE : GONE);
            if (anim != null) {
                llTitle.startAnimation(anim);
                llBottom.startAnimation(anim);
            }
        }

        @Override
        public void onPlayStateChanged(int playState) {
            switch (playState) {
                case VideoView.STATE_PLAYING:
                    txtPlay.setText("暂停");
                    txtState.setVisibility(GONE);
                    if (!isLive) {
                        mControlWrapper.startProgress();
                    }
                    break;
                case VideoView.STATE_PAUSED:
                    txtPlay.setText("播放");
                    break;
                case VideoView.STATE_ERROR:
                    showState("播放出错，点击重试");
                    break;
                case VideoView.STATE_PLAYBACK_COMPLETED:
                    showState("播放结束，点击重播");
                    break;
                case VideoView.STATE_IDLE:
                case VideoView.STATE_PREPARING:
                    txtState.setVisibility(GONE);
                    llTitle.setVisibility(GONE);
                    llBottom.setVisibility(GONE);
                    break;
                default:
                    break;
            }
        }

        private void showState(String text) {
            txtState.setText(text);
            txtState.setVisibility(VISIBLE);
            llBottom.setVisibility(GONE);
            mControlWrapper.hide();
            mControlWrapper.stopProgress();
        }

        @Override
        public void onPlayerStateChanged(int playerState) {
            txtFullscreen.setText(playerState == VideoView.PLAYER_FULL_SCREEN ? "退出全屏" : "全屏");
        }

        @Override
        public void setProgress(int duration, int position) {
            if (!isLive) {
                txtTime.setText(PlayerUtils.stringForTime(position) + "/" + PlayerUtils.stringForTime(duration));
            }
        }

        @Override
        public void onLockStateChanged(boolean isLocked) {
            if (isLocked) {
                llTitle.setVisibility(GONE);
                llBottom.setVisibility(GONE);
            }
        }

        @Override
        public void onClick(View v) {
            if (mControlWrapper == null) {
                return;
            }
            int id = v.getId();
            if (id == R.id.txt_video_state) {
                txtState.setVisibility(GONE);
                mControlWrapper.replay(true);
            } else if (id == R.id.txt_video_play) {
                mControlWrapper.togglePlay();
            } else if (id == R.id.txt_video_fullscreen) {
                mControlWrapper.toggleFullScreen(PlayerUtils.scanForActivity(getContext()));
            }
        }
    }
}
