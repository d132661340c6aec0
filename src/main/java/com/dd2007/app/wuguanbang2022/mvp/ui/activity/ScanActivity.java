/*
 * Scans barcodes from the camera preview or from a picked gallery image, then routes the decoded
 * text to another screen, to a running mini-program, or to the server. On a camera hit, intent
 * extras decide the path: "goto" returns the text to the caller, "source" equal to "uni" hands it
 * to a cached mini-program, and "placeId" compares it with an expected place; any other case goes
 * to the presenter's qrcodes request. The presenter answers through qrcodes(entity, url), which
 * passes the response to qrcodesAnalysis to pick an action by its type. Some of those actions call
 * the presenter again, and its callbacks (profilePicture, checkDeviceAuth,
 * scanCodeToQueryLocation, dueros) finish the routing. The shared mlKit instance stops processing
 * on each decoded result, and startProcessor resumes it after a delay when the result cannot be
 * used.
 */
package com.dd2007.app.wuguanbang2022.mvp.ui.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ViewUtils;
import com.dd2007.app.wuguanbang2022.R;
import com.dd2007.app.wuguanbang2022.app.AppCode;
import com.dd2007.app.wuguanbang2022.app.AppInfo;
import com.dd2007.app.wuguanbang2022.di.component.DaggerScanComponent;
import com.dd2007.app.wuguanbang2022.helper.PushHelper;
import com.dd2007.app.wuguanbang2022.mvp.contract.ScanContract;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.AccessBindingEntity;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.BaseMap;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.BaseResponse;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.DDYScanQrcodesResponse;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.MapDataDTO;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.QueryLocationEntity;
import com.dd2007.app.wuguanbang2022.mvp.presenter.ScanPresenter;
import com.dd2007.app.wuguanbang2022.mvp.ui.activity.door.AccessBindingActivity;
import com.dd2007.app.wuguanbang2022.mvp.ui.activity.door.AccessBindingProjectActivity;
import com.dd2007.app.wuguanbang2022.mvp.ui.activity.patrolled.WaitPatrolledDetailsActivity;
import com.dd2007.app.wuguanbang2022.mvp.ui.activity.patrolled.WaitPatrolledListActivity;
import com.dd2007.app.wuguanbang2022.utils.PermissionUtil;
import com.dd2007.app.wuguanbang2022.view.dialog.LoadingDialog;
import com.google.mlkit.vision.barcode.BarcodeScannerOptions;
import com.google.mlkit.vision.barcode.common.Barcode;
import com.google.mlkit.vision.common.InputImage;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.kathline.barcode.CameraSourcePreview;
import com.kathline.barcode.GraphicOverlay;
import com.kathline.barcode.MLKit;
import com.kathline.barcode.UriUtils;
import com.rwl.utilstool.DataTool;
import com.rwl.utilstool.GsonU;
import com.rwl.utilstool.Mlog;

import io.dcloud.feature.sdk.Interface.IUniMP;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Acts as the contract view, so the presenter reports its results through the callback methods
 * below; it is also the click handler that ButterKnife binds for the exit, gallery and flashlight
 * views.
 */
public class ScanActivity extends BaseActivity<ScanPresenter> implements ScanContract.View, View.OnClickListener {
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // The generated component takes this activity as the view and injects its fields, which is
        // how mPresenter gets set before any scan result needs it.
        DaggerScanComponent
        .builder()
        .appComponent(appComponent)
        .view(this)
        .build()
        .inject(this);
    }

    /**
     * Tapping this view finishes the screen through onClick.
     */
    @BindView(R.id.img_exit)
    TextView img_exit;
    /**
     * 预览控件
     */
    @BindView(R.id.preview_view)
    CameraSourcePreview preview_view;
    /**
     * 用于在预览顶部绘制图形的视图
     */
    @BindView(R.id.graphic_overlay)
    com.kathline.barcode.GraphicOverlay graphic_overlay;
    /**
     * 预览框
     */
    @BindView(R.id.preview_box)
    ConstraintLayout previewBox;
    /**
     * Opens the image picker, after a storage permission check, so a code can be read from a
     * stored picture.
     */
    @BindView(R.id.img_gallery)
    TextView img_gallery;
    /**
     * Toggles the torch; its drawable is swapped to match the light state after each tap.
     */
    @BindView(R.id.ml_flashlight_selector)
    ImageView ml_flashlight_selector;
    /**
     * Created in initListener and shared by the camera path, the gallery path, startProcessor and
     * the lifecycle methods; it stays null until initData has run.
     */
    private MLKit mlKit;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // Returns the layout id for this screen; the views bound above must exist in that layout.
        return R.layout.ml_qrcode_camera_scan;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // A missing or empty "title" extra falls back to the default title.
        String title = getIntent().getStringExtra("title");
        if (DataTool.isNotEmpty(title)) {
            setTopTitle(title);
        } else {
            setTopTitle("扫一扫");
        }
        // Runs after the views are bound, because MLKit is built from preview_view and
        // graphic_overlay.
        initListener();
    }


    @Override
    public void onRefreshing() {

    }

    public void initListener() {
        // Ties the scanner to the preview surface and the overlay it draws on.
        mlKit = new MLKit(this, preview_view, graphic_overlay);
        // 设置在生成和预览期间播放哔哔声和/或震动
        mlKit.setPlayBeepAndVibrate(true, true);
        // 设置要识别的条形码格式，可以设置多个，默认为二维码
        BarcodeScannerOptions options =
                new BarcodeScannerOptions.Builder()
                        .setBarcodeFormats(Barcode.FORMAT_QR_CODE, Barcode.FORMAT_AZTEC)
                        .build();
        mlKit.setBarcodeFormats(null);
        // This listener handles live camera frames; the gallery path in onActivityResult later
        // replaces it with its own.
        mlKit.setOnScanListener(new MLKit.OnScanListener() {
            @Override
            public void onSuccess(List<Barcode> barcodes, GraphicOverlay graphicOverlay, InputImage inputImage) {
                if (DataTool.isNotEmpty(barcodes)) {
                    //关闭扫描
                    mlKit.stopProcessor();
                    // When several codes are detected in one frame, only the first raw value is
                    // used.
                    String result = barcodes.get(0).getRawValue();
                    Mlog.getInstance().i("二维码扫描结果： " + result);
                    // Read once here, because both the "source" branch and the no-source branch
                    // check it.
                    String placeId = getIntent().getStringExtra("placeId");
                    // Only the presence of "goto" matters, not its value; the caller receives the
                    // raw text under "qrCodeUrl" with result code 9001.
                    if (getIntent().hasExtra("goto")) {
                        Intent data = new Intent();
                        data.putExtra("qrCodeUrl", result);
                        setResult(9001, data);
                        finish();
                    } else if (getIntent().hasExtra("source")) {//由小程序进入
                        // A "source" with any value other than "uni" falls through to the same
                        // placeId check used when there is no source at all.
                        if ("uni".equals(getIntent().getStringExtra("source"))) {//由小程序扫一扫进入
                            if ("1".equals(getIntent().getStringExtra("turnType"))) {//立即执行
                                //封装数据
                                JSONObject dataJSONObject = new JSONObject();
                                // Builds the payload {"data":{"qrcode":result}}, so a scan of
                                // "abc" is sent as {"data":{"qrcode":"abc"}}.
                                Map<String, String> dataMap = new HashMap<>();
                                dataMap.put("qrcode", result);
                                dataJSONObject.put("data", dataMap);
                                String data1 = GsonU.getInstance().getJsonStringByEntity(dataJSONObject);
                                //调用小程序方法
                                IUniMP iUniMP = AppInfo.getmUniMPCaches().get(AppInfo.getUniAppId());
                                // The screen finishes only when a mini-program instance is cached
                                // under the current app id and it accepts the "scanQrcode" event.
                                if (DataTool.isNotEmpty(iUniMP) && iUniMP.sendUniMPEvent("scanQrcode", data1)) {
                                    finish();
                                }
                            } else {//稍后执行
                                // The server lookup answers through qrcodes(entity, url).
                                mPresenter.qrcodes(result);
                            }
                        } else if (DataTool.isNotEmpty(placeId)) {//未设备扫一扫进入
                            //与传进来的二维码地址比较看是否相同，相同赋值保存
                            if (result.contains(placeId)) {
                                Bundle bundle = new Bundle();
                                bundle.putSerializable("entity", getIntent().getSerializableExtra("entity"));
                                // The entity passed in with the intent is forwarded unchanged to
                                // the detail screen.
                                launchActivity(WaitPatrolledDetailsActivity.class, bundle);
                                killMyself();
                            } else {
                                // On a mismatch the user sees a message, and scanning resumes
                                // about one second later.
                                ArmsUtils.snackbarText("暂无数据");
                                startProcessor();
                            }
                        } else {
                            mPresenter.qrcodes(result);
                        }
                    } else if (DataTool.isNotEmpty(placeId)) {//未设备扫一扫进入
                        //与传进来的二维码地址比较看是否相同，相同赋值保存
                        if (result.contains(placeId)) {
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("entity", getIntent().getSerializableExtra("entity"));
                            launchActivity(WaitPatrolledDetailsActivity.class, bundle);
                            killMyself();
                        } else {
                            ArmsUtils.snackbarText("暂无数据");
                            startProcessor();
                        }
                    } else {
                        // With no extras that steer the flow, the text goes to the server lookup.
                        mPresenter.qrcodes(result);
                    }
                }
            }

            @Override
            public void onFail(int errorCode, Exception e) {
                // A failed frame does not end the session; processing restarts after the usual
                // delay.
                startProcessor();
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 1111 is the request code that onClick uses when it opens the image picker.
        if (resultCode == Activity.RESULT_OK && requestCode == 1111) {
            // 获取选中图片的路径
            Cursor cursor = getContentResolver().query(data.getData(),
                    new String[]{MediaStore.Images.ImageColumns.DATA}, null, null,
                    null);
            // If the provider returns no cursor or no row, nothing else happens and the camera
            // listener stays in place.
            if (cursor != null && cursor.moveToFirst()) {
                String path = cursor.getString(cursor
                        .getColumnIndexOrThrow(MediaStore.Images.ImageColumns.DATA));
                // When the DATA column is null, the path is resolved from the content URI instead.
                if (null == path) {
                    path = UriUtils.getPath(getApplicationContext(), data.getData());
                }
                cursor.close();
                mlKit.scanningImage(path);
                // Replaces the camera listener, so image results go straight to the presenter
                // without the goto, source or placeId checks; a failed decode is ignored and shows
                // no message.
                mlKit.setOnScanListener(new MLKit.OnScanListener() {
                    @Override
                    public void onSuccess(List<Barcode> barcodes, GraphicOverlay graphicOverlay, InputImage inputImage) {
                        if (DataTool.isNotEmpty(barcodes)) {
                            String result = barcodes.get(0).getRawValue();
                            Mlog.getInstance().i("二维码扫描结果： " + result);
                            mPresenter.qrcodes(result);
                            mlKit.stopProcessor();
                        }
                    }

                    @Override
                    public void onFail(int errorCode, Exception e) {

                    }
                });


            }
        }

    }

    @Override
    protected void onDestroy() {
        // Dismisses any open loading dialog and releases the scanner; the null check covers a
        // screen destroyed before initData ran.
        super.onDestroy();
        hideLoading();
        if (DataTool.isNotEmpty(mlKit)) {
            mlKit.onStop();
            mlKit.onDestroy();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    public void showLoading() {
        // The dialog is shown only while this activity is alive, so a finishing screen gets no
        // window.
        if (ActivityUtils.isActivityAlive(this)) {
            LoadingDialog.getInstance(this).show();
        }
    }

    @Override
    public void hideLoading() {
        // Dismissal goes through a static call, so it does not need this activity.
        LoadingDialog.dialogDismiss();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Hides the dialog when the screen leaves the foreground so it does not linger over the
        // next screen.
        hideLoading();
    }

    @Override
    public void showMessage(@NonNull String message) {
        // A null message throws here instead of reaching the snackbar.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Class<?> clz, Bundle bundle) {
        // Extras are copied only when a bundle is given; a null bundle starts the target with a
        // bare intent.
        Intent intent = new Intent();
        intent.setClass(this, clz);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
        // Every navigation through this method also finishes the scan screen, so callers return to
        // the previous screen only through the target.
        killMyself();
    }

    @Override
    public void killMyself() {
        finish();
    }


    @Override
    public void startProcessor() {
        // Waits 1000 ms on the UI thread before analysis resumes, so a code still in view is not
        // read again at once.
        ViewUtils.runOnUiThreadDelayed(new Runnable() {
            @Override
            public void run() {
                mlKit.startProcessor();
            }
        }, 1000);
    }


    @Override
    public void qrcodes(DDYScanQrcodesResponse entity, String url) {
        // A response with no type counts as unknown; the user sees a message and scanning resumes.
        if (DataTool.isNotEmpty(entity.getType())) {
            qrcodesAnalysis(entity, url);
        } else {
            showMessage("暂无数据");
            startProcessor();
        }
    }

    @Override
    public void profilePicture(BaseResponse entity, DDYScanQrcodesResponse ddyScanQrcodesResponse) {
        // The size of the returned list picks the target: more than one item opens the list,
        // exactly one opens the detail screen, and an empty or missing list opens the mini-program
        // code page.
        List<Object> data = (List<Object>) entity.getData();
        final Bundle bundle = new Bundle();
        if (ObjectUtils.isNotEmpty(data)) {
            if (data.size() > 1) {
                bundle.putSerializable("data", entity);
                launchActivity(WaitPatrolledListActivity.class, bundle);
            } else if (data.size() == 1) {
                bundle.putSerializable("entityBaseResponse", entity);
                launchActivity(WaitPatrolledDetailsActivity.class, bundle);
            } else {
                Map<String, Object> arguments = new LinkedHashMap<>();
                // The whole scan response is serialized to JSON and appended after
                // "pages/app/code?data=".
                arguments.put("url", "pages/app/code?data=" + GsonU.getInstance().getJsonStringByEntity(ddyScanQrcodesResponse));
                PushHelper.getInstance().appOpenActivity(this, "uniAppGoTo", arguments);
            }
        } else {
            Map<String, Object> arguments = new LinkedHashMap<>();
            arguments.put("url", "pages/app/code?data=" + GsonU.getInstance().getJsonStringByEntity(ddyScanQrcodesResponse));
            PushHelper.getInstance().appOpenActivity(this, "uniAppGoTo", arguments);
        }
        // Runs on every branch; the branches that already went through launchActivity have
        // finished the screen there.
        finish();
    }

    @Override
    public void dueros(BaseResponse baseResponse) {
        // Only the server message is shown; the screen stays open with scanning stopped.
        showMessage(baseResponse.getMsg());
    }

    @Override
    public void checkDeviceAuth(AccessBindingEntity entity, MapDataDTO mapData) {
        Bundle bundle = new Bundle();
        // Copies the project name and id from the server answer into the scan data before it is
        // passed on.
        mapData.setProjectName(entity.getProjectName());
        mapData.setProjectId(entity.getProjectId());
        bundle.putSerializable("MapDataDTO", mapData);
        // An entity without an id opens the project binding screen, and one with an id opens the
        // binding screen.
        if (DataTool.isEmpty(entity.getId())) {
            launchActivity(AccessBindingProjectActivity.class, bundle);
        } else {
            launchActivity(AccessBindingActivity.class, bundle);
        }
    }

    @Override
    public void scanCodeToQueryLocation(QueryLocationEntity entity, Map<String, String> mapData) {
        Map<String, Object> arguments = new LinkedHashMap<>();
        // The page arguments start with the "spaceId" value from the scan data.
        arguments.put("spaceId", mapData.get("spaceId"));
        arguments.put("pointId", mapData.get("spaceId"));
        // Each task entry holds an order id under "key" and a task type under "value".
        List<Map<String, String>> taskTypeList = entity.getTasks();
        if (ObjectUtils.isNotEmpty(taskTypeList)) {
            // With several tasks, a single overview page is opened and no orderId is passed.
            if (taskTypeList.size() > 1) {
                arguments.put("url", "pages/dispatch/advertisingDispatch/scanCodePage");
            } else {
                // With one task, its key becomes the orderId and its type value picks the page;
                // unlisted types go to the toBeSettled page.
                arguments.put("orderId", taskTypeList.get(0).get("key"));
                // 按任务类型选择跳转页面
                switch (taskTypeList.get(0).get("value")) {
                    case "1589864750127263748":
                        //可跳入任务详情页面
                        arguments.put("url", "pages/dispatch/module/taskDetails");
                        break;
                    case "1586971556804919310":
                    case "1586971556804919311":
                    case "1586971556804919313":
                        arguments.put("url", "pages/dispatch/advertisingDispatch/taskDetailCommit");
                        break;
                    case "1586971556804919312":
                    case "1586971556804919398":
                        arguments.put("url", "pages/dispatch/module/taskDetails");
                        break;
                    default:
                        arguments.put("url", "pages/dispatch/toBeSettled/toBeSettled");
                        break;
                }
            }
        } else {
            // An empty or missing task list opens the point information page.
            arguments.put("url", "pages/dispatch/advertisingDispatch/pointInfo");
        }
        // Unlike most routes here, this callback does not finish the scan screen.
        PushHelper.getInstance().appOpenActivity(this, "uniAppGoTo", arguments);
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    /**
     * 二维码解析
     */
    private void qrcodesAnalysis(DDYScanQrcodesResponse entity, String url) {
        // Scanning stays stopped while the response is handled; only the paths that call
        // startProcessor resume it.
        mlKit.stopProcessor();
        //如果位登录状态就去登录
        if (DataTool.isEmpty(AppInfo.getUserEntity()) || DataTool.isEmpty(AppInfo.getUserEntity().getId())) {
            launchActivity(LoginActivity.class, null);
            return;
        }
        Map<String, Object> arguments = new LinkedHashMap<>();
        switch (entity.getType()) {
            case 6:
                // Links the scanned code to the logged-in user, using the codeId and projectId
                // from the scan data.
                mPresenter.bindingCardToUser(entity.getMapData().get("codeId"), AppInfo.getUserEntity().getId(), entity.getMapData().get("projectId"));
                break;
            case 7://名片二维码
                if (DataTool.isNotEmpty(entity.getUrl())) {
                    mPresenter.profilePicture(entity.getUrl(), entity);
                } else {
                    showMessage("二维码有误，没有地址信息");
                }
                break;
            case 10://设备验权
                // Converts the string map into MapDataDTO through a JSON round trip; the presenter
                // reports the result in checkDeviceAuth.
                MapDataDTO mapDataDTO = GsonU.getInstance().parseToT(GsonU.getInstance().getJsonStringByEntity(entity.getMapData()), MapDataDTO.class);
                mPresenter.checkDeviceAuth(mapDataDTO);
                break;
            case 11://设备扫码
                arguments.put("url", "pages/equipmentSystem/commonPage/codeDetail?codeUrl=" + url);
                PushHelper.getInstance().appOpenActivity(this, "uniAppGoTo", arguments);
                finish();
                break;
            case 50:
                // Every map entry becomes a query pair; for example {a=1, b=2} gives
                // "pages/itemRelease/index?a=1&b=2&", and the substring below removes the trailing
                // "&".
                Map<String, String> mapData = entity.getMapData();
                String url1 = "pages/itemRelease/index?";
                for (String key : mapData.keySet()) {
                    url1 += key + "=" + mapData.get(key) + "&";
                }
                arguments.put("url", url1.substring(0, url1.length() - 1));
                PushHelper.getInstance().appOpenActivity(this, "uniAppGoTo", arguments);
                finish();
                break;
            case 66://设备扫码
                // The result comes back in scanCodeToQueryLocation.
                mPresenter.scanCodeToQueryLocation(entity.getMapData());
                break;
            case 92:
                // Starts from the shared base parameters, then adds the token and device id from
                // the scan together with the current project and client type; the answer arrives
                // in dueros.
                Map<String, Object> baseMap = BaseMap.getInstance().getBaseMap();
                baseMap.put("apiAccessToken", entity.getMapData().get("apiAccessToken"));
                baseMap.put("deviceId", entity.getMapData().get("deviceId"));
                baseMap.put("projectId", DataTool.isNotStringEmpty(AppInfo.getProjectEntity().getProjectId()));
                baseMap.put("clientType", AppCode.CLIENT_TYPE);
                mPresenter.dueros(baseMap);
                break;
            case 88://能耗扫码
                // Both projectId and meterNo must be present; otherwise the user sees an error and
                // no page is opened.
                if (ObjectUtils.isEmpty(entity.getMapData().get("projectId")) ||
                        ObjectUtils.isEmpty(entity.getMapData().get("meterNo"))
                ) {
                    showMessage("获取数据异常");
                } else {
                    arguments.put("url", "pages/energyMeterReading/mobileMeterReading/subPage/codeMeterReading?projectId=" +
                            entity.getMapData().get("projectId") +
                            "&meterNo=" + entity.getMapData().get("meterNo"));
                    PushHelper.getInstance().appOpenActivity(this, "uniAppGoTo", arguments);
                    finish();
                }
                break;
            case 8888:
                // Builds the entity url plus a query string; for example url "pages/x" with {id=5}
                // gives "pages/x?id=5&", trimmed to "pages/x?id=5", while an empty or null map
                // leaves "pages/x?" trimmed to "pages/x".
                String uniUrl = entity.getUrl() + "?";
                Map<String, String> map = entity.getMapData();
                if (DataTool.isNotEmpty(map)) {
                    Set<Map.Entry<String, String>> entries = map.entrySet();
                    for (Map.Entry<String, String> stringStringEntry : entries) {
                        uniUrl = uniUrl + stringStringEntry.getKey() + "=" + stringStringEntry.getValue() + "&";
                    }
                }
                arguments.put("url", uniUrl.substring(0, uniUrl.length() - 1));
                // The page opens and the screen finishes after 1000 ms on the UI thread, not at
                // once.
                ViewUtils.runOnUiThreadDelayed(new Runnable() {
                    @Override
                    public void run() {
                        PushHelper.getInstance().appOpenActivity(ScanActivity.this, "uniAppGoTo", arguments);
                        finish();
                    }
                }, 1000);
                break;
            default:
                // Any other type hands the whole serialized response to the generic mini-program
                // code page.
                arguments.put("url", "pages/app/code?data=" + GsonU.getInstance().getJsonStringByEntity(entity));
                PushHelper.getInstance().appOpenActivity(this, "uniAppGoTo", arguments);
                finish();
                break;
        }
    }

    @Override
    @OnClick({R.id.img_exit, R.id.img_gallery, R.id.ml_flashlight_selector})
    public void onClick(View view) {
        // The picker opens at once if the permission is already held, or after the request
        // succeeds.
        if (view.getId() == R.id.img_gallery) {
            // 从相册中选择
            //检查权限
            final List<String> permissions = new ArrayList<>();
            // From API 30 on, the storage permission checked is READ_EXTERNAL_STORAGE; below
            // that it is WRITE_EXTERNAL_STORAGE. The picker is opened only once the permission is
            // granted.
            if (Build.VERSION.SDK_INT >= 30) {
                permissions.add(Manifest.permission.READ_EXTERNAL_STORAGE);
            } else {
                permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            }
            // The check runs through the app's own PermissionUtil, while the request below goes
            // through the framework's PermissionUtil.
            final boolean checkPermissions = PermissionUtil.checkPermissions(this, permissions);
            if (!checkPermissions) {
                com.jess.arms.utils.PermissionUtil.requestPermission(this, "存储", new com.jess.arms.utils.PermissionUtil.RequestPermission() {

                    @Override
                    public void onRequestPermissionSuccess() {
                        Intent innerIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                        innerIntent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
                        // Uses request code 1111, which onActivityResult matches to read the
                        // chosen image.
                        startActivityForResult(innerIntent, 1111);
                    }

                    @Override
                    public void onRequestPermissionFailed(String permission) {
                        // The message names the permission that was denied, and the picker is not
                        // opened.
                        showMessage("使用此功能需要获取权限\n" + permission);
                    }

                }, permissions);
            } else {
                Intent innerIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                innerIntent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
                startActivityForResult(innerIntent, 1111);
            }
        } else if (view.getId() == R.id.img_exit) {
            //退出
            killMyself();
        } else if (view.getId() == R.id.ml_flashlight_selector) {
            //切换至闪关灯
            mlKit.switchLight();
            //切换状态
            if (mlKit.isOpenLight()) {
                // After the toggle, a lit torch shows the "off" drawable, so the icon offers the
                // next action.
                ml_flashlight_selector.setImageDrawable(getDrawable(R.drawable.ml_flashlight_selector_off));
            } else {
                ml_flashlight_selector.setImageDrawable(getDrawable(R.drawable.ml_flashlight_selector));
            }
        }
    }
}
