/*
 * Shows the signed-in user's stored face photo, name and mobile number, and lets the user upload,
 * capture or delete that photo. The presenter's result arrives through
 * queryAppFace(FaceGatherActivityEntity), which fills the text views and loads the image; the
 * query runs from initData and again from onRestart, so the screen refreshes after another
 * activity closes. A gallery pick comes back through onActivityResult, which turns the returned
 * URI into a file path and passes a multipart body to saveAppFace. Deletion takes two steps: a
 * long press on the item reveals the delete icon, and tapping that icon hides it again and calls
 * delAppFace.
 */
package com.dd2007.app.wuguanbang2022.mvp.ui.activity.user;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.dd2007.app.wuguanbang2022.R;
import com.dd2007.app.wuguanbang2022.app.MyApplication;
import com.dd2007.app.wuguanbang2022.di.component.DaggerFaceGatherActivityComponent;
import com.dd2007.app.wuguanbang2022.mvp.contract.FaceGatherActivityContract;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.FaceGatherActivityEntity;
import com.dd2007.app.wuguanbang2022.mvp.presenter.FaceGatherActivityPresenter;
import com.dd2007.app.wuguanbang2022.mvp.ui.activity.WebDDActivity;
import com.dd2007.app.wuguanbang2022.utils.PermissionUtil;
import com.dd2007.app.wuguanbang2022.view.dialog.LoadingDialog;
import com.dd2007.app.wuguanbang2022.view.pop.TextPop;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.BaseApplication;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.kathline.barcode.UriUtils;
import com.rwl.utilstool.DataTool;
import com.rwl.utilstool.Mlog;

import java.io.File;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import razerdp.basepopup.BasePopupWindow;

/**
 * Describe: 人脸采集
 */
public class FaceGatherActivityActivity extends BaseActivity<FaceGatherActivityPresenter> implements FaceGatherActivityContract.View, View.OnClickListener {

    /**
     * These view fields are assigned by the generated binding once the layout is bound, so they
     * are null before binding and again after unbind.
     */
    @BindView(R.id.iv_face_delete)
    ImageView iv_face_delete;       //长按删除
    @BindView(R.id.iv_owner_face)
    ImageView iv_owner_face;        //用户头像
    @BindView(R.id.tv_owner_name)
    TextView tv_owner_name;         //姓名
    @BindView(R.id.tv_owner_mobile)
    TextView tv_owner_mobile;       //手机号
    @BindView(R.id.ll_collect_face)
    View ll_collect_face;           //人脸采集
    @BindView(R.id.tv_face_serve_rule)
    TextView tv_face_serve_rule;    //用户协议
    @BindView(R.id.ll_item)
    View ll_item;                   //长按控件

    /**
     * Builds the Dagger component that injects mPresenter; initData and onRestart both call the
     * presenter, so this injection has to happen first.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerFaceGatherActivityComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    /**
     * Asks for the face record again each time the activity returns to the foreground, for example
     * after the capture screen or the rules page closes.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        mPresenter.queryAppFace();
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_face_gather;
    }

    /**
     * Requests the face record, then sets up the rules link and the long-press handler on the
     * bound views.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTopTitle("人脸采集");
        mPresenter.queryAppFace();
        textSpanned();
        initListener();
    }
    /**
     * A long press only reveals the delete icon; deletion waits for a tap on iv_face_delete, which
     * onClick handles.
     */
    public void initListener(){
        /*长按删除*/
        ll_item.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                iv_face_delete.setVisibility(View.VISIBLE);
                return false;
            }
        });
    }
    /**
     * Does nothing when the entity is null or empty. The collection prompt is hidden only when a
     * small-image link exists; otherwise its visibility stays as it was. The image load is always
     * requested, with ic_face_collect_not as both fallback and error image and corners rounded by
     * 10.
     */
    @Override
    public void queryAppFace(FaceGatherActivityEntity obj) {
        if (DataTool.isNotEmpty(obj)){
            tv_owner_name.setText(DataTool.isNotStringEmpty(obj.getName()));
            tv_owner_mobile.setText(DataTool.isNotStringEmpty(obj.getMobile()));
            if (DataTool.isNotEmpty(obj.getSamllFilePathLink())){
                ll_collect_face.setVisibility(View.GONE);
            }
            ArmsUtils.obtainAppComponentFromContext(this).imageLoader().loadImage(
                    this,
                    ImageConfigImpl.builder()
                            .url(obj.getSamllFilePathLink())
                            .fallback(R.drawable.ic_face_collect_not)
                            .errorPic(R.drawable.ic_face_collect_not)
                            .isCrossFade(true)
                            .imageRadius(10)
                            .imageView(iv_owner_face)
                            .build());
        }
    }

    /**
     * 改变一段文本（TextView中一段）的颜色
     */
    private void textSpanned() {
        // The text is 12 characters long: 阅读 takes indexes 0–1 and 《刷脸服务通用规则》 takes 2–11, so both
        // spans over [2, 12) cover the bracketed title including the brackets.
        String format = "阅读《刷脸服务通用规则》";
        SpannableString spannableString  = new SpannableString(format);
        // Tapping the title opens the rules page in WebDDActivity, which receives the address
        // under the wy_url key.
        spannableString .setSpan(new ClickableSpan() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("wy_url", "https://static.example/staticPage/faceSwiping.html");
                launchActivity(WebDDActivity.class, bundle);
            }
            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setUnderlineText(false);
            }
        }, 2, 12, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(BaseApplication.getContext().getResources().getColor(R.color.colorPrimary));
        spannableString .setSpan(colorSpan, 2, 12, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        // LinkMovementMethod is what delivers taps to the ClickableSpan; without it the text would
        // be coloured but would not respond to taps.
        tv_face_serve_rule.setMovementMethod(LinkMovementMethod.getInstance());
        tv_face_serve_rule.setText(spannableString );
    }

    /**
     * The alive check keeps the dialog from being shown on a finishing or destroyed activity.
     */
    @Override
    public void showLoading() {
        if (ActivityUtils.isActivityAlive(this)) {
            LoadingDialog.getInstance(this).show();
        }
    }

    @Override
    public void hideLoading() {
        LoadingDialog.dialogDismiss();
    }

    /**
     * Dismisses any loading dialog when the screen leaves the foreground, so it does not stay up
     * after the activity is hidden.
     */
    @Override
    protected void onPause() {
        super.onPause();
        hideLoading();
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    /**
     * Builds an explicit intent for clz and attaches bundle only when it is non-null.
     */
    @Override
    public void launchActivity(@NonNull Class<?> clz, Bundle bundle) {
        Intent mIntent = new Intent();
        mIntent.setClass(this, clz);
        if (bundle != null) {
            mIntent.putExtras(bundle);
        }
        Preconditions.checkNotNull(mIntent);
        ArmsUtils.startActivity(mIntent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void onRefreshing() {

    }

    /**
     * A single handler for the four views that the generated binding wires to it; the view id
     * selects gallery import, capture, hiding the prompt or delete.
     */
    @OnClick({R.id.tv_member_btn_up, R.id.tv_oneself_btn, R.id.tv_acquisition_faces, R.id.iv_face_delete})
    @Override
    public void onClick(View view) {
        // The same permission list is checked here and, on the import path, requested after the
        // user confirms the explanation popup.
        List<String> PERMISSIONS_STREAM = MyApplication.getInstance().getPERMISSIONS_STREAM();
        switch (view.getId()) {
            case R.id.tv_member_btn_up:              // 导入
                // When any permission is missing, an explanation popup appears first; only its
                // confirm button starts the system request, and its cancel callback does nothing.
                if (!PermissionUtil.checkPermissions(getActivity(), PERMISSIONS_STREAM)) {
                    BasePopupWindow textPop = new TextPop(this, "权限申请", "需要访问您的相机、文件管理权限来完成图片上传功能。", true, new TextPop.OnTextListener() {
                        @Override
                        public void onTextSuccessListener() {
                            com.jess.arms.utils.PermissionUtil.requestPermission(FaceGatherActivityActivity.this, "相机  录音 定位 存储", new com.jess.arms.utils.PermissionUtil.RequestPermission() {
                                @Override
                                public void onRequestPermissionSuccess() {
                                    //打开相册
                                    Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                                    intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
                                    // Request code 1111 is the code that onActivityResult matches
                                    // before it uploads the picked image.
                                    startActivityForResult(intent, 1111);
                                }

                                @Override
                                public void onRequestPermissionFailed(String info) {
                                    showMessage("使用此功能需要获取权限\n" + info);
                                }
                            }, MyApplication.getInstance().getPERMISSIONS_STREAM());
                        }

                        @Override
                        public void onTextCamcleListener() {

                        }
                    });
                    textPop.setPopupGravity(Gravity.CENTER);
                    textPop.showPopupWindow();
                } else {
                    //打开相册
                    Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                    intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
                    startActivityForResult(intent, 1111);
                }

                break;
            case R.id.tv_oneself_btn:               //采集
                // When permissions are missing, confirming the popup starts PhotoCollectActivity
                // with an empty bundle and requests no permission here. onActivityResult does not
                // match request code 1008611, so the displayed record is refreshed by onRestart
                // instead.
                if (!PermissionUtil.checkPermissions(getActivity(), PERMISSIONS_STREAM)) {
                    BasePopupWindow textPop = new TextPop(this, "权限申请", "需要访问您的相机、文件管理权限来完成图片上传功能。", true, new TextPop.OnTextListener() {
                        @Override
                        public void onTextSuccessListener() {
                            Intent intent = new Intent(FaceGatherActivityActivity.this, PhotoCollectActivity.class);
                            Bundle bundle = new Bundle();
                            intent.putExtras(bundle);
                            startActivityForResult(intent, 1008611);
                        }

                        @Override
                        public void onTextCamcleListener() {

                        }
                    });
                    textPop.setPopupGravity(Gravity.CENTER);
                    textPop.showPopupWindow();
                } else {
                    Intent intent = new Intent(this, PhotoCollectActivity.class);
                    Bundle bundle = new Bundle();
                    intent.putExtras(bundle);
                    startActivityForResult(intent, 1008611);

                }
                break;
            case R.id.tv_acquisition_faces:   //隐藏人脸采集布局

                ll_collect_face.setVisibility(View.GONE);
                break;
            // The icon is hidden at once, before any result of the presenter's delete call comes
            // back.
            case R.id.iv_face_delete:   //删除
                iv_face_delete.setVisibility(View.GONE);
                mPresenter.delAppFace();
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles only successful results that carry data, and inside that only request code 1111.
        if (DataTool.isNotEmpty(data) && resultCode == Activity.RESULT_OK) {
            //打开相册获取图片返回的url
            if (requestCode == 1111) {
                // Reads the DATA column for the picked URI. If that value is null it falls back to
                // UriUtils.getPath, and if both are null it returns without uploading.
                String[] projection = new String[]{
                        MediaStore.Files.FileColumns.DATA
                };
                ContentResolver contentResolver = getContentResolver();
                String path = null;
                Cursor cursor = contentResolver.query(data.getData(), projection,
                        null, null, null);

                if (cursor != null && cursor.moveToFirst()) {
                    path = cursor
                            .getString(cursor
                                    .getColumnIndexOrThrow(MediaStore.Files.FileColumns.DATA));
                    if (path == null) {
                        path = UriUtils.getPath(getApplicationContext(), data.getData());
                    }
                    // The cursor is closed before the null-path return, so it is not left open on
                    // that path.
                    cursor.close();
                    if (path == null) {
                        return;
                    }

                    Mlog.getInstance().d("打印照片路径： " + path);

                    File file = new File(path);
                    MultipartBody build = new MultipartBody.Builder().setType(MultipartBody.FORM)
                            .addFormDataPart("file", file.getName(), RequestBody.create(MediaType.parse("image/*"), file))
                            .build();
                    mPresenter.saveAppFace(build);
                }
            }
        }
    }

    /**
     * Returns this activity for helpers that take an Activity, such as
     * PermissionUtil.checkPermissions.
     */
    public Activity getActivity() {
        return this;
    }
}
