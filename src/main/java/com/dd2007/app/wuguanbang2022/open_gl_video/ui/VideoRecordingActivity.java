/*
 * Camera screen that shows a live preview, takes a still picture on a tap and records a video on a
 * long press. It then returns the file as an activity result, uploads it and reports to the
 * embedded mini-program runtime, or opens a mini-program page. initData reads the intent extras
 * that pick the route, prepares RecorderClient before the surface exists, and starts location and
 * orientation tracking. The surface callbacks start, resize and stop the preview. Location fixes
 * rebuild a watermark filter, and orientation changes feed both that filter and the rotation
 * applied to stills. isTakeMediaUp either hands an upload to the presenter or calls takeMedia
 * directly with a null response, and takeMedia builds the JSON that is sent on.
 */
package com.dd2007.app.wuguanbang2022.open_gl_video.ui;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.OrientationEventListener;
import android.view.TextureView;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.dd2007.app.wuguanbang2022.R;
import com.dd2007.app.wuguanbang2022.app.AppInfo;
import com.dd2007.app.wuguanbang2022.app.MyApplication;
import com.dd2007.app.wuguanbang2022.di.component.DaggerVideoRecordingComponent;
import com.dd2007.app.wuguanbang2022.helper.PushHelper;
import com.dd2007.app.wuguanbang2022.mvp.contract.VideoRecordingContract;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.BaiDuEntity;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.BaseResponse;
import com.dd2007.app.wuguanbang2022.mvp.presenter.VideoRecordingPresenter;
import com.dd2007.app.wuguanbang2022.mvp.ui.adapter.GridImageAdapter;
import com.dd2007.app.wuguanbang2022.open_gl_video.client.RecorderClient;
import com.dd2007.app.wuguanbang2022.open_gl_video.core.listener.IVideoChange;
import com.dd2007.app.wuguanbang2022.open_gl_video.filter.image.DrawIMGMultiImageFilter;
import com.dd2007.app.wuguanbang2022.open_gl_video.filter.softaudiofilter.SetVolumeAudioFilter;
import com.dd2007.app.wuguanbang2022.open_gl_video.model.RecordConfig;
import com.dd2007.app.wuguanbang2022.open_gl_video.model.Size;
import com.dd2007.app.wuguanbang2022.open_gl_video.tools.BitmapUtils;
import com.dd2007.app.wuguanbang2022.service.LocationService;
import com.dd2007.app.wuguanbang2022.utils.BaiDuPosition;
import com.dd2007.app.wuguanbang2022.view.dialog.LoadingDialog;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DeviceUtils;
import com.jess.arms.utils.PermissionUtil;
import com.jess.arms.utils.Preconditions;
import com.rwl.utilstool.DataTool;
import com.rwl.utilstool.GsonU;
import com.rwl.utilstool.Mlog;
import com.rwl.utilstool.PathUtil;
import com.yking.lastfairytales.view.RecordButton;

import io.dcloud.feature.sdk.Interface.IUniMP;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Acts as its own surface, click, video-size and record-button listener, so every callback reads
 * and writes the same fields below.
 */
public class VideoRecordingActivity extends BaseActivity<VideoRecordingPresenter> implements VideoRecordingContract.View, TextureView.SurfaceTextureListener, View.OnClickListener, IVideoChange, RecordButton.RecordButtonListener {

    @BindView(R.id.preview_textureview)
    AspectTextureView mTextureView;
    @BindView(R.id.btn_toggle)
    RecordButton btn_toggle;
    @BindView(R.id.btn_flash)
    ImageView btn_flash;
    /**
     * Set once in initData from the current epoch milliseconds. The same path is given to
     * recordConfig and returned after recording, so each instance of this screen writes one video
     * file name.
     */
    protected String mSaveVideoPath = null;
    protected RecorderClient mRecorderClient;
    protected Handler mainHander;
    private boolean isFlash = false;
    /**
     * When true, a long press records; it is forced to false when mediaType is "1".
     */
    private boolean isVideo;
    private boolean isTakeMedia;
    /**
     * When true, a tap opens a two-item dialog that picks an upload target, instead of returning
     * the picture directly.
     */
    private boolean isPyp;
    private boolean isWatermark;
    private String mediaType;
    private String takeMediaJson;
    /**
     * Result code used for photo results; video results always use 2.
     */
    private int type;
    /**
     * Passed to PathUtil and BitmapUtils to choose where the video and stills are saved.
     */
    private int typePath;

    private LocationService locationService;

    @BindView(R.id.view_recording_guide)
    View view_recording_guide;
    RecordConfig recordConfig;

    /**
     * True from startRecording until stopRecording, so onDestroy stops only a recording that is
     * still running.
     */
    protected boolean started;
    private MyOrientationEventListener listener;
    /**
     * Holds 0, 90, 180 or 270 degrees, starting at 0. It is written by the orientation listener
     * and read when drawing the watermark and when rotating stills.
     */
    private int getOrientation = 0;
    private DrawIMGMultiImageFilter filter;
    private View view;
    /**
     * Empty means the normal result flow. "1" means upload, then send the task event with the
     * remote path. Any other non-empty value sends the task event with an empty remote path and no
     * upload.
     */
    private String isOffLine;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the generated component and injects this activity's fields, which is where the
        // presenter used by the upload paths is expected to come from.
        DaggerVideoRecordingComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_streaming;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // A missing extra defaults to true, so video is allowed unless the caller says otherwise.
        isVideo = getIntent().getBooleanExtra("isVideo", true);
        mediaType = getIntent().getStringExtra("mediaType");
        isOffLine = getIntent().getStringExtra("isOffLine");
        // mediaType "1" limits the screen to photos; "2" makes taps do nothing in onClick, so only
        // video can be taken.
        if ("1".equals(mediaType)) {
            isVideo = false;
        }
        isPyp = getIntent().getBooleanExtra("isPyp", false);
        isTakeMedia = getIntent().getBooleanExtra("takeMedia", false);
        takeMediaJson = getIntent().getStringExtra("takeMediaJson");
        isWatermark = getIntent().getBooleanExtra("isWatermark", true);
        type = getIntent().getIntExtra("type", 0);
        typePath = getIntent().getIntExtra("typePath", 0);
        getIntent().getIntExtra("watermarkType", 0);

        getIntent().getBooleanExtra("is_square", false);

        // The file name is the current epoch milliseconds plus ".mp4", so each opening of the
        // screen gets a new name.
        mSaveVideoPath = PathUtil.getInstance().getCustomizeFile(
                this, "live_save_video", System.currentTimeMillis() + ".mp4", typePath);

        started = false;
        mTextureView.setKeepScreenOn(true);
        mTextureView.setSurfaceTextureListener(this);
        // recordConfig must exist before prepareStreamingClient writes to it and before
        // onSetFilters reads its target video size.
        recordConfig = RecordConfig.obtain();
        prepareStreamingClient();

        // The shared listener is registered before start so that the first fix reaches it; onStop
        // and onDestroy unregister the same instance.
        BaiDuPosition.MyLocationListener mMyLocationListener = BaiDuPosition.getInstance().getMyListener();
        locationService = ((MyApplication) getApplication()).locationService;
        locationService.registerListener(mMyLocationListener);
        LocationService.setLocationOption(locationService.getDefaultLocationClientOption());
        locationService.start();

        // An empty address installs a watermark filter right away, before any location fix
        // arrives; each later fix calls onSetFilters again and replaces that filter.
        onSetFilters("");

        BaiDuPosition.getInstance().OnBaiDuPositionListener(new BaiDuPosition.OnBaiDuPositionListener() {
            @Override
            public void doBaiDuPosition(BaiDuEntity entity) {
                // The address and the location description are joined with no separator.
                onSetFilters(entity.getAddrStr() + entity.getLocationDescribe());
            }
        });

        initListener();
    }

    public void initListener() {
        // Long press is offered only when video is allowed; onLongClick still checks isVideo as
        // well.
        btn_toggle.setLongClickable(isVideo);
        btn_toggle.setRecordButtonListener(this);
        listener = new MyOrientationEventListener(this);
        // Starts orientation callbacks; they are disabled again in onDestroy.
        listener.enable();
    }

    /**
     * Configures recordConfig synchronously, but prepare runs only in the permission success
     * callback. If permission is refused, the failure is only logged and the client stays
     * unprepared.
     */
    private void prepareStreamingClient() {
        mRecorderClient = new RecorderClient();

        recordConfig.setRenderingMode(2);
        recordConfig.setDefaultCamera(Camera.CameraInfo.CAMERA_FACING_BACK);

        // Reads the sensor mounting angle of each camera; the mapping below treats 90 as one case
        // and any other value as the other.
        Camera.CameraInfo frontCameraInfo = new Camera.CameraInfo();
        Camera.getCameraInfo(Camera.CameraInfo.CAMERA_FACING_FRONT, frontCameraInfo);
        int frontDegrees = frontCameraInfo.orientation;

        Camera.CameraInfo backCameraInfo = new Camera.CameraInfo();
        Camera.getCameraInfo(Camera.CameraInfo.CAMERA_FACING_BACK, backCameraInfo);
        int backDegrees = backCameraInfo.orientation;

        //可视角度
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            // In portrait, a front sensor at 90 gets rotation 270 and other values get 90, both
            // mirrored horizontally. A back sensor at 90 gets rotation 90, otherwise 270.
            int frontDirectionMode = (frontDegrees == 90 ? RecordConfig.DIRECTION_ROTATION_270 : RecordConfig.DIRECTION_ROTATION_90)
                    | RecordConfig.DIRECTION_FLIP_HORIZONTAL;
            recordConfig.setFrontCameraDirectionMode(frontDirectionMode);

            int backDirectionMode = (backDegrees == 90 ? RecordConfig.DIRECTION_ROTATION_90 : RecordConfig.DIRECTION_ROTATION_270);
            recordConfig.setBackCameraDirectionMode(backDirectionMode);
        } else {
            // In landscape, a back sensor at 90 needs no rotation and other values get 180; the
            // front camera gets 180 or 0 and is mirrored.
            int backDirectionMode = (backDegrees == 90 ? RecordConfig.DIRECTION_ROTATION_0 : RecordConfig.DIRECTION_ROTATION_180);
            recordConfig.setBackCameraDirectionMode(backDirectionMode);

            int frontDirectionMode = (frontDegrees == 90 ? RecordConfig.DIRECTION_ROTATION_180 : RecordConfig.DIRECTION_ROTATION_0)
                    | RecordConfig.DIRECTION_FLIP_HORIZONTAL;
            recordConfig.setFrontCameraDirectionMode(frontDirectionMode);
        }

        // The path must be in the config before prepare, which receives the config.
        recordConfig.setSaveVideoPath(mSaveVideoPath);
        PermissionUtil.requestPermission(this, "相机 存储"
                , new PermissionUtil.RequestPermission() {
                    @Override
                    public void onRequestPermissionSuccess() {//权限请求成功

                        boolean result = mRecorderClient.prepare(VideoRecordingActivity.this, recordConfig, VideoRecordingActivity.this);
                        if (result) {
                            // The view's aspect ratio follows the encoder size; for example, 1280
                            // by 720 gives about 1.78. It is updated again by onVideoSizeChanged.
                            Size pixelSize = mRecorderClient.getVideoSize();
                            mTextureView.setAspectRatio(AspectTextureView.MODE_INSIDE, (double) pixelSize.getWidth() / pixelSize.getHeight());
                            mRecorderClient.setVideoChangeListener(VideoRecordingActivity.this);
                            mRecorderClient.setSoftAudioFilter(new SetVolumeAudioFilter());
                        }
                    }

                    @Override
                    public void onRequestPermissionFailed(String permission) {//权限请求失败
                        // Permission failure is only logged.
                        Mlog.getInstance().e("权限获取失败-- "+permission);
                    }
                }, MyApplication.getInstance().getPERMISSIONS_STREAM()
        );
    }


    @Override
    protected void onStop() {
        if (DataTool.isNotEmpty(locationService)) {
            locationService.unregisterListener(BaiDuPosition.getInstance().getMyListener());
            locationService.stop();
        }
        super.onStop();
    }


    /**
     * Renders an inflated layout into a bitmap, rotates it by the current orientation, and places
     * it at the bottom-right of the target video with an 8dp margin. It then installs a new
     * DrawIMGMultiImageFilter that carries the address, the orientation and the watermark flag,
     * replacing any earlier filter.
     */
    protected void onSetFilters(String address) {

        ArrayList<DrawIMGMultiImageFilter.ImageDrawData> imgList = new ArrayList<>();
        if (isWatermark) {
            view = LayoutInflater.from(this).inflate(R.layout.empty_null, null);
        } else {
            view = LayoutInflater.from(this).inflate(R.layout.empty_null, null);
        }
        // UNSPECIFIED specs let the view take its natural size, and layout must run before the
        // drawing cache can be read.
        view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());


        // Left is taken from the target height and top from the target width, because the video
        // frame is laid out rotated. For example, a 1280x720 target, a 200x60 view and 16px for
        // 8dp give left 504 and top 1204.
        int left = recordConfig.getTargetVideoSize().getHeight() - (int) (view.getMeasuredWidth() + DeviceUtils.dpToPixel(this, 8));
        int top = recordConfig.getTargetVideoSize().getWidth() - (int) (view.getMeasuredHeight() + DeviceUtils.dpToPixel(this, 8));

        view.setDrawingCacheEnabled(true);

        // createBitmap copies the cache, so the copy stays valid after the cache is disabled
        // below.
        Bitmap bitmap = setImageViewRevolve(Bitmap.createBitmap(view.getDrawingCache()), getOrientation);

        //防止内存泄露清理view的缓存
        view.setDrawingCacheEnabled(false);

        DrawIMGMultiImageFilter.ImageDrawData data = new DrawIMGMultiImageFilter.ImageDrawData();
        // The right and bottom edges use the rotated bitmap's size, so a 90-degree turn swaps the
        // width and height of the rectangle.
        data.rect = new Rect(left, top, (left + bitmap.getWidth()), (top + bitmap.getHeight()));
        data.resId = bitmap;
        imgList.add(data);

        // mRecorderClient is created in prepareStreamingClient, which runs before the first call
        // here, so the filter is set whenever the client exists.
        if (DataTool.isNotEmpty(mRecorderClient)) {
            filter = new DrawIMGMultiImageFilter(this, imgList, getOrientation, isWatermark, address, recordConfig);
            mRecorderClient.setHardVideoFilter(filter);
        }
    }

    /**
     * Rotates about the origin by the given degrees into a new bitmap. createBitmap fits the
     * result to the rotated bounds, so 90 or 270 swaps the dimensions; a negative angle undoes an
     * earlier turn.
     */
    private Bitmap setImageViewRevolve(Bitmap bitmap, int getOrientation) {
        Matrix m = new Matrix();
        m.preRotate(getOrientation);
        //new一个新的bitmap
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), m, false);
    }

    /**
     * Snaps sensor degrees to a quarter turn only inside windows of plus or minus 10 degrees.
     * Outside them the last value is kept. For example, 95 gives 270, while 45 leaves the previous
     * value. Note that the values are mirrored: a reading near 90 stores 270.
     */
    class MyOrientationEventListener extends OrientationEventListener {

        public MyOrientationEventListener(Context context) {
            super(context);
        }

        @Override
        public void onOrientationChanged(int orientation) {
            // The sensor reports unknown when the device lies flat, and the last orientation is
            // then kept.
            if (orientation == ORIENTATION_UNKNOWN)
                return;

            //根据设备方向 摄像头角度会转动
            if (orientation > 350 || orientation < 10) {
                // 设备预览界面向上
                getOrientation = 0;
            } else if (orientation > 80 && orientation < 100) {
                // 设备预览界面右侧向上
                getOrientation = 270;
            } else if (orientation > 170 && orientation < 190) {
                // 设备预览界面上侧向上
                getOrientation = 180;
            } else if (orientation > 260 && orientation < 280) {
                // 设备预览界面左侧向上
                getOrientation = 90;
            }
            // Pushes the value into the current filter at once; a filter built later by
            // onSetFilters reads getOrientation directly.
            if(DataTool.isNotEmpty(filter)){
                filter.setGetOrientation(getOrientation);
            }
        }
    }

    @Override
    protected void onDestroy() {
        if (mainHander != null) mainHander.removeCallbacksAndMessages(null);
        if (DataTool.isNotEmpty(listener)) {
            listener.disable();
        }
        if (started) mRecorderClient.stopRecording();
        if (mRecorderClient != null) mRecorderClient.destroy();
        if (DataTool.isNotEmpty(locationService)) {
            locationService.unregisterListener(BaiDuPosition.getInstance().getMyListener());
            locationService.stop();
        }
        super.onDestroy();
    }

    @Override
    public void showLoading() {
        // Skips showing when the activity is finishing or destroyed, since a dialog cannot attach
        // to a dead window.
        if (ActivityUtils.isActivityAlive(this)) {
            LoadingDialog.getInstance(this).show();
        }
    }

    @Override
    public void hideLoading() {
        LoadingDialog.dialogDismiss();
    }

    @Override
    protected void onPause() {
        // Any loading dialog is dismissed when the screen leaves the foreground, so it does not
        // outlive the visible activity.
        super.onPause();
        hideLoading();
    }

    @Override
    public void showMessage(String message) {
        // Fails fast on a null message before showing the snackbar.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(Class<?> clazz, Bundle bundle) {
        Intent intent = new Intent();
        intent.setClass(this, clazz);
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

    @Override
    public void onRefreshing() {
    }

    @Override
    public void onVideoSizeChanged(int width, int height) {
        // Keeps the preview letterboxed inside the view at the new width-to-height ratio.
        mTextureView.setAspectRatio(AspectTextureView.MODE_INSIDE, (double) width / height);
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture texture, int width, int height) {
        // The preview starts only once the TextureView has a surface, which may happen before or
        // after prepare.
        if (mRecorderClient != null) mRecorderClient.startPreview(texture, width, height);
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture texture, int width, int height) {
        if (mRecorderClient != null) mRecorderClient.updatePreview(width, height);
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture texture) {
        // Returning false tells TextureView not to release the SurfaceTexture itself; release is
        // left to the code that consumed it.
        if (mRecorderClient != null) mRecorderClient.stopPreview(true);
        return false;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture texture) {
        texture.toString();
    }

    @OnClick({R.id.btn_swap,  R.id.txt_finish, R.id.btn_flash})
    @Override
    public void onClick(View v) {
        // After a swap the flash button is hidden for the front camera and shown for the back
        // camera.
        if (v.getId() == R.id.btn_swap) {
            mRecorderClient.swapCamera();
            btn_flash.setVisibility(mRecorderClient.isFrontCamera() ? View.GONE : View.VISIBLE);
        }  else if (v.getId() == R.id.txt_finish) {
            finish();
        }else if(v.getId() == R.id.btn_flash) {
            // isFlash is flipped before toggling the light, and it picks which icon is shown.
            isFlash = !isFlash;
            if (isFlash) {
                btn_flash.setImageDrawable(getDrawable(R.drawable.ml_flashlight_selector_off));
            } else {
                btn_flash.setImageDrawable(getDrawable(R.drawable.ml_flashlight_selector));
            }
            mRecorderClient.toggleFlashLight();
        }
    }
    /**
     * Index of the chosen dialog item, 0 or 1. takeMedia reads it again when the upload result
     * arrives, so it must keep the chosen value until then.
     */
    int selectPyp = 0;
    @Override
    public void onClick() {
        if(DataTool.isEmpty(mTextureView)){
            return ;
        }
        // With mediaType "2", taps are ignored and only a long press records.
        if("2".equals(mediaType)){
            return ;
        }
        final String media = BitmapUtils.saveBitmap(setImageViewRevolve(ImageUtils.bytes2Bitmap(ImageUtils.compressByQuality(ImageUtils.compressByScale(mTextureView.getBitmap()
                , 720, 1280), 50)), -getOrientation), typePath);
        // The result carries the saved path, isVideo false and, if the caller passed one, the same
        // pos value; the result code is type.
        Intent intent = new Intent();
        intent.putExtra("params", media);
        intent.putExtra("isVideo", false);
        if (getIntent().hasExtra("pos")) {
            intent.putExtra("pos", getIntent().getIntExtra("pos", 0));
        }
        setResult(type, intent);
        if (isPyp) {
            // Two targets: item 0 is the work-order upload and item 1 is the quality-issue upload.
            String[] items = {"新增工单","新增问题"};
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle("请选择");
            // selectPyp is a field, so it is reset here to match item 0, which the dialog
            // shows as checked.
            selectPyp = 0;
            builder.setSingleChoiceItems(items, 0, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    // 点击选项
                    selectPyp = i;
                }
            }).setPositiveButton("确认", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    // Only indices 0 and 1 set a URL; the empty default makes the guard below skip
                    // the upload for any other index.
                    String url = "";
                    File file = new File(media);
                    MultipartBody.Builder multiBuilderUp = new MultipartBody.Builder().setType(MultipartBody.FORM);
                    // Both targets receive the current project id as a plain form field next to
                    // the file.
                    String projectId = AppInfo.getProjectEntity().getProjectId();

                    switch (selectPyp){
                        case 0:
                            url = "https://api.example/dindo-work-order-pro/workorder-main-order/back-to-file-link";
                            multiBuilderUp.addFormDataPart("multipartFile", file.getName(), RequestBody.create(MediaType.parse(GridImageAdapter.fileToType(file)), file));
                            multiBuilderUp.addFormDataPart("projectId", projectId);
                            break;
                        case 1:
                            url = "https://api.example/dindo-quality-pro/tenant/quality-app/back-to-file-link";
                            multiBuilderUp.addFormDataPart("multipartFile", file.getName(), RequestBody.create(MediaType.parse(GridImageAdapter.fileToType(file)), file));
                            multiBuilderUp.addFormDataPart("projectId", projectId);
                            break;
                    }

                    if(DataTool.isNotEmpty(url)){
                        // Pictures always upload with isVideo false; the local path is passed
                        // along with the form body.
                        mPresenter.takeMedia(url, false, media, multiBuilderUp.build());
                    }

                }
            });
            builder.create();
            builder.show();
        } else {
            // A non-empty isOffLine always takes the upload path. Otherwise the takeMedia extra
            // decides between uploading and simply finishing with the result already set.
            if (DataTool.isNotEmpty(isOffLine)) {
                isTakeMediaUp(media, false);
            } else {
                if (isTakeMedia) {
                    isTakeMediaUp(media, false);
                } else {
                    finish();
                }
            }
        }
    }

    @Override
    public void onLongClick() {
        // Recording needs isVideo. started is set before startRecording so that onDestroy can stop
        // a recording that is in progress.
        if (isVideo) {
            started = true;
            mRecorderClient.startRecording();
        } else {
            showMessage("只允许拍摄一个视频");
        }
    }

    @Override
    public void onLongClickFinish(int progress) {
        // The progress value is not used; recording stops and the result is sent with code 2,
        // whatever type was passed in.
        started = false;
        mRecorderClient.stopRecording();

        Intent intent = new Intent();
        intent.putExtra("params", mSaveVideoPath);
        intent.putExtra("isVideo", true);
        setResult(2, intent);
        // Uses the same routing as a still picture, but with the video path and isVideo true.
        if (DataTool.isNotEmpty(isOffLine)) {
            isTakeMediaUp(mSaveVideoPath, true);
        } else {
            if (isTakeMedia) {
                isTakeMediaUp(mSaveVideoPath, true);
            } else {
                finish();
            }
        }
    }


    /**
     * Expects takeMediaJson to hold an "upload" object with "url", "name" (the form field for the
     * file) and an optional "param" map of extra string fields.
     */
    private void isTakeMediaUp(String filePath, boolean isVideo) {

        Map map = GsonU.getInstance().parseToT(takeMediaJson, Map.class);

        File file = new File(filePath);

        Map uploadMap = (Map) map.get("upload");
        String takeMediaUrl = String.valueOf(uploadMap.get("url"));
        // Each listed service segment is rewritten to its "-pro" form. Because the checks include
        // both slashes, a URL that already uses a "-pro" segment does not match and is left
        // unchanged.
        if(takeMediaUrl.contains("/dindo-auth/")||takeMediaUrl.contains("/dindo-patrol/")||takeMediaUrl.contains("/dindo-system/")||takeMediaUrl.contains("/dindo-clean/")||takeMediaUrl.contains("/dindo-user/")||takeMediaUrl.contains("/dindo-quality/")
                ||takeMediaUrl.contains("/dindo-estate/")||takeMediaUrl.contains("/dindo-work-order/")||takeMediaUrl.contains("/dindo-bill/")||takeMediaUrl.contains("/dindo-equipment/")||takeMediaUrl.contains("/dindo-meter/")
                ||takeMediaUrl.contains("/dindo-app/")||takeMediaUrl.contains("/dindo-analysis/")){
            takeMediaUrl = takeMediaUrl.replace("/dindo-auth/","/dindo-auth-pro/")
                    .replace("/dindo-system/","/dindo-system-pro/")//系统服务
                    .replace("/dindo-user/","/dindo-user-pro/")
                    .replace("/dindo-estate/","/dindo-estate-pro/")
                    .replace("/dindo-meter/","/dindo-meter-pro/")
                    .replace("/dindo-analysis/","/dindo-analysis-pro/")
                    .replace("/dindo-patrol/","/dindo-patrol-pro/")//巡更服务
                    .replace("/dindo-clean/","/dindo-clean-pro/")
                    .replace("/dindo-quality/","/dindo-quality-pro/")//品质服务
                    .replace("/dindo-work-order/","/dindo-work-order-pro/")//工单服务
                    .replace("/dindo-equipment/","/dindo-equipment-pro/")//设备服务
                    .replace("/dindo-app/","/dindo-app-pro/");

        }
        if (DataTool.isNotEmpty(takeMediaUrl)) {
            if (DataTool.isNotEmpty(isOffLine)) {
                // Offline value "1" uploads. Any other offline value skips the network and goes
                // straight to takeMedia with a null response.
                if ("1".equals(isOffLine)) {
                    MultipartBody.Builder multiBuilderUp = new MultipartBody.Builder().setType(MultipartBody.FORM)
                            .addFormDataPart(String.valueOf(uploadMap.get("name")), file.getName(), RequestBody.create(MediaType.parse(GridImageAdapter.fileToType(file)), file));
                    Map paramsMap = (Map) uploadMap.get("param");
                    // Extra form fields are optional; each entry is added as a text part after the
                    // file part.
                    if (DataTool.isNotEmpty(paramsMap) && paramsMap.size() > 0) {
                        Set<Map.Entry<String, String>> entries = paramsMap.entrySet();
                        for (Map.Entry<String, String> mapEntry : entries) {
                            multiBuilderUp.addFormDataPart(mapEntry.getKey(), mapEntry.getValue());
                        }
                    }

                    mPresenter.takeMedia(takeMediaUrl, isVideo, filePath, multiBuilderUp.build());
                } else {
                    takeMedia(isVideo, filePath, null);
                }
            } else {
                // The online upload builds the same form as the offline "1" case.
                MultipartBody.Builder multiBuilderUp = new MultipartBody.Builder().setType(MultipartBody.FORM)
                        .addFormDataPart(String.valueOf(uploadMap.get("name")), file.getName(), RequestBody.create(MediaType.parse(GridImageAdapter.fileToType(file)), file));
                Map paramsMap = (Map) uploadMap.get("param");
                if (DataTool.isNotEmpty(paramsMap) && paramsMap.size() > 0) {
                    Set<Map.Entry<String, String>> entries = paramsMap.entrySet();
                    for (Map.Entry<String, String> mapEntry : entries) {
                        multiBuilderUp.addFormDataPart(mapEntry.getKey(), mapEntry.getValue());
                    }
                }
                mPresenter.takeMedia(takeMediaUrl, isVideo, filePath, multiBuilderUp.build());
            }

        } else {
            takeMedia(isVideo, filePath, null);
        }
    }

    @Override
    public void takeMedia(boolean isVideo, String filePath, BaseResponse response) {

        // Builds the page path with menuType=12 and the media data as JSON in the query. It opens
        // the page through PushHelper and finishes whether or not that succeeds.
        if (isPyp) {
            Map map = new LinkedHashMap();
            Map paramsMap = new HashMap();

            switch (selectPyp){
                case 0:
                    paramsMap.put("mediaType", isVideo ? 2 : 1);
                    paramsMap.put("filePath", filePath);
                    if (DataTool.isNotEmpty(response)) {
                        // Case 0 takes the whole response's "data" field, while case 1 takes the
                        // "url" field inside response.getData(), because the two endpoints return
                        // different shapes.
                        paramsMap.put("url", GsonU.getInstance().parseToT(GsonU.getInstance().getJsonStringByEntity(response), Map.class).get("data"));
                    }
                    // selectPyp picks the page as well as the upload target, so the dialog choice
                    // must still be set when this runs.
                    map.put("url", "pages/workOrder/addSingleMale/addSingleMale?menuType=12&data=" + GsonU.getInstance().getJsonStringByEntity(paramsMap));
                    break;
                case 1:
                    paramsMap.put("mediaType", isVideo ? 2 : 1);
                    paramsMap.put("filePath", filePath);
                    if (DataTool.isNotEmpty(response)) {
                        paramsMap.put("url", GsonU.getInstance().parseToT(GsonU.getInstance().getJsonStringByEntity(response.getData()), Map.class).get("url"));
                    }
                    map.put("url", "pages/quality/question/addQuestion?menuType=12&data=" + GsonU.getInstance().getJsonStringByEntity(paramsMap));
                    break;
            }

            PushHelper.getInstance().appOpenActivity(this, "uniAppGoTo", map);
            finish();
        } else {
            if (DataTool.isEmpty(isOffLine)) {
                // Sends data containing mediaType (2 for video, 1 for picture), the local filePath
                // and, when there was an upload, ossData from the response.
                JSONObject resultJson = new JSONObject();

                Map map = new HashMap();
                map.put("mediaType", isVideo ? 2 : 1);
                map.put("filePath", filePath);
                if (DataTool.isNotEmpty(response)) {
                    map.put("ossData", GsonU.getInstance().parseToT(GsonU.getInstance().getJsonStringByEntity(response), Map.class).get("data"));
                }
                resultJson.put("data", map);
                String result = GsonU.getInstance().getJsonStringByEntity(resultJson);

                Mlog.getInstance().json(" 主动交互  uni 交互数据： " + result);
                // The runtime is looked up by the current app id. If it is missing or the send
                // returns false, the screen stays open.
                IUniMP mUniMP = AppInfo.getmUniMPCaches().get(AppInfo.getUniAppId());
                if (DataTool.isNotEmpty(mUniMP)) {
                    boolean isOk = mUniMP.sendUniMPEvent("takeMedia", result);
                    if (isOk) {
                        finish();
                    }
                }
            } else {
                JSONObject resultJson = new JSONObject();

                Map map = new HashMap();
                map.put("mediaType", isVideo ? 2 : 1);
                map.put("filePath", filePath);
                // For "1", remotePath is the uploaded file's URL, and it is absent if no response
                // came. Other offline values always send an empty remotePath.
                if ("1".equals(isOffLine)) {
                    if (DataTool.isNotEmpty(response)) {
                        Map responseMap = GsonU.getInstance().parseToT(GsonU.getInstance().getJsonStringByEntity(response.getData()), Map.class);
                        map.put("remotePath", responseMap.get("url"));
                    }
                } else {
                    map.put("remotePath", "");
                }
                resultJson.put("data", map);
                String result = GsonU.getInstance().getJsonStringByEntity(resultJson);

                Mlog.getInstance().json(" 主动交互  uni 交互数据： " + result);
                IUniMP mUniMP = AppInfo.getmUniMPCaches().get(AppInfo.getUniAppId());
                if (DataTool.isNotEmpty(mUniMP)) {
                    // The task event uses the same finish-on-success rule as the normal event.
                    boolean isOk = mUniMP.sendUniMPEvent("takeTaskMedia", result);
                    if (isOk) {
                        finish();
                    }
                }
            }
        }
    }
}
