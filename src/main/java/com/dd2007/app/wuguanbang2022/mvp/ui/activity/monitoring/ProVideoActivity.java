/*
 * Plays a single monitoring stream whose address arrives in the "videoPath" intent extra from
 * MonitoringActivity. initData builds a StandardVideoController with a PlayerMonitor component,
 * attaches it and starts playback at once. After that, the lifecycle methods share the VideoView
 * and the mReleasedOnPause flag: onPause pauses the player and may release it, onResume resumes or
 * restarts it, and onDestroy releases it. The screen implements the same view contract as the list
 * but never calls the presenter, so the contract callbacks stay empty. CancelAdapt keeps AutoSize
 * from rescaling this activity.
 */
package com.dd2007.app.wuguanbang2022.mvp.ui.activity.monitoring;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import com.blankj.utilcode.util.ActivityUtils;
import com.dd2007.app.wuguanbang2022.R;
import com.dd2007.app.wuguanbang2022.di.component.DaggerMonitoringComponent;
import com.dd2007.app.wuguanbang2022.mvp.contract.MonitoringContract;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.MonitoringEntity;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.PaginationEntity;
import com.dd2007.app.wuguanbang2022.mvp.presenter.MonitoringPresenter;
import com.dd2007.app.wuguanbang2022.view.dialog.LoadingDialog;
import com.dd2007.app.wuguanbang2022.view.videoview.PlayerMonitor;
import com.dd2007.app.wuguanbang2022.view.videoview.StandardVideoController;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.rwl.utilstool.DataTool;

import java.util.List;

import me.jessyan.autosize.internal.CancelAdapt;

import xyz.doikki.videoplayer.player.VideoView;

/**
 * 云监控视频播放
 */
public class ProVideoActivity extends BaseActivity<MonitoringPresenter> implements MonitoringContract.View, CancelAdapt {

    @BindView(R.id.player)
    VideoView mVideoView;

    /**
     * True only between an onPause that released the player and the next onResume, which then
     * calls start instead of resume.
     */
    private boolean mReleasedOnPause;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerMonitoringComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_main_pro;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTopTitle("云监控");
        // getStringExtra returns null when the extra is absent, and the value goes to setUrl
        // unchanged.
        String videoPath=getIntent().getStringExtra("videoPath");
        StandardVideoController controller = new StandardVideoController(this);
        controller.addControlComponent(new PlayerMonitor());
        controller.addDefaultControlComponent("云监控",true);
        mVideoView.setVideoController(controller); //设置控制器
        mVideoView.setUrl(videoPath); //设置视频地址
        mVideoView.start(); //开始播放
    }

    @Override
    protected void onPause() {
        super.onPause();
        if(DataTool.isNotEmpty(mVideoView)){
            mVideoView.pause();
            // A player whose state is 1 after the pause is released outright instead of being kept
            // paused. onResume then starts it again.
            if(mVideoView.getCurrentPlayState()== 1){
                mVideoView.release();
                mReleasedOnPause = true;
            }
        }
        // Also dismisses any loading dialog still open when the screen goes to the background.
        hideLoading();
    }

    @Override
    public void showLoading() {
        if(ActivityUtils.isActivityAlive(this))
            LoadingDialog.getInstance(this).show();
    }

    @Override
    public void hideLoading() {
        LoadingDialog.dialogDismiss();
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Class<?> activityClass, Bundle bundle) {
        Intent intent=new Intent();
        intent.setClass(this,activityClass);
        if(bundle!=null){
            intent.putExtras(bundle);
        }
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    /**
     * These list callbacks have nothing to show on this screen; they exist only to satisfy
     * MonitoringContract.View.
     */
    @Override
    public void onRefreshing() {

    }

    @Override
    public void paginationEntity(PaginationEntity entity) {

    }

    @Override
    public void appQueryPage(List<MonitoringEntity> entitys) {

    }

    @Override
    public void getBroadcastUrl(String url) {

    }

    @Override
    public void onResume() {
        super.onResume();
        if(DataTool.isNotEmpty(mVideoView)){
            // Playback restarts after onPause paused it. This also runs on first show, after
            // start() in initData. A player released in onPause is started again instead.
            if(mReleasedOnPause){
                mReleasedOnPause = false;
                mVideoView.start();
            }else{
                mVideoView.resume();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if(DataTool.isNotEmpty(mVideoView)){
            // Frees the player when the activity is destroyed, whether or not onPause already
            // released it.
            mVideoView.release();
        }
    }

    @Override
    public void onBackPressed() {
        // The video view gets the back press first; only when it does not consume it does the
        // activity handle it in the default way.
        if (!mVideoView.onBackPressed()){
            super.onBackPressed();
        }
    }

}
