/*
 * Collects a feedback text and up to six photos and sends them through the presenter. Each photo
 * comes back from the recorder screen as a local file path, is added to the grid at once and is
 * uploaded as a multipart form. The upload result later sets the photo's remote path on the same
 * LocalMedia object. Submitting reads the trimmed text, gathers only the photos whose remote path
 * has arrived, and sends both with the base parameter map. A text watcher and the add and delete
 * handlers keep the counters next to the text and the grid up to date.
 */
package com.dd2007.app.wuguanbang2022.mvp.ui.activity.customer_notice;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.dd2007.app.wuguanbang2022.R;
import com.dd2007.app.wuguanbang2022.di.component.DaggerSuggestionsActivityComponent;
import com.dd2007.app.wuguanbang2022.mvp.contract.SuggestionsActivityContract;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.BaseMap;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.LocalMedia;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.SuggestionsActivityEntity;
import com.dd2007.app.wuguanbang2022.mvp.presenter.SuggestionsActivityPresenter;
import com.dd2007.app.wuguanbang2022.mvp.ui.activity.ImageShowActivity;
import com.dd2007.app.wuguanbang2022.mvp.ui.adapter.GridImageAdapter;
import com.dd2007.app.wuguanbang2022.open_gl_video.ui.VideoRecordingActivity;
import com.dd2007.app.wuguanbang2022.view.dialog.LoadingDialog;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.rwl.utilstool.DataTool;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * @name 意见反馈
 * 文字加最多 6 张照片；照片拍完即上传，提交时带上已上传的地址。
 */
public class SuggestionsActivity extends BaseActivity<SuggestionsActivityPresenter> implements SuggestionsActivityContract.View {

    /**
     * Feedback text; its length is shown live as "n/200".
     */
    @BindView(R.id.edtv_inputSuggestions)
    EditText edtv_inputSuggestions;
    @BindView(R.id.edtv_inputSuggestions_num)
    TextView edtv_inputSuggestions_num;
    @BindView(R.id.photoRecyclerView_num)
    TextView photoRecyclerView_num;
    @BindView(R.id.photoRecyclerView)
    RecyclerView photoRecyclerView;

    /**
     * Grid with an add tile; it is given selectList after each capture.
     */
    private GridImageAdapter imageAdapter;
    /**
     * Attachments in the order they were taken; a path is set once its upload has come back.
     */
    private List<LocalMedia> selectList = new ArrayList<>();

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerSuggestionsActivityComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_suggestions;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTopTitle("意见反馈");
        photoRecyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        imageAdapter = new GridImageAdapter(this, new GridImageAdapter.onAddPicClickListener() {
            @Override
            public void onAddPicClick(int type) {
                // The add tile opens the recorder in photo mode; 1001 must match onActivityResult.
                Intent intent = new Intent(SuggestionsActivity.this, VideoRecordingActivity.class);
                Bundle bundle = new Bundle();
                bundle.putBoolean("isVideo", false);
                intent.putExtras(bundle);
                startActivityForResult(intent, 1001);
            }
        }, 1001);
        // Positions index selectList directly, so the grid must list the pictures in the same
        // order.
        imageAdapter.setOnItemClickListener(new GridImageAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View v) {
                LocalMedia media = selectList.get(position);
                Bundle bundle = new Bundle();
                // Previews the local compressed file with its mime type, so preview works before
                // the upload has returned.
                bundle.putString("imageUrl", media.getCompressPath());
                bundle.putInt("type", media.getMimeType());
                launchActivity(ImageShowActivity.class, bundle);
            }
        });
        imageAdapter.setOnItemDelClickListener(new GridImageAdapter.OnItemDelClickListener() {
            @Override
            public void onItemClick(int position, View v) {
                // Removing a picture also drops its uploaded address from the next submit, since
                // submit builds fileList from selectList.
                selectList.remove(position);
                // Example: deleting one of three pictures shows "2/6".
                photoRecyclerView_num.setText(selectList.size() + "/6");
            }
        });
        // Caps the grid at six; the counter text uses the same 6.
        imageAdapter.setSelectMax(6);
        photoRecyclerView.setAdapter(imageAdapter);

        edtv_inputSuggestions.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Counts the characters now in the box; typing "abc" shows "3/200". The 200 is
                // only displayed here.
                edtv_inputSuggestions_num.setText(s.length() + "/200");
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled capture returns no data, so nothing is added.
        if (requestCode == 1001 && DataTool.isNotEmpty(data)) {
            LocalMedia media = new LocalMedia();
            // The recorder returns the file path under "params"; it serves both as the preview
            // path and as the upload source.
            media.setCompressPath(data.getStringExtra("params"));
            // 2 = video, 1 = image
            media.setMimeType(data.getBooleanExtra("isVideo", false) ? 2 : 1);
            // Added before the upload starts, so the picture shows at once with no remote path
            // yet.
            selectList.add(media);
            imageAdapter.setList(selectList);
            photoRecyclerView_num.setText(selectList.size() + "/6");

            // Sent as a one-part multipart form under the field "file", named after the local
            // file.
            File file = new File(media.getCompressPath());
            RequestBody requestBody = new MultipartBody.Builder()
                    .setType(MultipartBody.FORM)
                    .addFormDataPart("file", file.getName(), RequestBody.create(MediaType.parse("image/*"), file))
                    .build();
            // The media object goes along with the request, so the response sets the path on this
            // picture even when several uploads overlap.
            mPresenter.batchUpload(requestBody, media);
        }
    }

    /**
     * The uploaded address is kept on the picture it belongs to.
     */
    @Override
    public void batchUpload(List<SuggestionsActivityEntity> list, LocalMedia localMedia) {
        // A null or empty result leaves the path unset, so submit skips that picture; only the
        // first entry's url is used, since each upload sends one file.
        if (DataTool.isNotEmpty(list)) {
            localMedia.setPath(list.get(0).getUrl());
        }
    }

    @OnClick({R.id.tv_btn_commit})
    public void onClick(View view) {
        if (view.getId() == R.id.tv_btn_commit) {
            // Trimmed, so whitespace-only input counts as empty.
            String content = edtv_inputSuggestions.getText().toString().trim();
            if (DataTool.isEmpty(content)) {
                showMessage("请输入有效内容");
                return;
            }
            // Pictures whose upload has not come back are left out.
            List<Map<String, Object>> fileList = new ArrayList<>();
            // Example: with three pictures of which two uploads have returned, fileList holds two
            // maps of the form {"link": url}.
            for (LocalMedia media : selectList) {
                if (DataTool.isNotEmpty(media.getPath())) {
                    Map<String, Object> file = new HashMap<>();
                    file.put("link", media.getPath());
                    fileList.add(file);
                }
            }
            // Starts from the base parameters and adds content and fileList; fileList may be
            // empty.
            Map<String, Object> params = BaseMap.getInstance().getBaseMap();
            params.put("content", content);
            params.put("fileList", fileList);
            mPresenter.send(params);
        }
    }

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

    @Override
    protected void onPause() {
        super.onPause();
        // Closes a loading dialog left open when the recorder or the preview screen is opened.
        hideLoading();
    }

    @Override
    public void showMessage(String message) {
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

    /**
     * This screen has nothing to refresh.
     */
    @Override
    public void onRefreshing() {

    }
}
