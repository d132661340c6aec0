/*
 * Shows one media address as a pager page: newInstance puts the address into the arguments under
 * "imageUrl", getBundle copies it into imageUrl, and initData picks the video view or the image
 * view through isVideo and hides the other. An image loads once through the app component's image
 * loader with a cross-fade. A video gets a media controller and its path, and it plays only from
 * onResume and pauses in onPause. getBundle has to run before initData; otherwise imageUrl is null
 * and the page takes the image branch with no address.
 */
package com.dd2007.app.wuguanbang2022.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.MediaController;
import android.widget.VideoView;

import butterknife.BindView;

import com.dd2007.app.wuguanbang2022.R;
import com.dd2007.app.wuguanbang2022.di.component.DaggerImageShowComponent;
import com.dd2007.app.wuguanbang2022.mvp.contract.ImageShowContract;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.UploadSuccessEntity;
import com.dd2007.app.wuguanbang2022.mvp.presenter.ImageShowPresenter;
import com.dd2007.app.wuguanbang2022.view.dialog.LoadingDialog;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.rwl.utilstool.DataTool;

/**
 * ================================================
 * 大图浏览的一页：一张图片，或一段视频（地址里含 "mp4" 的按视频放）
 * <p>
 * ================================================
 */
public class ImageShowFragment extends BaseFragment<ImageShowPresenter> implements ImageShowContract.View {

    /**
     * Both views live in the layout together; initData alone decides which one is visible.
     */
    @BindView(R.id.iv_image_show_page)
    ImageView iv_image_show_page;
    @BindView(R.id.vv_image_show_page)
    VideoView vv_image_show_page;

    /**
     * 图片或视频地址（本地路径或网址）
     */
    private String imageUrl;

    /**
     * A null address is stored as it is, and isVideo then treats the page as an image.
     */
    public static ImageShowFragment newInstance(String imageUrl) {
        ImageShowFragment fragment = new ImageShowFragment();
        Bundle bundle = new Bundle();
        bundle.putString("imageUrl", imageUrl);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerImageShowComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_image_show, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Only one branch runs per page and nothing switches it later, so the choice is fixed by
        // the address read before this call.
        if (isVideo()) {
            iv_image_show_page.setVisibility(View.GONE);
            vv_image_show_page.setVisibility(View.VISIBLE);
            vv_image_show_page.setMediaController(new MediaController(getContext()));
            // The path is only set here; playback waits for onResume.
            vv_image_show_page.setVideoPath(imageUrl);
        } else {
            vv_image_show_page.setVisibility(View.GONE);
            iv_image_show_page.setVisibility(View.VISIBLE);
            // The loader comes from the app component reached through the context and is backed by
            // Glide, so the image arrives asynchronously in iv_image_show_page.
            ArmsUtils.obtainAppComponentFromContext(getContext()).imageLoader().loadImage(getContext(),
                    ImageConfigImpl
                            .builder()
                            .isCrossFade(true)
                            .url(imageUrl)
                            .imageView(iv_image_show_page)
                            .build());
        }
    }

    /**
     * Same rule as the feedback list: any address containing "mp4" is a video.
     */
    private boolean isVideo() {
        // Matches the substring anywhere: "clip.mp4" and "a/mp4/b.jpg" both count as video, while
        // "clip.MP4" does not, because contains is case-sensitive.
        return DataTool.isNotEmpty(imageUrl) && imageUrl.contains("mp4");
    }

    @Override
    public void onResume() {
        super.onResume();
        // The pager resumes only the page on screen, so a video plays while its page is shown.
        if (isVideo() && DataTool.isNotEmpty(vv_image_show_page)) {
            vv_image_show_page.start();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // The view null check guards the field, which is null once the binding has been cleared.
        if (isVideo() && DataTool.isNotEmpty(vv_image_show_page)) {
            // pause keeps the position, so start in onResume continues the same video instead of
            // reloading it.
            vv_image_show_page.pause();
        }
        // Also closes a loading dialog left showing when the page leaves the screen.
        hideLoading();
    }

    @Override
    public void getBundle(Bundle bundle) {
        // A null bundle leaves imageUrl unchanged.
        if (DataTool.isNotEmpty(bundle)) {
            imageUrl = bundle.getString("imageUrl");
        }
    }

    /**
     * Uploads belong to the avatar screen itself; a page never starts one.
     */
    @Override
    public void putFileAttach(UploadSuccessEntity uploadSuccessEntity) {

    }

    @Override
    public void showLoading() {
        LoadingDialog.getInstance(getContext()).show();
    }

    @Override
    public void hideLoading() {
        LoadingDialog.dialogDismiss();
    }

    @Override
    public void showMessage(String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void onRefreshing() {

    }

    @Override
    public void launchActivity(Class<?> clazz, Bundle bundle) {
        Intent intent = new Intent();
        intent.setClass(getContext(), clazz);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }
}
