/*
 * Runs a face-capture screen: a SurfaceView shows a live camera preview, one button takes a JPEG
 * and another switches between front and back cameras. The camera opens only once the surface
 * reports its size and the camera and storage permissions are granted, and it is released when the
 * surface is destroyed. A captured frame is decoded, rotated and cropped to a square, scaled to
 * 512x512, written to syPath in the app cache and handed to the presenter as a multipart upload.
 * The saveAppFace view methods then either close the screen or bring the capture button back. The
 * camera, holder and cameraPosition fields are shared by the surface callbacks, the click handler
 * and the picture callback.
 */
package com.dd2007.app.wuguanbang2022.mvp.ui.activity.user;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ImageFormat;
import android.graphics.Matrix;
import android.hardware.Camera;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PathUtils;
import com.dd2007.app.wuguanbang2022.R;
import com.dd2007.app.wuguanbang2022.di.component.DaggerPhotoCollectComponent;
import com.dd2007.app.wuguanbang2022.mvp.contract.PhotoCollectContract;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.BaseResponse;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.PhotoCollectEntity;
import com.dd2007.app.wuguanbang2022.mvp.presenter.PhotoCollectPresenter;
import com.dd2007.app.wuguanbang2022.view.dialog.LoadingDialog;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.PermissionUtil;
import com.jess.arms.utils.Preconditions;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class PhotoCollectActivity extends BaseActivity<PhotoCollectPresenter> implements PhotoCollectContract.View, SurfaceHolder.Callback, Camera.AutoFocusCallback
{

    /**
     * Null until surfaceChanged opens a camera, and null again after surfaceDestroyed; the swap
     * branch releases it and replaces it.
     */
    private Camera camera;//定义系统所用的照相机

    private static final String SAVE_PIC_PATH = PathUtils.getInternalAppCachePath();//应用内部缓存目录
    private static final String SAVE_REAL_PATH = SAVE_PIC_PATH + "/ddPhoto/";//保存的确切位置
    private int screenWidth, screenHeight;
    /**
     * A single fixed output file, so each capture overwrites the previous JPEG; this path is both
     * uploaded and returned to the caller.
     */
    String syPath = SAVE_REAL_PATH + "/renxiang.jpg";

    @BindView(R.id.surfaceView)
    SurfaceView surface;
    @BindView(R.id.mohutupian)
    ImageView mohutupian;
    @BindView(R.id.rv_upload_gone)
    View rv_upload_gone;
    @BindView(R.id.iv_uploading)
    ImageView iv_uploading;

    /**
     * These three values come from the launching Intent in initData and decide what the handler
     * does with a finished photo.
     */
    private PhotoCollectEntity saveFaceResquest;
    private String photoId = "";
    private String add = "";
    /**
     * On message 1001, the photo path is stored on the entity when one was passed in. Otherwise,
     * only when no id was passed and add is non-empty, the path goes back as the RESULT_OK extra
     * "syPath" and the screen closes. Other message codes are ignored, and the same Handler also
     * schedules the preview restart in run.
     */
    Handler handler = new Handler()
    {
        @Override
        public void handleMessage(Message msg)
        {
            super.handleMessage(msg);
            if (msg.what == 1001)
            {
                if (saveFaceResquest != null)
                {
                    saveFaceResquest.setPicture_file(syPath);
                } else
                {
                    if (TextUtils.isEmpty(photoId))
                    {
                        if (!TextUtils.isEmpty(add))
                        {
                            Intent intent = new Intent();
                            intent.putExtra("syPath", syPath);
                            setResult(RESULT_OK, intent);
                            finish();
                        }
                    }
                }
            }
        }
    };

    /**
     * Focus results are ignored; the activity is passed as this callback to the autoFocus call
     * made after each camera opens.
     */
    @Override
    public void onAutoFocus(boolean success, Camera camera)
    {

    }


    private SurfaceHolder holder;//定义SurfaceHolder对象

    @Override
    public void surfaceCreated(SurfaceHolder holder)
    {

    }

    private List<String> perms;

    /**
     * Can fire more than once as the surface changes, and permissions are requested each time; the
     * camera == null check means a camera is opened only when none is open.
     */
    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height)
    {
        this.holder = holder;
        perms = new ArrayList<>();
        perms.add(Manifest.permission.CAMERA);
        perms.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        PermissionUtil.requestPermission(this, "相机 存储", new PermissionUtil.RequestPermission()
        {
            @Override
            public void onRequestPermissionSuccess()
            {
                if (camera == null)
                {

                    /* 创建Camera实例
                     *  open(int) : 开启指定的摄像头
                     */
                    //获取camera 的数量
                    cameraPosition = 0;
                    // The loop keeps the last front-facing camera found; if there is none,
                    // cameraID stays 0 and the first camera is opened. cameraPosition is reset to
                    // 0 to match.
                    int cameraCount = Camera.getNumberOfCameras();
                    Camera.CameraInfo cameraInfo = new Camera.CameraInfo();
                    int cameraID = 0;
                    for (int i = 0; i < cameraCount; i++)
                    {
                        Camera.getCameraInfo(i, cameraInfo);
                        switch (cameraInfo.facing)
                        {
                            case Camera.CameraInfo.CAMERA_FACING_FRONT:
                                cameraID = i;
                                break;
                        }
                    }
                    camera = Camera.open(cameraID);
                    try
                    {
                        /*
                         * 1.1   通过SurfaceHolder  来设置 PreView 的显示!
                         */
                        camera.setPreviewDisplay(PhotoCollectActivity.this.holder);
                        // Only the preview is rotated here; the saved picture is rotated
                        // separately in onPictureTaken.
                        camera.setDisplayOrientation(90);
                        // Preview and picture sizes are chosen from the screen size recorded in
                        // initData.
                        setCameraParameters(screenWidth, screenHeight);
                        //马上启动预览!
                        camera.startPreview();
                        camera.autoFocus(PhotoCollectActivity.this);

                    } catch (IOException e)
                    {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onRequestPermissionFailed(String message)
            {
                // Without both permissions no camera is opened, so the preview stays empty.
                showMessage("使用此功能需要获取权限\n" + message);
            }
        }, perms);
    }

    /**
     * Stops and releases the camera so the device camera is free again, and clears holder and the
     * surface field. If surfaceChanged fires later, camera is null and a new one is opened.
     */
    @Override
    public void surfaceDestroyed(SurfaceHolder holder)
    {
        /*
         *  停止实例
         */
        if (camera != null)
        {
            camera.stopPreview();
            camera.release();
        }
        camera = null;
        this.holder = null;
        surface = null;
    }

    /**
     * Restarts the preview after a capture, because the camera stops its preview once takePicture
     * runs; it is posted 3 seconds after takePicture.
     */
    private final Runnable run = new Runnable()
    {
        @Override
        public void run()
        {
            if (camera != null)
            {
                camera.startPreview();
            }
        }
    };
    /**
     * Toggled by the swap button and reset by surfaceChanged; onPictureTaken reads it to choose
     * the sign of the rotation.
     */
    private int cameraPosition = 0;//0代表前置摄像头，1代表后置摄像头

    /**
     * 用户单击事件
     */
    @OnClick({R.id.cameraSwap, R.id.takePhoto})
    public void onViewClicked(View view)
    {
        switch (view.getId())
        {
            //拍照并上传
            case R.id.takePhoto:
                // Swaps the capture controls for the uploading indicator; they come back only
                // through the saveAppFace methods.
                rv_upload_gone.setVisibility(View.GONE);
                iv_uploading.setVisibility(View.VISIBLE);
                try
                {
                    // takePicture delivers only the JPEG bytes, to the jpeg callback; no shutter
                    // or raw callbacks are given.
                    camera.autoFocus(null);
                    camera.takePicture(null, null, jpeg);
                    handler.postDelayed(run, 3000);
                } catch (Exception e)
                {
                }
                break;
            case R.id.cameraSwap:
                /*
                 *  切换前后摄像头
                 */
                int cameraCount = 0;
                Camera.CameraInfo cameraInfo = new Camera.CameraInfo();
                cameraCount = Camera.getNumberOfCameras();//得到摄像头的个数

                // Nothing happens when no camera is open. Otherwise the current camera is released
                // before the other is opened, since one device camera can be held by only one
                // Camera object at a time.
                if (camera != null)
                {
                    if (cameraPosition == 0)
                    {
                        camera.stopPreview();
                        camera.release();
                        camera = null;
                        cameraPosition = 1;
                        // Keeps the last back-facing camera found, falling back to camera 0 when
                        // there is none.
                        int cameraID = 0;
                        for (int i = 0; i < cameraCount; i++)
                        {
                            Camera.getCameraInfo(i, cameraInfo);
                            switch (cameraInfo.facing)
                            {
                                case Camera.CameraInfo.CAMERA_FACING_BACK:
                                    cameraID = i;
                                    break;
                            }
                        }

                        camera = Camera.open(cameraID);
                        try
                        {
                            /*
                             * 1.1   通过SurfaceHolder  来设置 PreView 的显示!
                             */
                            camera.setPreviewDisplay(holder);
                            camera.setDisplayOrientation(90);
                            setCameraParameters(screenWidth, screenHeight);
                            //马上启动预览!
                            camera.startPreview();
                            camera.autoFocus(PhotoCollectActivity.this);

                        } catch (IOException e)
                        {
                            e.printStackTrace();
                        }
                    } else if (cameraPosition == 1)
                    {
                        // Mirrors the branch above, returning to the last front-facing camera or
                        // to camera 0.
                        camera.stopPreview();
                        camera.release();
                        camera = null;
                        cameraPosition = 0;
                        int cameraIDs = 0;
                        for (int i = 0; i < cameraCount; i++)
                        {
                            Camera.getCameraInfo(i, cameraInfo);
                            switch (cameraInfo.facing)
                            {
                                case Camera.CameraInfo.CAMERA_FACING_FRONT:
                                    cameraIDs = i;
                                    break;
                            }
                        }

                        camera = Camera.open(cameraIDs);
                        try
                        {
                            /*
                             * 1.1   通过SurfaceHolder  来设置 PreView 的显示!
                             */
                            camera.setPreviewDisplay(holder);
                            camera.setDisplayOrientation(90);
                            setCameraParameters(screenWidth, screenHeight);
                            //马上启动预览!
                            camera.startPreview();
                            camera.autoFocus(PhotoCollectActivity.this);

                        } catch (IOException e)
                        {
                            e.printStackTrace();
                        }
                    }
                }

                break;
        }
    }

    /**
     * Receives the JPEG bytes from takePicture. Decoding, saving and building the upload share one
     * try block, so any failure is only logged and no upload is sent.
     */
    Camera.PictureCallback jpeg = new Camera.PictureCallback()
    {
        @Override
        public void onPictureTaken(byte[] data, Camera camera)
        {
            try
            {
                // 解码生成bitmap
                Bitmap bitmayp = BitmapFactory.decodeByteArray(data, 0, data.length);
                //按摄像头方向旋转
                if (cameraPosition == 1)
                {
                    // Back-camera output is turned 90 degrees and front-camera output -90;
                    // rotateBitmapByDegree also crops it to a square.
                    bitmayp = rotateBitmapByDegree(bitmayp, 90);
                } else
                {
                    bitmayp = rotateBitmapByDegree(bitmayp, -90);
                }
                Bitmap bitmap;
                // The crop is square, so scaling to 512x512 keeps the proportions; if rotation
                // fell back to the uncropped original, the scale stretches it instead.
                bitmap = Bitmap.createScaledBitmap(bitmayp, 512, 512, true);

                // Creates the ddPhoto cache folder on first use so that the FileOutputStream below
                // can open the file.
                if (!FileUtils.isFileExists(SAVE_REAL_PATH))
                {
                    File file1 = new File(SAVE_REAL_PATH);
                    file1.mkdirs();// 创建文件夹
                }
                //保存图片
                BufferedOutputStream output = null;
                File file = new File(syPath);
                output = new BufferedOutputStream(new FileOutputStream(file));
                // The image is re-encoded at quality 80, separate from the camera's JPEG quality
                // of 60 set in setCameraParameters.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 80, output);
                output.flush();
                output.close();
                bitmap.recycle();



                //上传人像
                MultipartBody body = new MultipartBody.Builder().setType(MultipartBody.FORM)
                        .addFormDataPart("file", file.getName(), RequestBody.create(MediaType.parse("image/*"), file))
                        .build();
                // The image is sent as form part "file" under the file's own name, renxiang.jpg.
                mPresenter.saveAppFace(body);
            } catch (Exception e)
            {
                e.printStackTrace();
            }
        }
    };


    /**
     * 旋转Bitmap
     */
    public static Bitmap rotateBitmapByDegree(Bitmap b, int rotateDegree)
    {
        // Crops a square from the centre, shifted 10 pixels toward the start of the long side, and
        // rotates it in a single createBitmap call. size is half the difference between the sides:
        // a 1920x1080 frame gives size 420, so the crop starts at x 410 and is 1080x1080. On
        // OutOfMemoryError the original is returned. Otherwise the original is recycled and the
        // caller must not use it.
        int size = b.getWidth() > b.getHeight() ? (b.getWidth() - b.getHeight()) / 2 : (b.getHeight() - b.getWidth()) / 2;
        Bitmap returnBm = null;
        // 根据旋转角度，生成旋转矩阵
        Matrix matrix = new Matrix();
        matrix.postRotate(rotateDegree);
        try
        {
            // 将原始图片按照旋转矩阵进行旋转，并得到新的图片
            if (b.getWidth() > b.getHeight())
            {
                returnBm = Bitmap.createBitmap(b, size - 10, 0, b.getHeight(), b.getHeight(), matrix, true);
            } else
            {
                returnBm = Bitmap.createBitmap(b, 0, size - 10, b.getWidth(), b.getWidth(), matrix, true);
            }
        } catch (OutOfMemoryError e)
        {
        }
        if (returnBm == null)
        {
            returnBm = b;
        }
        // This check stops the bitmap being returned from being recycled, as in the fallback case.
        if (b != returnBm)
        {
            b.recycle();
        }
        return returnBm;
    }

    /**
     * Builds the Dagger component with this activity as the view; it injects mPresenter, which the
     * picture callback uses.
     */
    @Override
    public void setupActivityComponent(AppComponent appComponent)
    {
        DaggerPhotoCollectComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState)
    {
        return R.layout.activity_photo_collect; //如果你不需要框架帮你设置 setContentView(id) 需要自行设置,请返回 0
    }

    @Override
    public void initData(Bundle savedInstanceState)
    {
        setTopTitle("人脸采集");
        saveFaceResquest = (PhotoCollectEntity) getIntent().getSerializableExtra("selectHomeBean");
        photoId = getIntent().getStringExtra("id");
        add = getIntent().getStringExtra("add");

        // The screen size taken here is what setCameraParameters later compares against 4:3.
        Display currDisplay = getWindowManager().getDefaultDisplay();
        DisplayMetrics metrics = new DisplayMetrics();
        currDisplay.getMetrics(metrics);
        screenWidth = metrics.widthPixels;
        screenHeight = metrics.heightPixels;

        /*
         * 2. 初始化窗口
         */

        // 指定SurfaceHolder，让此类实现  回调方法！
        initCamera();
        //设置模糊的图片
        ImageLoader imageLoader = ArmsUtils.obtainAppComponentFromContext(this).imageLoader();
        // The config names no image address, only shape_photo_collect as the fallback and error
        // picture, with blur value 25 and corner radius 10.
        ImageConfigImpl imageConfig = ImageConfigImpl.builder().fallback(R.drawable.shape_photo_collect).errorPic(R.drawable.shape_photo_collect).isCrossFade(true).imageRadius(10).blurValue(25).imageView(mohutupian).build();
        imageLoader.loadImage(this, imageConfig);

        initListener();
    }

    /**
     * 初始化相机
     */
    private void initCamera()
    {
        // Registering this activity as the callback is what drives surfaceChanged and
        // surfaceDestroyed; no camera is opened here.
        holder = surface.getHolder();
        //设置Holder的回调信息
        holder.addCallback(this);

        /*
         * 1. setType()  ==  设置缓冲类型
         *    SURFACE_TYPE_NORMAL : 用RAM缓存原生数据的普通Surface
         *    SURFACE_TYPE_HARDWARE: 适用于DMA(Direct memory access )引擎和硬件加速的Surface。
         *    SURFACE_TYPE_GPU:  适用于GPU加速的Surface
         *    SURFACE_TYPE_PUSH_BUFFERS: 表明该Surface不包含原生数据，Surface用到的数据由其他对象提供，
         *                               在Camera图像预览中就使用该类型的Surface，有Camera负责提供给预览Surface数据。
         */
        holder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
    }

    public void initListener()
    {


    }

    @Override
    public void onRefreshing()
    {

    }

    /**
     * Shows the server message in both cases. On success the screen closes; otherwise the capture
     * controls come back so the user can retry.
     */
    @Override
    public void saveAppFace(BaseResponse baseResponse)
    {
        showMessage(baseResponse.getMsg());
        if (baseResponse.getSuccess())
        {
            killMyself();
        } else
        {
            rv_upload_gone.setVisibility(View.VISIBLE);
            iv_uploading.setVisibility(View.GONE);
        }
    }

    /**
     * Restores the capture controls without showing any message.
     */
    @Override
    public void saveAppFace()
    {
        rv_upload_gone.setVisibility(View.VISIBLE);
        iv_uploading.setVisibility(View.GONE);

    }

    @Override
    public void showLoading()
    {
        // Skips the dialog when the activity is finishing or destroyed, so no dialog is shown on a
        // window that is going away.
        if (ActivityUtils.isActivityAlive(this)){
            LoadingDialog.getInstance(this).show();
        }
    }

    @Override
    public void hideLoading()
    {
        LoadingDialog.dialogDismiss();

    }

    @Override
    protected void onPause()
    {
        super.onPause();
        // Hiding the loading dialog on pause keeps it from staying up after the user leaves in the
        // middle of an upload.
        hideLoading();
    }

    @Override
    public void showMessage(String message)
    {
        // A null message throws here, so a server response must carry a non-null msg.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(Class<?> cls, Bundle args)
    {
        Intent intent = new Intent();
        intent.setClass(this, cls);
        if (args != null)
        {
            intent.putExtras(args);
        }
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);

    }

    @Override
    public void killMyself()
    {
        finish();

    }

    /**
     * Applies a preview size, auto focus, JPEG format at quality 60 and a picture size whose
     * aspect ratio follows the screen, then restarts the preview. Any failure, such as an
     * unsupported parameter, is only logged.
     */
    public void setCameraParameters(int width, int height)
    {

        try
        {
            if (camera != null)
            {
                Camera.Parameters parameters = camera.getParameters();
                //设置预览照片的大小
                Camera.Size pre = findFitPreResolution(parameters);
                parameters.setPreviewSize(pre.width, pre.height);
                parameters.setFocusMode("auto");//自动聚焦
                parameters.setPictureFormat(ImageFormat.JPEG);//设置照片保存为JPEG格式
                parameters.setJpegQuality(60); // 降低JPEG质量
                Camera.Size size;
                // A screen ratio within 0.2 of 1.33 picks 4:3, and anything else picks 16:9. Width
                // comes first, so a portrait 1080x1920 screen gives 0.5625, which is off by 0.77,
                // and picks 16:9.
                if (equalRate(width, height, 1.33F))
                {
                    size = findFitPicResolution(parameters, (float) (4.0 / 3.0));
                } else
                {
                    size = findFitPicResolution(parameters, (float) (16.0 / 9.0));
                }
                parameters.setPictureSize(size.width, size.height);
                camera.setParameters(parameters);
                camera.startPreview();
            }

        } catch (Exception e)
        {
            e.printStackTrace();
        }

    }

    /**
     * Picks the widest supported preview size that is no wider than 2000 pixels, or the first
     * listed size if every size is wider. Height is not checked, so the preview ratio can differ
     * from the picture ratio.
     */
    private Camera.Size findFitPreResolution(Camera.Parameters parameters) throws Exception
    {
        List<Camera.Size> prelist = parameters.getSupportedPreviewSizes();

        int MAX_PRE_WIDTH = 2000;

        Camera.Size max = null;

        for (Camera.Size t : prelist)
        {
            if (t.width <= MAX_PRE_WIDTH && (max == null || t.width > max.width))
            {
                max = t;
            }
        }
        if (max == null)
        {
            max = prelist.get(0);
        }


        return max;
    }

    /**
     * Among sizes whose width/height equals standard exactly as a float and that fit within
     * 2000x2000, takes the widest. With no exact match it returns the first listed size, whatever
     * its ratio.
     */
    private Camera.Size findFitPicResolution(Camera.Parameters parameters, float standard) throws Exception
    {

        List<Camera.Size> piclist = parameters.getSupportedPictureSizes();
        int MAX_PIC_WIDTH = 2000;
        int MAX_PIC_HEIGHT = 2000;
        Camera.Size max = null;

        for (Camera.Size t : piclist)
        {
            float rate = (float) t.width / (float) t.height;
            if (rate == standard && t.width <= MAX_PIC_WIDTH && t.height <= MAX_PIC_HEIGHT && (max == null || t.width > max.width))
            {
                max = t;
            }
        }

        if (max == null)
        {
            max = piclist.get(0);
        }
        return max;
    }

    /**
     * For a rate of 1.33 this accepts ratios from 1.13 to 1.53.
     */
    private boolean equalRate(int w, int l, float rate)
    {
        return Math.abs((float) w / (float) l - rate) <= 0.2;
    }
}
