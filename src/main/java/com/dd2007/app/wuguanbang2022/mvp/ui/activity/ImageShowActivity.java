/*
 * Shows one or more images or videos in a swipeable pager and, when opened for a user's avatar,
 * lets the user replace it. initData reads the intent extras, builds one ImageShowFragment per
 * address and sets the page title. initListener keeps the title's page counter in step and wires
 * the right-hand button to a camera or album choice. The chosen file comes back in
 * onActivityResult and is uploaded as a multipart form through the presenter. The view's
 * putFileAttach, given the upload result, saves the returned link as the avatar through editAvatar
 * and draws it.
 */
package com.dd2007.app.wuguanbang2022.mvp.ui.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.VideoView;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ClickUtils.OnDebouncingClickListener;
import com.dd2007.app.wuguanbang2022.R;
import com.dd2007.app.wuguanbang2022.app.MyApplication;
import com.dd2007.app.wuguanbang2022.di.component.DaggerImageShowComponent;
import com.dd2007.app.wuguanbang2022.mvp.contract.ImageShowContract;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.BaseMap;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.UploadSuccessEntity;
import com.dd2007.app.wuguanbang2022.mvp.presenter.ImageShowPresenter;
import com.dd2007.app.wuguanbang2022.mvp.ui.adapter.FragmentAdapter;
import com.dd2007.app.wuguanbang2022.mvp.ui.fragment.ImageShowFragment;
import com.dd2007.app.wuguanbang2022.open_gl_video.ui.VideoRecordingActivity;
import com.dd2007.app.wuguanbang2022.utils.PermissionUtil;
import com.dd2007.app.wuguanbang2022.view.dialog.LoadingDialog;
import com.dd2007.app.wuguanbang2022.view.pop.EditAvatarPop;
import com.dd2007.app.wuguanbang2022.view.pop.TextPop;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.kathline.barcode.UriUtils;
import com.rwl.utilstool.DataTool;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * 描述：图片展示大图
 */
public class ImageShowActivity extends BaseActivity<ImageShowPresenter> implements ImageShowContract.View, MediaPlayer.OnCompletionListener {
    @BindView(R.id.view_pager_image)
    ViewPager2 view_pager_image;
    @BindView(R.id.iv_image_show)
    ImageView ivImageShow;
    @BindView(R.id.vv_video_show)
    VideoView vv_video_show;

    /**
     * Number of pages; it stays 0 in avatar mode, which stops the page-change callback from
     * writing a counter into the title.
     */
    private int dataSize = 0;
    private ArrayList<String> data;  // 图片数据地址
    private String userId;  // 用户ID


    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerImageShowComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_image_show;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        boolean user = getIntent().getBooleanExtra("user", false);  // 是否是设置用户头像
        userId = getIntent().getStringExtra("userId"); // 用户Id
        int gender = getIntent().getIntExtra("gender", 0); // 用户性别
        String url = getIntent().getStringExtra("imageUrl");  // 要展示的图片地址（String）
        data = getIntent().getStringArrayListExtra("imageUrlList");  // 要展示的图片地址（StringArrayList）
        // The index is zero-based and the title shows position + 1, so index 0 with three items
        // reads 1/3; when the extra is missing, the default of 1 selects the second page.
        int position = getIntent().getIntExtra("getPosition", 1);   // 要展示的图片第几张
        // A non-empty single imageUrl replaces any list passed in imageUrlList, so the pager then
        // shows just that one image.
        if (DataTool.isNotEmpty(url)) {
            data = new ArrayList<>();
            data.add(url);
        }

        // Avatar mode styles the toolbar for a black background and makes ivImageShow visible;
        // that view is where a newly uploaded avatar is drawn.
        if (user) {
            // 个人头像
            setTopTitle("头像");
            setTopBtnRight("· · ·");
            getBtnRight().setTextSize(30);
            getBtnRight().setTextColor(getResources().getColor(R.color.white));
            setTopTitleColor(getResources().getColor(R.color.white));
            setTopBgColor(getResources().getColor(R.color.color000));
            ivImageShow.setVisibility(View.VISIBLE);
            setLeftButtonImage(R.drawable.ic_back_black_white);
        } else {
            // 其他图片
            dataSize = data.size();
            // Only lists with more than one entry get the "n/total" counter in the title.
            if (dataSize > 1) {
                setTopTitle("查看图片/视频" + (position + 1) + "/" + dataSize);
            } else {
                setTopTitle("查看图片/视频");
            }
        }

        FragmentAdapter adapter = new FragmentAdapter(this);
        List<Fragment> list = new ArrayList<>();
        for (int position1 = 0; position1 < data.size(); position1++) {
            list.add(ImageShowFragment.newInstance(data.get(position1)));
        }
        adapter.setFragmentList(list);
        view_pager_image.setAdapter(adapter);
        // With state saving off, the pager restores nothing of its own, so the pages and the
        // selected index come from initData each time.
        view_pager_image.setSaveEnabled(false);
        view_pager_image.setUserInputEnabled(true);
        // Passing false jumps straight to the page without a scroll animation.
        view_pager_image.setCurrentItem(position, false);
        initListener();
    }

    /**
     * 监听
     */
    public void initListener() {
        view_pager_image.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // Turns the zero-based index into the one-based number in the title; for example,
                // index 2 of 5 shows 3/5.
                int position2 = position + 1;
                if (dataSize > 1) {
                    setTopTitle("查看图片/视频" + position2 + "/" + dataSize);
                }
            }
        });


        // The debouncing listener ignores rapid repeat taps, so a single tap opens a single picker
        // popup.
        getBtnRight().setOnClickListener(new OnDebouncingClickListener() {
            @Override
            public void onDebouncingClick(View v) {
                EditAvatarPop editAvatarPop = new EditAvatarPop(ImageShowActivity.this, new EditAvatarPop.OnEditAvatarListener() {
                    @Override
                    public void onQEditAvatarListener(int type) {
                        // type 1 opens VideoRecordingActivity for a still photo (isVideo false, no
                        // watermark) with request code 1000, and type 2 opens the system image
                        // picker with request code 2002; onActivityResult handles both results.
                        List<String> permissions = MyApplication.getInstance().getPERMISSIONS_IMG();
                        if (!PermissionUtil.checkPermissions(ImageShowActivity.this.getActivity(), permissions)) {
                            // When the app's image permissions are missing, this dialog explains
                            // why before anything is launched; cancelling it does nothing.
                            TextPop pop = new TextPop(ImageShowActivity.this,
                                    "权限申请",
                                    "需要访问您的相机、位置、存储管理权限来完成图片上传功能。",
                                    true, new TextPop.OnTextListener() {
                                @Override
                                public void onTextSuccessListener() {
                                    if (type == 1) {
                                        Intent intentVideo = new Intent(ImageShowActivity.this, VideoRecordingActivity.class);
                                        Bundle bundleVideo = new Bundle();
                                        bundleVideo.putBoolean("isVideo", false);
                                        bundleVideo.putBoolean("isWatermark", false);
                                        intentVideo.putExtras(bundleVideo);
                                        startActivityForResult(intentVideo, 1000);
                                    } else if (type == 2) {
                                        List<String> list = new ArrayList<>();
                                        // From Android 11 (R) on, the check uses the app's
                                        // image permissions; older versions use
                                        // WRITE_EXTERNAL_STORAGE.
                                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                                            list.addAll(permissions);
                                        } else {
                                            list.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
                                        }
                                        // If the version-specific permissions are still missing,
                                        // they are requested now and the album opens only once
                                        // they are granted; a refusal shows the names of the
                                        // missing permissions instead.
                                        if (!PermissionUtil.checkPermissions(ImageShowActivity.this.getActivity(), list)) {
                                            com.jess.arms.utils.PermissionUtil.requestPermission(ImageShowActivity.this, "存储", new com.jess.arms.utils.PermissionUtil.RequestPermission() {
                                                @Override
                                                public void onRequestPermissionSuccess() {
                                                    //去相册
                                                    Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                                                    intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
                                                    startActivityForResult(intent, 2002);
                                                }

                                                @Override
                                                public void onRequestPermissionFailed(String failurePermissions) {
                                                    showMessage("使用此功能需要获取权限\n" + failurePermissions);
                                                }
                                            }, list);
                                        } else {
                                            //去相册
                                            Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                                            intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
                                            startActivityForResult(intent, 2002);
                                        }
                                    }
                                }

                                @Override
                                public void onTextCamcleListener() {

                                }
                            });
                            pop.setPopupGravity(Gravity.CENTER);
                            pop.showPopupWindow();
                        } else {
                            // With permissions already granted, the same type choice launches at
                            // once without the explanation dialog.
                            if (type == 1) {
                                Intent intent = new Intent(ImageShowActivity.this, VideoRecordingActivity.class);
                                Bundle bundle = new Bundle();
                                bundle.putBoolean("isVideo", false);
                                bundle.putBoolean("isWatermark", false);
                                intent.putExtras(bundle);
                                startActivityForResult(intent, 1000);
                            } else if (type == 2) {
                                // 相册
                                Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                                intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
                                startActivityForResult(intent, 2002);
                            }
                        }
                    }
                });
                editAvatarPop.setPopupGravity(Gravity.BOTTOM);
                editAvatarPop.showPopupWindow();
                // Taps outside the popup then dismiss it.
                editAvatarPop.setOutSideDismiss(true);
            }
        });
    }

    @Override
    public void putFileAttach(UploadSuccessEntity uploadSuccessEntity) {
        // Sends the uploaded link, together with userId, as the new avatar and draws it into
        // ivImageShow at once, without waiting for the result of editAvatar.
        HashMap<String, Object> map = BaseMap.getInstance().getBaseMap();
        map.put("id", userId);
        map.put("avatar", uploadSuccessEntity.getLink());
        mPresenter.editAvatar(map);
        ArmsUtils.obtainAppComponentFromContext(this).imageLoader().loadImage(this,
                ImageConfigImpl
                        .builder()
                        .isCrossFade(true)
                        .url(uploadSuccessEntity.getLink())
                        .imageView(ivImageShow)
                        .build());
    }

    @Override
    public void showLoading() {
        // The dialog is skipped when the activity is finishing or destroyed, because no window can
        // host it then.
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
        super.onPause();
        // Hides any loading dialog when the activity leaves the foreground, so it is not left
        // showing over another screen.
        hideLoading();
    }

    @Override
    public void showMessage(String message) {
        // A null message throws here instead of showing an empty snackbar.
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
    public void onCompletion(MediaPlayer mp) {
        // Closes the activity when the media player reports that playback has completed.
        finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a non-null result intent is handled; the request code decides where the file path
        // comes from.
        if (DataTool.isNotEmpty(data)) {
            String url = "";
            if (requestCode == 2002) {
                // Asks the content provider for the file path column of the picked image; if that
                // column is null, UriUtils works out a path from the Uri instead.
                String[] proj = {MediaStore.Images.Media.DATA};
                Cursor cursor = getContentResolver().query(data.getData(), proj, null, null, null);
                if (cursor != null) {
                    if (cursor.moveToFirst()) {
                        int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
                        url = cursor.getString(column_index);//这个是获取到的图片的path
                        if (url == null) {
                            // 路径为空时通过工具类从 Uri 获取文件路径
                            url = UriUtils.getPath(getApplicationContext(), data.getData());
                        }
                    }
                    // The cursor is closed whether or not a row was found.
                    cursor.close();
                }
            } else if (requestCode == 1000) {
                // The recording screen returns the captured file's path in the "params" extra.
                url = data.getStringExtra("params");
            }

            // An empty path, for example when the query returned no row, skips the upload
            // entirely.
            if (DataTool.isNotEmpty(url)) {
                File file = new File(url);
                RequestBody requestBody1;
                // The form has two parts: a "type" field set to "avatar", and the file under the
                // name "file" with its own file name and an image content type.
                MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
                //追加参数
                builder.addFormDataPart("type", "avatar");
                //追加文件参数 Multipart/form-data类型
                requestBody1 = RequestBody.create(MediaType.parse("image/*"), file);
                builder.addFormDataPart("file", file.getName(), requestBody1);
                MultipartBody requestBody = builder.build();
                mPresenter.putFileAttach(requestBody);
            }
        }
    }

    /**
     * Returns the activity itself, so anonymous listeners, where this means the listener, can pass
     * the activity to permission checks.
     */
    public Activity getActivity() {
        return this;
    }
}
