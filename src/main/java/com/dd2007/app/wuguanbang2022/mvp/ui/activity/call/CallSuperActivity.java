/*
 * Runs the incoming-call screen for an intercom device: it reads the call details from the
 * launching Intent, shows the device name, space name and snapshot, then rings, vibrates and sets
 * up a Baidu RTC room. Accepting joins the room with the camera muted, and the room's login event
 * makes the handler check the room's publishers, reporting the call as answered or hanging up. The
 * handler's message codes 1001 to 1009 drive the timeouts, the call timer, the vibration, the
 * one-minute reminders and the delayed hang-ups, all on one thread. Every hang-up goes through
 * sendStopRequest, which reports a status to the presenter, stops the ringtone and leaves and
 * destroys the room; the screen closes only when the presenter answers transform with status "3".
 * Door opening also goes through the presenter, with a floor picker first when installArea is "3".
 */
package com.dd2007.app.wuguanbang2022.mvp.ui.activity.call;

import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.cloud.download.utils.LogUtils;
import com.baidu.rtc.BaiduRtcRoom;
import com.baidu.rtc.RTCVideoView;
import com.baidu.rtc.RtcParameterSettings;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.VibrateUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.dd2007.app.wuguanbang2022.R;
import com.dd2007.app.wuguanbang2022.app.AppInfo;
import com.dd2007.app.wuguanbang2022.app.MyApplication;
import com.dd2007.app.wuguanbang2022.di.component.DaggerCallSuperComponent;
import com.dd2007.app.wuguanbang2022.mvp.contract.CallSuperContract;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.BaseResponse;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.LadderControlEntity;
import com.dd2007.app.wuguanbang2022.mvp.presenter.CallSuperPresenter;
import com.dd2007.app.wuguanbang2022.view.dialog.LoadingDialog;
import com.dd2007.app.wuguanbang2022.view.pop.SelectFloorKeyListPop;
import com.dd2007.app.wuguanbang2022.view.pop.TextPop;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.PermissionUtil;
import com.jess.arms.utils.Preconditions;
import com.rwl.utilstool.DataTool;
import com.rwl.utilstool.Mlog;

import java.math.BigInteger;
import java.nio.ByteBuffer;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * desc:超级屏来电
 */
public class CallSuperActivity extends BaseActivity<CallSuperPresenter> implements CallSuperContract.View, BaiduRtcRoom.BaiduRtcRoomDelegate {
    @BindView(R.id.ll_accept_call)
    View ll_accept_call;
    @BindView(R.id.ll_hangup_call)
    View ll_hangup_call;
    @BindView(R.id.callTimeTv)
    TextView callTimeTv;
    @BindView(R.id.iv_remoteRender)
    ImageView iv_remoteRender;

    @BindView(R.id.tv_talkback_name)
    TextView tv_talkback_name;
    @BindView(R.id.tv_spaceName)
    TextView tv_spaceName;

    @BindView(R.id.ll_speakerphone)
    View ll_speakerphone;
    @BindView(R.id.ll_micmute)
    View ll_micmute;


    @BindView(R.id.iv_speakerphone)
    ImageView iv_speakerphone;
    @BindView(R.id.tv_speakerphone)
    TextView tv_speakerphone;
    @BindView(R.id.tv_micmute)
    TextView tv_micmute;
    @BindView(R.id.iv_micmute)
    ImageView iv_micmute;

    @BindView(R.id.ll_open_btn)
    View ll_open_btn;

    @BindView(R.id.local_rtc_video_view)
    RTCVideoView local_rtc_video_view;
    @BindView(R.id.remote_rtc_video_view)
    RTCVideoView remote_rtc_video_view;

    /**
     * Null until InitRTCRoom runs; initListener and onNewIntent only start a room while it is
     * null, so one activity instance sets up at most one room unless initWithAppID returns null.
     */
    protected BaiduRtcRoom mVideoRoom;

    /**
     * Call record id, sent with every transform and openDoor request; onNewIntent replaces it when
     * a new Intent carries rtcToken.
     */
    private String recordId;
    //百度云Token
    private String rtcToken;
    //百度媒体源ID
    private String rtcAppId;
    //房间名
    private String rtcRoomName;
    //推送媒体地址
    private String filePath;
    //设备名称
    private String deviceName;
    private String deviceId;
    /**
     * Parsed from rtcUserIdStr; when parsing fails, including for a null string, it falls back to
     * 1000.
     */
    private long rtcUserId;
    private String rtcUserIdStr;
    private String taskId;
    /**
     * Filled from the "createTime" extra in "yyyy-MM-dd HH:mm:ss" form and used only to decide
     * whether the call is still fresh enough to ring.
     */
    private String startTime;
    private String propertyId;
    private String houseId;
    private String spaceName;
    private String visitorRecord;
    private String mobile;
    private String projectId;
    private String projectName;
    /**
     * Only the value "1" shows the door-open button, and only once handler message 1001 runs after
     * joining the room.
     */
    private String cloudOpenSupport;
    /**
     * The value "3" makes the door button fetch ladder floors first; any other value opens the
     * door at once with an empty ladderNum.
     */
    private String installArea;

    /**
     * Base time for getCallTimeStr; zero until a call is accepted.
     */
    private long mStartTime = 0;
    /**
     * Set once the accept button is tapped; it decides whether a tap on hang-up reports reason "3"
     * or "4".
     */
    private boolean isCall = false;
    //扬声器开关类型
    private boolean speakerType = true;
    //麦关类型
    private boolean micmuteType = true;

    /**
     * Bound to the looper of the thread that builds the activity, so every message below runs
     * there and can touch views; several cases re-post themselves, so each repeating message runs
     * until it is removed.
     */
    public Handler handler = new Handler(Looper.myLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            Mlog.getInstance().i("超级屏-----msg.what:" + msg.what);
            switch (msg.what) {
                // Cancelling 1007 stops the five-second fallback from reporting the answer a
                // second time, since this case reports it itself.
                case 1001://登录房间成功后检查对方是否仍在通话
                    handler.removeMessages(1007);
                    ll_accept_call.setVisibility(View.GONE);
                    iv_remoteRender.setVisibility(View.GONE);

                    ll_speakerphone.setVisibility(View.VISIBLE);
                    ll_micmute.setVisibility(View.VISIBLE);
                    Mlog.getInstance().i("uPush 开门按钮=" + cloudOpenSupport);
                    if ("1".equals(cloudOpenSupport)) {//开启云开门
                        ll_open_btn.setVisibility(View.VISIBLE);
                    } else {
                        ll_open_btn.setVisibility(View.GONE);
                    }
                    // More than one publisher counts as the other side still being in the call,
                    // e.g. 2 publishers gives an answered report while 1 or 0 gives a hang-up; a
                    // null user list is treated like 0.
                    BaiduRtcRoom.UserList userList = mVideoRoom.queryUserListOfRoom();
                    if (DataTool.isNotEmpty(userList)) {
                        long[] publishers = userList.publishers;
                        Mlog.getInstance().i("超级屏-----publishers:" + publishers.length);
                        if (publishers.length > 1) {//接听状态
                            // Reports status "2", restarts the timer base and schedules the first
                            // one-minute reminder (1006).
                            mPresenter.transform(recordId, "2", "2");
                            mStartTime = System.currentTimeMillis();
                            handler.sendEmptyMessageDelayed(1006, 60 * 1000);
                        } else {
                            showMessage("对方已挂断");
                            sendStopRequest("3", "3");//挂断电话
                        }
                    } else {
                        showMessage("对方已挂断");
                        sendStopRequest("3", "3");//挂断电话
                    }
                    break;
                // Posted by onRoomEventUpdate when login times out or fails, the connection drops
                // or the other user leaves.
                case 1003:
                    showMessage("对方已挂断");
                    sendStopRequest("3", "3");//挂断电话
                    break;
                case 1004://计时
                    // mStartTime is set on accept, and again in 1001 once the other side is found.
                    callTimeTv.setText(getCallTimeStr(mStartTime));
                    // Re-posts itself every second, so the timer keeps running until 1004 is
                    // removed by transform with "3", by openDoor or by onDestroy.
                    handler.sendEmptyMessageDelayed(1004, 1000);
                    break;
                case 1005://震动
                    vibrate();
                    // Each round vibrates for 1 second and repeats every 2 seconds until accept or
                    // onDestroy removes 1005.
                    handler.sendEmptyMessageDelayed(1005, 2000);
                    break;
                // Shows a prompt every minute of an answered call. Cancelling the prompt hangs up,
                // and confirming does nothing, so the call goes on until the next prompt. The next
                // prompt is queued whichever button is pressed.
                case 1006://温馨提示
                    TextPop.OnTextListener listener = new TextPop.OnTextListener() {
                        @Override
                        public void onTextSuccessListener() {
                        }

                        @Override
                        public void onTextCamcleListener() {
                            sendStopRequest("3", "3");//挂断电话
                        }
                    };
                    TextPop textPop = new TextPop(CallSuperActivity.this, "温馨提示", "即将关闭通话，点击确定继续通话", true, listener);
                    textPop.setPopupGravity(Gravity.CENTER);
                    textPop.showPopupWindow();
                    handler.sendEmptyMessageDelayed(1006, 60 * 1000);
                    break;
                // Posted 5 seconds after accept; it fires only if 1001 has not removed it first
                // and reports status "2" through sendStopRequest, the same path the hang-ups use.
                case 1007://呼叫接听订单
                    showMessage("对方已接通");
                    sendStopRequest("2", "2");
                    break;
                // Posted 30 seconds after InitRTCRoom and removed on accept, so it only fires for
                // a call nobody picked up.
                case 1008://未接听
                    showMessage("通话未接通");
                    sendStopRequest("3", "4");
                    break;
                // Posted 3 seconds after a successful door opening, to end the call.
                case 1009:
                    sendStopRequest("3", "3");
                    break;
            }
        }
    };

    /**
     * Formats the time since mStartTime as minutes and seconds, each padded to two digits. For
     * example, 125,000 ms gives 2 minutes and 5 seconds, printed as "02:05". Minutes are not
     * capped, so 100 minutes prints "100:00".
     */
    public static String getCallTimeStr(long mStartTime) {
        long nowTime = System.currentTimeMillis();
        long elapsed = nowTime - mStartTime;
        StringBuilder text = new StringBuilder();
        long minutes = elapsed / (1000 * 60);
        if (minutes < 10) {
            text.append("0");
        }
        text.append(minutes);

        text.append(":");
        long seconds = elapsed % (1000 * 60) / 1000;
        if (seconds < 10) {
            text.append("0");
        }
        text.append(seconds);
        return text.toString();
    }


    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // The generated component injects mPresenter, so the presenter can only be used after this
        // runs.
        DaggerCallSuperComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_call_super; //如果你不需要框架帮你设置 setContentView(id) 需要自行设置,请返回 0
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Nothing else starts until the permissions are granted; if any is denied, only a message
        // appears and no ringtone, room or extras are set up.
        PermissionUtil.requestPermission(this, "相机  录音 定位 存储", new PermissionUtil.RequestPermission() {
            @Override
            public void onRequestPermissionSuccess() {
                // Extras are read only when rtcToken is present. Without it the fields stay null,
                // yet initListener still runs, and with no startTime it starts a room using null
                // credentials.
                if (getIntent().hasExtra("rtcToken")) {
                    recordId = getIntent().getStringExtra("recordId");
                    deviceName = getIntent().getStringExtra("deviceName");
                    filePath = getIntent().getStringExtra("filePath");
                    rtcToken = getIntent().getStringExtra("rtcToken");
                    rtcAppId = getIntent().getStringExtra("rtcAppId");
                    rtcRoomName = getIntent().getStringExtra("rtcRoomName");
                    deviceId = getIntent().getStringExtra("deviceId");
                    taskId = getIntent().getStringExtra("taskId");
                    startTime = getIntent().getStringExtra("createTime");
                    propertyId = getIntent().getStringExtra("propertyId");
                    houseId = getIntent().getStringExtra("houseId");
                    rtcUserIdStr = getIntent().getStringExtra("rtcUserId");
                    spaceName = getIntent().getStringExtra("spaceName");
                    visitorRecord = getIntent().getStringExtra("visitorRecord");
                    mobile = getIntent().getStringExtra("mobile");
                    projectId = getIntent().getStringExtra("projectId");
                    projectName = getIntent().getStringExtra("projectName");
                    cloudOpenSupport = getIntent().getStringExtra("cloudOpenSupport");
                    installArea = getIntent().getStringExtra("installArea");
                    setTopTitle(deviceName);
                    try {
                        // Long parse of the user id; with a missing or non-numeric extra the fixed
                        // id 1000 is used.
                        rtcUserId = Long.valueOf(rtcUserIdStr);
                    } catch (Exception e) {
                        rtcUserId = 1000;
                    }
                    Mlog.getInstance().i("音视频通话------" + "recordId：" + recordId + " deviceName：" + deviceName + " filePath：" + filePath + " rtcAppId：" + rtcAppId + " rtcRoomName：" + rtcRoomName + " deviceId：" + deviceId + " rtcUserId：" + rtcUserId + " taskId：" + taskId + " startTime：" + startTime + " propertyId：" + propertyId + " houseId：" + houseId + " rtcUserIdStr：" + rtcUserIdStr + " spaceName：" + spaceName + " visitorRecord：" + visitorRecord + " mobile：" + mobile + " projectId：" + projectId + " projectName：" + projectName + " cloudOpenSupport：" + cloudOpenSupport + " installArea：" + installArea);
                }
                initListener();
            }

            @Override
            public void onRequestPermissionFailed(String deniedPermission) {
                showMessage("使用此功能需要获取权限\n" + deniedPermission);
            }
        }, MyApplication.getInstance().getPERMISSIONS_STREAM());
    }

    /**
     * Fills the header only when a token exists, with Glide showing call_bg while the snapshot
     * loads or when it fails. It then rings only for a call created less than 30 seconds ago, or
     * for one with no creation time at all.
     */
    public void initListener() {
        if (mVideoRoom == null) {
            if (!TextUtils.isEmpty(rtcToken)) {
                tv_talkback_name.setText(DataTool.isNotStringEmpty(deviceName));
                tv_spaceName.setText(DataTool.isNotStringEmpty(spaceName));
                RequestOptions options = new RequestOptions();
                options.error(R.drawable.call_bg);
                options.placeholder(R.drawable.call_bg);
                Glide.with(this).load(filePath).apply(options).into(iv_remoteRender);
            }
            //代表是从通话记录跳转过来的
            if (!TextUtils.isEmpty(startTime)) {
                // getTimeSpan returns now minus startTime in seconds. For a call created 12 s ago,
                // 12 < 30, so the room starts and rings; at 45 s ago the screen instead shows that
                // the other side hung up. The 30 s limit matches the 1008 unanswered timeout.
                if (TimeUtils.getTimeSpan(TimeUtils.getNowString(), startTime, new SimpleDateFormat("yyyy-MM-dd HH:mm:ss"), 1000) < 30) {
                    InitRTCRoom();
                } else {
                    // The timer text is reused for the status message, and the accept and door
                    // buttons are hidden so only hang-up stays usable.
                    callTimeTv.setText("对方已挂断");
                    ll_open_btn.setVisibility(View.GONE);
                    ll_accept_call.setVisibility(View.GONE);
                }
            } else {
                InitRTCRoom();
            }
        }
    }

    /**
     * The new Intent replaces the old one so getIntent reads the fresh extras. All call fields are
     * overwritten, but a new room is started only when mVideoRoom is still null, so a call
     * arriving during an existing room only changes the ids used by later requests.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        if (intent.hasExtra("rtcToken")) {
            recordId = getIntent().getStringExtra("recordId");
            deviceName = getIntent().getStringExtra("deviceName");
            filePath = getIntent().getStringExtra("filePath");
            rtcToken = getIntent().getStringExtra("rtcToken");
            rtcAppId = getIntent().getStringExtra("rtcAppId");
            rtcRoomName = getIntent().getStringExtra("rtcRoomName");
            deviceId = getIntent().getStringExtra("deviceId");
            taskId = getIntent().getStringExtra("taskId");
            startTime = getIntent().getStringExtra("createTime");
            propertyId = getIntent().getStringExtra("propertyId");
            houseId = getIntent().getStringExtra("houseId");
            rtcUserIdStr = getIntent().getStringExtra("rtcUserId");
            spaceName = getIntent().getStringExtra("spaceName");
            visitorRecord = getIntent().getStringExtra("visitorRecord");
            mobile = getIntent().getStringExtra("mobile");
            projectId = getIntent().getStringExtra("projectId");
            projectName = getIntent().getStringExtra("projectName");
            cloudOpenSupport = getIntent().getStringExtra("cloudOpenSupport");
            installArea = getIntent().getStringExtra("installArea");
            try {
                // Same fallback to user id 1000 as in initData when the extra is missing or not
                // numeric.
                rtcUserId = Integer.valueOf(rtcUserIdStr);
            } catch (Exception e) {
                rtcUserId = 1000;
            }
            Mlog.getInstance().i("音视频通话------" + "onNewIntent：" + recordId + " deviceName：" + deviceName + " filePath：" + filePath + " rtcAppId：" + rtcAppId + " rtcRoomName：" + rtcRoomName + " deviceId：" + deviceId + " rtcUserId：" + rtcUserId + " taskId：" + taskId + " startTime：" + startTime + " propertyId：" + propertyId + " houseId：" + houseId + " rtcUserIdStr：" + rtcUserIdStr + " spaceName：" + spaceName + " visitorRecord：" + visitorRecord + " mobile：" + mobile + " projectId：" + projectId + " projectName：" + projectName + " cloudOpenSupport：" + cloudOpenSupport + " installArea：" + installArea);
        }
        // Same display and 30-second freshness logic as initListener, applied to the new extras.
        if (mVideoRoom == null) {
            if (!TextUtils.isEmpty(rtcToken)) {
                tv_talkback_name.setText(DataTool.isNotStringEmpty(deviceName));
                tv_spaceName.setText(DataTool.isNotStringEmpty(spaceName));
                RequestOptions options = new RequestOptions();
                options.error(R.drawable.call_bg);
                options.placeholder(R.drawable.call_bg);
                Glide.with(this).load(filePath).apply(options).into(iv_remoteRender);
            }
            //代表是从通话记录跳转过来的
            if (!TextUtils.isEmpty(startTime)) {
                if (TimeUtils.getTimeSpan(TimeUtils.getNowString(), startTime, new SimpleDateFormat("yyyy-MM-dd HH:mm:ss"), 1000) < 30) {
                    InitRTCRoom();
                } else {
                    callTimeTv.setText("对方已挂断");
                    ll_open_btn.setVisibility(View.GONE);
                    ll_accept_call.setVisibility(View.GONE);
                }
            } else {
                InitRTCRoom();
            }
        }
    }

    /**
     * 初始化房间
     */
    protected void InitRTCRoom() {
        // The ringtone starts together with room setup, before any user action. It is stopped on
        // accept, on hang-up and in onDestroy. The phone vibrates with it, and a call not answered
        // within 30 seconds is closed as missed (1008); accepting cancels both.
        PlayRingTone();
        handler.sendEmptyMessage(1005);
        handler.sendEmptyMessageDelayed(1008, 30 * 1000);
        BaiduRtcRoom.setVerbose(true);
        String appId = rtcAppId;
        String appToken = rtcToken;
        // When this returns null, no delegate or settings are applied, and the later room calls
        // are skipped by their null checks, while ringing and the 30-second timeout still run.
        mVideoRoom = BaiduRtcRoom.initWithAppID(this, appId, appToken);
        if (DataTool.isNotEmpty(mVideoRoom)) {
            mVideoRoom.setBaiduRtcRoomDelegate(this);

            // Publishing at 640x480 and 30 fps with auto publish and subscribe means streams start
            // on login without any explicit publish or subscribe call. Remote and local views are
            // attached to the room around the settings call.
            RtcParameterSettings settings = RtcParameterSettings.getDefaultSettings();
            //推流分辨率
            String mVideoResolution = "640x480-1000kbps";
            settings.VideoResolution = mVideoResolution;
            settings.VideoFps = 30;
            mVideoRoom.setRemoteDisplay(remote_rtc_video_view);
            // true：自动发布
            settings.AutoPublish = true;
            // true：自动订阅
            settings.AutoSubScribe = true;
            //将设置传入引擎中
            mVideoRoom.setParamSettings(settings, RtcParameterSettings.RtcParamSettingType.RTC_PARAM_SETTINGS_ALL);
            mVideoRoom.setLocalDisplay(local_rtc_video_view);
        }
    }

    /**
     * Turns on the gain, noise and echo processing and mutes the camera before joining, then joins
     * as the logged-in user. The speaker is switched here and again on login success in
     * onRoomEventUpdate.
     */
    private void callLogin() {
        if (mVideoRoom != null) {
            LogUtils.i("呼叫------接听");
            //开启音频处理
            mVideoRoom.enableAgc(true);//是否开启AGC算法
            mVideoRoom.enableBdANS(true);//是否开启噪声抑制
            mVideoRoom.enableAns(true);//是否开启传统噪声抑制
            mVideoRoom.enableAec(true);//是否开启软件回声消除
            //先屏蔽摄像头的打开
            mVideoRoom.muteCamera(true);
            // 参数: 1： 房间号 ；2：用户id；3：用户名
            //带着用户ID进入房间
            mVideoRoom.loginRtcRoomWithRoomName(rtcRoomName, rtcUserId, AppInfo.getUserEntity().getName());
            mVideoRoom.switchLoundSpeaker();
        }
    }


    /**
     * Accept stops the vibration, ringing and 30-second timeout, then queues the 5-second 1007
     * fallback. The button is disabled, the timer starts and the room is joined only when the room
     * exists. Any exception along the way hangs up with "3","3".
     */
    @OnClick({R.id.ll_accept_call, R.id.ll_hangup_call, R.id.ll_micmute, R.id.ll_speakerphone, R.id.ll_open_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_accept_call://接听
                try {
                    VibrateUtils.cancel();
                    isCall = true;
                    handler.removeMessages(1005);
                    handler.removeMessages(1008);
                    handler.sendEmptyMessageDelayed(1007, 5000);
                    LogUtils.i("超级屏------ll_accept_call");
                    stopRingTone();
                    if (mVideoRoom != null) {
                        //只让点击一次
                        ll_accept_call.setEnabled(false);
                        mStartTime = System.currentTimeMillis();
                        handler.sendEmptyMessageDelayed(1004, 1000);
                        callLogin();
                    }
                } catch (Exception e) {
                    showMessage("对方已挂断");
                    sendStopRequest("3", "3");//挂断电话
                }
                break;
            case R.id.ll_hangup_call://挂断
                // After accept the hang-up reports reason "3"; before accept it reports "4", the
                // same reason used by the unanswered timeout.
                if (isCall) {
                    sendStopRequest("3", "3");
                } else {
                    sendStopRequest("3", "4");
                }
                break;
            case R.id.ll_micmute://麦开关
                if (mVideoRoom != null) {
                    // micmuteType is passed to muteMicphone before it flips, so the first tap
                    // mutes and shows "打开", and the second unmutes and shows "关闭".
                    tv_micmute.setText(micmuteType ? "打开" : "关闭");
                    iv_micmute.setImageDrawable(getResources().getDrawable(micmuteType ? R.drawable.talkback_micmute_close : R.drawable.talkback_micmute_open));
                    mVideoRoom.muteMicphone(micmuteType);
                    micmuteType = !micmuteType;
                }

                break;
            case R.id.ll_speakerphone://免提
                if (mVideoRoom != null) {
                    // The label and icon follow speakerType, which flips on each tap while
                    // switchLoundSpeaker toggles the actual output.
                    tv_speakerphone.setText(speakerType ? "打开" : "关闭");
                    iv_speakerphone.setImageDrawable(getResources().getDrawable(speakerType ? R.drawable.talkback_speakerphone_close : R.drawable.talkback_speakerphone_open));
                    speakerType = !speakerType;
                    mVideoRoom.switchLoundSpeaker();
                }
                break;
            case R.id.ll_open_btn:
                //安装区域为3时先获取梯控楼层再开门
                if ("3".equals(installArea)) {
                    mPresenter.getCallLadderData(deviceId);
                } else {
                    // Opens the door directly with the device, the logged-in user's phone, an
                    // empty ladderNum and the call record.
                    Map<String, Object> map = new HashMap<>();
                    map.put("deviceId", deviceId);
                    map.put("mobile", AppInfo.getUserEntity().getPhone());
                    map.put("ladderNum", "");
                    map.put("recordId", recordId);
                    mPresenter.openDoor(map);
                }
                break;
        }
    }

    /**
     * 播放铃声
     */
    public void PlayRingTone() {
        //与音频相关
        audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        audioManager.setMode(AudioManager.MODE_IN_CALL);
        audioManager.setSpeakerphoneOn(true);
        mMediaPlayer = MediaPlayer.create(this, R.raw.call_sound);
        mMediaPlayer.setLooping(true);
        mMediaPlayer.start();
    }

    /**
     * Kept so stopRingTone can set the audio mode back to MODE_NORMAL.
     */
    AudioManager audioManager;
    private MediaPlayer mMediaPlayer;

    /**
     * 停止播放铃声
     */
    public void stopRingTone() {
        //noinspection ConstantConditions
        if (DataTool.isNotEmpty(audioManager))
            audioManager.setMode(AudioManager.MODE_NORMAL);
        if (DataTool.isNotEmpty(mMediaPlayer)) {
            mMediaPlayer.stop();
            mMediaPlayer.release();
            mMediaPlayer = null;
        }
    }

    @Override
    public void transform(BaseResponse baseResponse, String status) {
        // Status "3" stops the call timer and closes the screen.
        if ("3".equals(status)) {
            handler.removeMessages(1004);
            finish();
        }
    }

    /**
     * Stops the timer and ends the call 3 seconds later through message 1009.
     */
    @Override
    public void openDoor(BaseResponse baseResponse) {
        handler.removeMessages(1004);
        showMessage("开门成功，3s后通话结束");
        handler.sendEmptyMessageDelayed(1009, 3000);
    }

    @Override
    public void getCallLadderData(List<LadderControlEntity> dataDTOList) {
        List<String> list = new ArrayList<>();
        for (int i = 0; i < dataDTOList.size(); i++) {
            list.add(dataDTOList.get(i).getLadderName());
        }
        showSuperGuardFloorDialog(dataDTOList, list);
    }

    /**
     * Picking a floor sends openDoor with that entry's ladderNum; tapping outside dismisses the
     * picker without opening anything.
     */
    private void showSuperGuardFloorDialog(List<LadderControlEntity> dataDTOList, List<String> list) {
        SelectFloorKeyListPop pop = new SelectFloorKeyListPop(CallSuperActivity.this, list, new SelectFloorKeyListPop.OnSelectFloorKeyListListener() {
            @Override
            public void onSelectFloorKeyListListener(int position) {
                Map<String, Object> map = new HashMap<>();
                map.put("deviceId", deviceId);
                map.put("mobile", AppInfo.getUserEntity().getPhone());
                map.put("ladderNum", dataDTOList.get(position).getLadderNum());
                map.put("recordId", recordId);
                mPresenter.openDoor(map);
            }
        });
        pop.setPopupGravity(Gravity.CENTER);
        pop.showPopupWindow();
        pop.setOutSideDismiss(true);
    }

    @Override
    public void showLoading() {
        // Showing the dialog is skipped when the activity is finishing or destroyed.
        if (ActivityUtils.isActivityAlive(this)) {
            LoadingDialog.getInstance(this).show();
        }
    }

    @Override
    public void hideLoading() {
        LoadingDialog.dialogDismiss();
    }

    @Override
    public void onStreamInfoUpdate(String[] streamId) {
        // 流信息更新回调
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Loading is hidden when leaving the screen so the dialog does not outlive it.
        hideLoading();
    }

    /**
     * Removes all eight message codes so no pending timer, reminder or delayed hang-up runs after
     * the activity is gone, then stops the ringtone.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        try {
            handler.removeMessages(1001);
            handler.removeMessages(1003);
            handler.removeMessages(1004);
            handler.removeMessages(1005);
            handler.removeMessages(1009);
            handler.removeMessages(1006);
            handler.removeMessages(1007);
            handler.removeMessages(1008);
        } catch (Exception e) {
            e.printStackTrace();
        }
        stopRingTone();
    }

    @Override
    public void showMessage(String message) {
        // A null message fails this check before anything is shown.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(Class<?> cls, Bundle bundle) {
        Intent intent = new Intent();
        intent.setClass(this, cls);
        if (bundle != null) {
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
     * Moves the handling onto the UI thread so the room and handler calls run where the views
     * live. Code 100 unmutes the mic, switches the speaker and checks the publishers after 1
     * second. Codes 101, 102, 103 and 105 hang up through 1003, and every other code is only
     * logged.
     */
    @Override
    public void onRoomEventUpdate(int i, long l, String s) {
        CallSuperActivity.this.runOnUiThread(() -> {
            String info = null;
            switch (i) {
                case 100:
                    info = "登录房间成功";
                    mVideoRoom.muteMicphone(false);
                    mVideoRoom.switchLoundSpeaker();
                    handler.sendEmptyMessageDelayed(1001, 1000);
                    break;
                case 101:
                    info = "登录房间超时";
                    handler.sendEmptyMessage(1003);
                    break;
                case 102:
                    info = "登录房间失败";
                    handler.sendEmptyMessage(1003);
                    break;
                case 103:
                    info = "和房间连接断开";
                    handler.sendEmptyMessage(1003);
                    break;
                case 104:
                    info = "房间  来人+";
                    break;
                case 105:
                    info = "房间  走人";
                    handler.sendEmptyMessage(1003);
                    break;
                case 106:
                    info = "房间  远程渲染";
                    break;
                case 107:
                    info = "房间  远程消失";
                    break;
                default:
                    info = "房间其他错误信息: " + i;
                    break;
            }
            Mlog.getInstance().i("超级屏------房间:onRoomEventUpdate is: " + info);
        });
    }

    /**
     * Media connection states are only logged; none of them changes the call.
     */
    @Override
    public void onPeerConnectStateUpdate(int i) {
        String info = null;
        switch (i) {
            case 2000:
                info = "媒体流建立";
                break;
            case 2001:
                info = "媒体发送成功";
                break;
            case 2002:
                info = "媒体发送失败";
                break;
            case 2003:
                info = "媒体断开";
                break;
            default:
                info = "媒体：" + i;
                break;
        }
        Mlog.getInstance().i("超级屏------媒体: onPeerConnectStateUpdate is: " + info);
    }

    @Override
    public void onEngineStatisticsInfo(BigInteger bigInteger, Object o) {
        // 引擎状态回调
    }
    @Override
    public void onRoomDataMessage(ByteBuffer byteBuffer) {
        // room消息回调
    }

    /**
     * Error codes are only logged and do not end the call.
     */
    @Override
    public void onErrorInfoUpdate(int i) {
        Mlog.getInstance().i("超级屏------错误: onErrorInfoUpdate is: " + i);
    }

    @Override
    public void onRefreshing() {
        // Room的长连接心跳回调
    }

    /**
     * Single exit path for a call: it reports the status and reason, stops ringing and leaves and
     * destroys the room. It does not finish the activity; that happens when the presenter calls
     * transform with "3".
     */
    public void sendStopRequest(String status, String reason) {
        mPresenter.transform(recordId, status, reason);
        stopRingTone();
        if (mVideoRoom != null) {
            mVideoRoom.logoutRtcRoom();
            mVideoRoom.destroy();
        }
    }

    /**
     * One second of vibration per call; message 1005 repeats it every 2 seconds while ringing.
     */
    private void vibrate() {
        VibrateUtils.vibrate(1000);
    }

}
