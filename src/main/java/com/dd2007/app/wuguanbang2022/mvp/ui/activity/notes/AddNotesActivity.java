/*
 * A screen where the user writes a note's text, attaches photos from the capture screen and
 * records a voice clip by holding a button, then submits everything together. Each photo is
 * uploaded as soon as it arrives, and its URL is collected in photoList. The audio clip is
 * uploaded only on submit. noteUpload with any type other than 1 merges the URLs into bean and
 * passes it to the presenter's noteAdd, and the success callback finishes the activity. The
 * AudioPlayer singleton holds the recording, and a non-empty path there is the only sign that a
 * clip is kept. A Timer paces playback progress by posting clip levels to a main-thread Handler.
 */
package com.dd2007.app.wuguanbang2022.mvp.ui.activity.notes;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.ClipDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.dd2007.app.wuguanbang2022.R;
import com.dd2007.app.wuguanbang2022.app.AppInfo;
import com.dd2007.app.wuguanbang2022.di.component.DaggerAddNotesComponent;
import com.dd2007.app.wuguanbang2022.mvp.contract.AddNotesContract;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.BaseMap;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.LocalMedia;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.NotesEntity;
import com.dd2007.app.wuguanbang2022.mvp.presenter.AddNotesPresenter;
import com.dd2007.app.wuguanbang2022.mvp.ui.activity.ImageShowActivity;
import com.dd2007.app.wuguanbang2022.mvp.ui.adapter.GridImageAdapter;
import com.dd2007.app.wuguanbang2022.open_gl_video.ui.VideoRecordingActivity;
import com.dd2007.app.wuguanbang2022.view.dialog.LoadingDialog;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.rwl.utilstool.DataTool;
import com.rwl.utilstool.PathUtil;
import com.rwl.utilstool.ThreadUtil;
import com.rwl.utilstool.TimeUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * 添加事项
 */
public class AddNotesActivity extends BaseActivity<AddNotesPresenter> implements AddNotesContract.View, View.OnClickListener {

    /**
     * The view binder fills these fields from the layout returned by initView. They are null
     * before binding and after unbind.
     */
    @BindView(R.id.edt_add_noter_explain)
    EditText edt_add_noter_explain;
    @BindView(R.id.rv_add_notes_photo)
    RecyclerView rv_add_notes_photo;
    @BindView(R.id.txt_add_notes_recording)
    Button txt_add_notes_recording;
    @BindView(R.id.ll_add_notes_play)
    View ll_add_notes_play;
    @BindView(R.id.iv_add_notes_play)
    ImageView iv_add_notes_play;
    @BindView(R.id.tv_add_notes_play2)
    ImageView tv_add_notes_play2;
    @BindView(R.id.iv_add_notes_play_icon)
    ImageView iv_add_notes_play_icon;
    @BindView(R.id.txt_add_notes_play_del)
    ImageView txt_add_notes_play_del;
    @BindView(R.id.txt_add_notes_play_time)
    TextView txt_add_notes_play_time;


    /**
     * Draws selectList in a three-column grid. Its add cell opens the capture screen.
     */
    private GridImageAdapter imageAdapter;

    /**
     * Picked media in display order. Once noteUpload(url, 1) answers, each entry's path holds its
     * upload URL.
     */
    private List<LocalMedia> selectList = new ArrayList<>();
    /**
     * Uploaded photo URLs, joined with commas into pictureUrl at submit. Their order follows
     * upload replies, not the tile order.
     */
    private List<String> photoList = new ArrayList<>();

    /**
     * Passed in by the caller under "notesEntity". It must be present, because initData reads its
     * ids without a check.
     */
    private NotesEntity notesEntity;

    /**
     * Parameters for noteAdd. initData fills the ids, and submit adds the text, the audio URL and
     * the picture URLs.
     */
    private Map<String, Object> bean = BaseMap.getInstance().getBaseMap();
    //录音时间
    private int setLevel = 0;
    /**
     * The current playback progress task and its timer. runTimer cancels any earlier timer before
     * scheduling a new one, so only one animates the bar.
     */
    private TimerTask timerTask;
    private Timer timer;

    @BindView(R.id.voice_recording_view)
    View mRecordingGroup;
    @BindView(R.id.recording_icon)
    ImageView mRecordingIcon;
    @BindView(R.id.recording_tips)
    TextView mRecordingTips;
    /**
     * Assigned only inside startRecording. stopAbnormally and stopRecording call stop on it, so
     * they rely on a recording having started first.
     */
    private AnimationDrawable mVolumeAnim;
    /**
     * Finger Y at ACTION_DOWN, the reference point for the swipe-up cancel test.
     */
    private float mStartRecordY;
    /**
     * When true, the current clip is discarded. The recorder callback reads it to choose between
     * keeping and deleting the file.
     */
    private boolean mAudioCancel;


    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Dagger builds the screen's component with this activity as its View and injects
        // mPresenter, which the upload and submit calls use.
        DaggerAddNotesComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);

    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_add_notes;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTopTitle("管家记事");
        // A missing or non-NotesEntity extra leaves notesEntity null, and the bean.put calls below
        // then throw.
        notesEntity = (NotesEntity) getIntent().getSerializableExtra("notesEntity");

        //添加事项照片
        rv_add_notes_photo.setLayoutManager(new GridLayoutManager(this, 3, RecyclerView.VERTICAL, false));
        // Opens the capture screen in photo mode under request code 1001, the code
        // onActivityResult checks for.
        imageAdapter = new GridImageAdapter(this, new GridImageAdapter.onAddPicClickListener() {
            @Override
            public void onAddPicClick(int position) {
                Intent intent = new Intent(AddNotesActivity.this, VideoRecordingActivity.class);
                Bundle bundle = new Bundle();
                bundle.putBoolean("isVideo", false);
                intent.putExtras(bundle);
                startActivityForResult(intent, 1001);
            }
        }, 1001, true);
        imageAdapter.setOnItemClickListener(new GridImageAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View v) {
                // The preview uses the local compressed path, which stays set after the upload URL
                // replaces the path.
                LocalMedia media = selectList.get(position);
                Bundle bundle = new Bundle();
                bundle.putString("imageUrl", media.getCompressPath());
                bundle.putInt("type", media.getMimeType());
                launchActivity(ImageShowActivity.class, bundle);
            }
        });
        // Each photo keeps its uploaded URL as its path, so deleting it removes that URL from
        // photoList; a photo whose upload failed has none.
        imageAdapter.setOnItemDelClickListener(new GridImageAdapter.OnItemDelClickListener() {
            @Override
            public void onItemClick(int position, View v) {
                // Removal is by value, so only the first equal URL in photoList is dropped.
                photoList.remove(selectList.get(position).getPath());
                selectList.remove(position);
                imageAdapter.notifyItemRemoved(position);
            }
        });
        imageAdapter.setSelectMax(3);
        imageAdapter.setList(selectList);
        rv_add_notes_photo.setAdapter(imageAdapter);

        // The person, project and space ids come from the passed entity, with parentId sent as
        // spaceId.
        bean.put("personId", notesEntity.getId());
        bean.put("projectId", notesEntity.getProjectId());
        bean.put("spaceId", notesEntity.getParentId());
        bean.put("txt", edt_add_noter_explain.getText().toString().trim());
        // The preview image must carry a ClipDrawable, or this cast throws. Its level is the
        // playback progress bar.
        clipDrawable = (ClipDrawable) tv_add_notes_play2.getDrawable();
        // Clearing the singleton's path here stops an earlier clip left in AudioPlayer from being
        // played or uploaded from this screen.
        AudioPlayer.getInstance().setmAudioRecordPath("");

        initListener();
    }

    public void initListener() {
        // Press-and-hold recording: pressing starts it, moving more than 100 pixels above the
        // start arms cancel, and lifting stops the recorder, whose callback keeps or discards the
        // clip. Example: pressed at y=400 and lifted at y=250 gives -150, below -100, so the clip
        // is deleted; lifted at y=350 gives -50, so it is kept.
        txt_add_notes_recording.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        // Starts true so the first move inside the threshold redraws the overlay
                        // and clears the flag. ACTION_UP recomputes it in any case.
                        mAudioCancel = true;
                        mStartRecordY = event.getY();
                        startRecording();
                        txt_add_notes_recording.setText("松开结束录音");
                        txt_add_notes_recording.setBackgroundResource(R.drawable.shape_color_dd_radius4);
                        AudioPlayer.getInstance().startRecord(new AudioPlayer.Callback() {
                            @Override
                            public void onCompletion(Boolean complete) {
                                // setLevel also stores the duration, and runTimer uses it to pace
                                // the progress bar.
                                int duration = AudioPlayer.getInstance().getDuration();
                                setLevel = duration;
                                // A failed or zero-length recording shows the too-short hint and
                                // clears the path, so nothing is offered for playback or upload.
                                if (!complete || duration == 0) {
                                    stopAbnormally(duration);
                                    return;
                                }
                                // A kept clip replaces the record button with the playback row and
                                // shows its length.
                                if (!mAudioCancel && complete) {
                                    ll_add_notes_play.setVisibility(View.VISIBLE);
                                    txt_add_notes_play_del.setVisibility(View.VISIBLE);
                                    txt_add_notes_recording.setVisibility(View.GONE);
                                    mRecordingGroup.setVisibility(View.GONE);
                                    txt_add_notes_play_time.setText("" + TimeUtil.millis2FitTimeSpan(duration, 4));
                                } else {
                                    // A cancelled clip triggers a delete call for a name built
                                    // from the current time; the recorded file itself is deleted
                                    // and its path cleared, so it is not uploaded.
                                    PathUtil.getInstance().delete(AddNotesActivity.this, "AudioPlayer", System.currentTimeMillis() + ".m4a");
                                    String recordPath = AudioPlayer.getInstance().getPath();
                                    if (DataTool.isNotEmpty(recordPath))
                                        new File(recordPath).delete();
                                    AudioPlayer.getInstance().setmAudioRecordPath("");
                                }
                            }
                        });
                        break;
                    // ACTION_CANCEL is handled like a lift, so a gesture taken over by a parent
                    // view still stops the recorder.
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        // 根据action up时手指的位置判断用户是否想要取消
                        mAudioCancel = event.getY() - mStartRecordY < -100;
                        // The overlay hides after 500 ms. stopRecord ends the recorder, which
                        // leads to the callback above.
                        stopRecording();
                        AudioPlayer.getInstance().stopRecord();
                        txt_add_notes_recording.setText("按住开始录音");
                        txt_add_notes_recording.setBackgroundResource(R.drawable.shape_color_f4_radius4);
                        break;
                    case MotionEvent.ACTION_MOVE:
                        /**
                         * startY - event.getY() > threshold
                         * 上滑移动到Y轴距离大于threshold
                         */
                        if (event.getY() - mStartRecordY < -100) {
                            // Crossing the threshold upward shows the cancel state. Moving back
                            // below it redraws the recording overlay through startRecording, which
                            // does not restart the recorder.
                            mAudioCancel = true;
                            cancelRecording();
                            txt_add_notes_recording.setText("松开手指，取消录音");
                        } else {
                            if (mAudioCancel) {
                                startRecording();
                                txt_add_notes_recording.setText("松开结束录音");
                            }
                            mAudioCancel = false;
                        }
                        txt_add_notes_recording.setBackgroundResource(R.drawable.shape_color_dd_radius4);
                        break;
                }
                // Returning false leaves the event to the Button's own handling. Because the
                // Button is clickable, it keeps receiving the rest of the gesture.
                return false;
            }
        });
    }

    /**
     * Posts its view changes through ThreadUtil so they run on the UI thread. The overlay stays up
     * for 1000 ms so the hint can be read.
     */
    private void stopAbnormally(int duration) {
        ThreadUtil.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mVolumeAnim.stop();
                mRecordingIcon.setImageResource(R.drawable.ic_volume_dialog_length_short);
                mRecordingTips.setTextColor(Color.WHITE);
                mRecordingTips.setText("说话时间太短");
                AudioPlayer.getInstance().setmAudioRecordPath("");
            }
        });
        ThreadUtil.runOnUiThreadDelayed(new Runnable() {
            @Override
            public void run() {
                mRecordingGroup.setVisibility(View.GONE);
            }
        }, 1000);
    }

    /**
     * Stops any playback before showing the overlay and animated volume icon. It runs on press and
     * when the finger returns below the cancel threshold.
     */
    private void startRecording() {
        ThreadUtil.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                AudioPlayer.getInstance().stopPlay();
                mRecordingGroup.setVisibility(View.VISIBLE);
                mRecordingIcon.setImageResource(R.drawable.recording_volume);
                mVolumeAnim = (AnimationDrawable) mRecordingIcon.getDrawable();
                mVolumeAnim.start();
                mRecordingTips.setTextColor(Color.WHITE);
                mRecordingTips.setText("手指上滑，取消发送");
            }
        });
    }

    /**
     * The 500 ms delay keeps the overlay visible for a moment after the finger lifts.
     */
    private void stopRecording() {
        ThreadUtil.runOnUiThreadDelayed(new Runnable() {
            @Override
            public void run() {
                mVolumeAnim.stop();
                mRecordingGroup.setVisibility(View.GONE);
            }
        }, 500);
    }

    /**
     * Changes only the overlay icon and hint. The recorder keeps running until the finger lifts.
     */
    private void cancelRecording() {
        ThreadUtil.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mRecordingIcon.setImageResource(R.drawable.ic_volume_dialog_cancel);
                mRecordingTips.setText("松开手指，取消录音");
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pauses playback so the clip does not keep playing once the screen is gone.
        AudioPlayer.getInstance().pauseInternalPlay();
    }

    @Override
    public void onRefreshing() {

    }

    /**
     * i is 1 for a photo upload reply, and any other value means the submit step. onClick passes 2
     * for the audio upload and calls this directly with 3 when there is no clip.
     */
    @Override
    public void noteUpload(String url, int i) {
        if (i == 1) {
            // Uploads run one at a time behind the loading dialog, so this answers the last photo.
            selectList.get(selectList.size() - 1).setPath(url);
            photoList.add(url);
        } else {
            // A null or empty URL leaves audioUrl unset.
            if (DataTool.isNotEmpty(url))
                bean.put("audioUrl", url);
            // Joins the URLs with commas and no trailing separator: ["a", "b"] gives "a,b", and an
            // empty list gives an empty string.
            StringBuilder builder = new StringBuilder();
            for (int index = 0; index < photoList.size(); index++) {
                builder.append(photoList.get(index));
                if (index != photoList.size() - 1)
                    builder.append(",");
            }
            bean.put("pictureUrl", builder.toString());
            // The presenter sends the bean. A successful save reaches noteAdd below, which closes
            // the screen.
            mPresenter.noteAdd(bean);
        }
    }

    @Override
    public void noteAdd() {
        killMyself();
    }

    @Override
    public void showLoading() {
        // Skips the dialog when the activity is finishing or destroyed, so it is never shown over
        // a dead window.
        if (ActivityUtils.isActivityAlive(AddNotesActivity.this))
            LoadingDialog.getInstance(AddNotesActivity.this).show();
    }

    @Override
    public void hideLoading() {
        LoadingDialog.dialogDismiss();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Dismisses the loading dialog whenever the screen leaves the foreground, so it is not
        // left on top of another screen.
        hideLoading();
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(Class<?> c, Bundle bundle) {
        // Builds an explicit intent for class c. A null bundle just means no extras.
        Intent intent = new Intent();
        intent.setClass(this, c);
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
     * Only the play button, the delete icon and the submit button are routed to this method.
     */
    @OnClick({R.id.iv_add_notes_play, R.id.txt_add_notes_play_del, R.id.tv_add_noter_success})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_add_noter_success:
                // The text is read again here because the user may have typed since initData.
                bean.put("txt", edt_add_noter_explain.getText().toString().trim());
                // A non-empty recorder path means a clip is kept. It is uploaded first as a
                // multipart form with the project id and the file; without a clip, the submit step
                // runs at once with no audio.
                if (DataTool.isNotEmpty(AudioPlayer.getInstance().getPath())) {
                    File file = new File(AudioPlayer.getInstance().getPath());
                    RequestBody requestBody = new MultipartBody.Builder()
                            .setType(MultipartBody.FORM)
                            .addFormDataPart("projectId", DataTool.isNotStringEmpty(AppInfo.getProjectEntity().getProjectId()))
                            .addFormDataPart("file", file.getName(), RequestBody.create(MediaType.parse("application/octet-stream"), file))
                            .build();
                    mPresenter.noteUpload(requestBody, 2);
                } else {
                    noteUpload(null, 3);
                }
                break;
            case R.id.iv_add_notes_play:
                // Three states: a paused clip resumes, a playing clip pauses, and otherwise
                // playback starts from the recorded path with a fresh progress timer.
                if (AudioPlayer.getInstance().isPause()) {
                    AudioPlayer.getInstance().startInternalPlay();
                    iv_add_notes_play.setImageResource(R.drawable.icon_add_notes_stop);
                    iv_add_notes_play_icon.setImageResource(R.drawable.icon_add_notes_play_1);
                } else {
                    if (AudioPlayer.getInstance().isPlaying()) {
                        iv_add_notes_play.setImageResource(R.drawable.icon_add_notes_play);
                        AudioPlayer.getInstance().pauseInternalPlay();
                    } else {
                        iv_add_notes_play.setImageResource(R.drawable.icon_add_notes_stop);
                        iv_add_notes_play_icon.setImageResource(R.drawable.icon_add_notes_play_1);
                        // runTimer resets the bar to level 0 for the new play.
                        runTimer();
                        AudioPlayer.getInstance().startPlay(AudioPlayer.getInstance().getPath(), new AudioPlayer.Callback() {
                            @Override
                            public void onCompletion(Boolean complete) {
                                // Checks the bound view before resetting the icons when playback
                                // ends.
                                if (DataTool.isNotEmpty(iv_add_notes_play)) {
                                    iv_add_notes_play.setImageResource(R.drawable.icon_add_notes_play);
                                    iv_add_notes_play_icon.setImageResource(R.drawable.icon_add_notes_play_info);
                                }
                            }
                        });
                    }
                }
                break;
            case R.id.txt_add_notes_play_del:
                // Hides the playback row, brings back the record button and clears the path, so
                // submit sends no audio.
                ll_add_notes_play.setVisibility(View.GONE);
                txt_add_notes_play_del.setVisibility(View.GONE);
                txt_add_notes_recording.setVisibility(View.VISIBLE);
                AudioPlayer.getInstance().setmAudioRecordPath("");
                break;
        }
    }

    /**
     * Taken from tv_add_notes_play2 in initData. The timer raises its level toward 10000 while the
     * clip plays.
     */
    private ClipDrawable clipDrawable;

    /**
     * Ticks every 50 ms after a 10 ms delay, raising the level by 50 / (setLevel / 10000) each
     * time. With setLevel 10000 the step is 50, so 200 ticks (10000 ms) fill the bar; with 5000
     * the step is 100 and it fills in 5000 ms. Once the level passes 10000, it resets to 0 and the
     * timer stops.
     */
    private void runTimer() {
        clipDrawable.setLevel(0);
        if (DataTool.isNotEmpty(timer)) {
            timer.cancel();
            timer.purge();
            timer = null;
        }
        timer = new Timer();
        timerTask = new TimerTask() {
            @Override
            public void run() {
                double time = (double) setLevel * 1.0 / (double) 10000;
                if (clipDrawable.getLevel() <= 10000) {
                    // The timer thread only computes the next level. The handler applies it on the
                    // main thread.
                    handler.sendEmptyMessage((int) (clipDrawable.getLevel() + 50 / time));
                } else {
                    clipDrawable.setLevel(0);
                    if (timer != null) {
                        timer.cancel();
                        timer.purge();
                        timer = null;
                    }
                }
            }
        };
        timer.schedule(timerTask, 10, 50);
    }

    /**
     * Built on the main thread with the default constructor, so it handles messages on the main
     * looper. msg.what carries the new clip level.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            clipDrawable.setLevel(msg.what);
        }
    };


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 1001 comes from the add-picture cell. A null data intent changes nothing.
        if (requestCode == 1001) {
            if (DataTool.isNotEmpty(data)) {
                LocalMedia media = new LocalMedia();
                // "params" holds the captured file path. The isVideo extra sets mime type 2 when
                // true and 1 otherwise.
                media.setCompressPath(data.getStringExtra("params"));
                if (data.getBooleanExtra("isVideo", false)) {
                    media.setMimeType(2);
                } else {
                    media.setMimeType(1);
                }
                selectList.add(media);
                imageAdapter.setList(selectList);

                // Each new item is uploaded at once with type 1. noteUpload then writes the
                // returned URL onto the last item in selectList.
                File file = new File(media.getCompressPath());
                RequestBody requestBody = new MultipartBody.Builder()
                        .setType(MultipartBody.FORM)
                        .addFormDataPart("projectId", DataTool.isNotStringEmpty(AppInfo.getProjectEntity().getProjectId()))
                        .addFormDataPart("file", file.getName(), RequestBody.create(MediaType.parse("image/*"), file))
                        .build();
                mPresenter.noteUpload(requestBody, 1);

                imageAdapter.notifyDataSetChanged();
            }
        }
    }
}
