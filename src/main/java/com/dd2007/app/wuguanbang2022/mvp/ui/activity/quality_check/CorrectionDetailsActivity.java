/*
 * Shows one rectification item, chosen by the "id" extra, as fixed label rows plus its handling
 * record, and lets the rectifier attach up to three photos or videos and submit a step. initData
 * builds the three lists and requests the details. The presenter answers through
 * listWaitRectification, through backToFileLink after each upload, and through
 * changeQualityRectificationDtl after a submit. selectList and url are shared by the picker
 * result, the upload callback, the delete handler and submit, and must stay in step, since an
 * item's path becomes its uploaded URL once the upload returns. After a follow-up the form is
 * reset and the details reloaded; any other successful step, or a transfer, closes the screen.
 */
package com.dd2007.app.wuguanbang2022.mvp.ui.activity.quality_check;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.dd2007.app.wuguanbang2022.R;
import com.dd2007.app.wuguanbang2022.app.AppInfo;
import com.dd2007.app.wuguanbang2022.di.component.DaggerCorrectionDetailsComponent;
import com.dd2007.app.wuguanbang2022.mvp.contract.CorrectionDetailsContract;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.BaseMap;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.CorrectionDetailsEntity;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.LocalMedia;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.StripeEntity;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.UploadSuccessEntity;
import com.dd2007.app.wuguanbang2022.mvp.presenter.CorrectionDetailsPresenter;
import com.dd2007.app.wuguanbang2022.mvp.ui.activity.ImageShowActivity;
import com.dd2007.app.wuguanbang2022.mvp.ui.adapter.GridImageAdapter;
import com.dd2007.app.wuguanbang2022.mvp.ui.adapter.PatrolledSuccessAdapter;
import com.dd2007.app.wuguanbang2022.mvp.ui.adapter.TrackDetailsAdapter;
import com.dd2007.app.wuguanbang2022.open_gl_video.ui.VideoRecordingActivity;
import com.dd2007.app.wuguanbang2022.view.dialog.LoadingDialog;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.rwl.utilstool.DataTool;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * des:整改详情. The person rectifying follows up, transfers, closes or completes the question; each
 * step is sent as schedule 2, 3 (on the transfer screen), 5 or 4 and shows in the handling record.
 */
public class CorrectionDetailsActivity extends BaseActivity<CorrectionDetailsPresenter> implements CorrectionDetailsContract.View, View.OnClickListener {

    @BindView(R.id.rv_correction_details_top)
    RecyclerView rv_correction_details_top;
    @BindView(R.id.rv_correction_details)
    RecyclerView rv_correction_details;
    /**
     * The explanation is required for every step submitted from this screen; submit checks it.
     */
    @BindView(R.id.edt_correction_details_explanation)
    EditText edt_correction_details_explanation;
    /**
     * The measure is checked and sent only when completing (schedule 4); follow-up and close
     * ignore it.
     */
    @BindView(R.id.edt_correction_details_measure)
    EditText edt_correction_details_measure;
    @BindView(R.id.rv_correction_photo)
    RecyclerView rv_correction_photo;

    /**
     * Request code of the transfer screen; any other code is a photo or video from the recorder.
     */
    private static final int REQUEST_TRANSFER = 1258;

    /**
     * Item id read once from the "id" extra and sent as rectMainId in the details request, in
     * every submit and in the transfer intent.
     */
    private String id;
    private PatrolledSuccessAdapter topAdapter;
    private TrackDetailsAdapter trackAdapter;
    private GridImageAdapter imageAdapter;
    /**
     * Picked media in display order. The delete handler only removes from this list and notifies
     * the adapter, so the grid relies on reading this same list after setList.
     */
    private List<LocalMedia> selectList = new ArrayList<>();
    /**
     * Uploaded URLs in upload order. Each picked item keeps its own URL as its path, so deleting
     * it removes that URL; an item whose upload failed has none.
     */
    private List<String> url = new ArrayList<>();
    /**
     * Passed to setSelectMax, capping the grid at three items.
     */
    private int maxSelectNum = 3;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the injector that supplies mPresenter, which loadDetails, submit and
        // onActivityResult call.
        DaggerCorrectionDetailsComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_correction_details;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTopTitle("整改详情");
        id = getIntent().getStringExtra("id");
        rv_correction_details_top.setLayoutManager(new LinearLayoutManager(this));
        topAdapter = new PatrolledSuccessAdapter(this);
        topAdapter.setSingleLine(false);
        rv_correction_details_top.setAdapter(topAdapter);
        rv_correction_details.setLayoutManager(new LinearLayoutManager(this));
        trackAdapter = new TrackDetailsAdapter(this);
        rv_correction_details.setAdapter(trackAdapter);

        rv_correction_photo.setLayoutManager(new GridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false));
        // The grid reports a type that is passed on both as the "type" extra and as the request
        // code, so onActivityResult treats every code other than REQUEST_TRANSFER as returned
        // media.
        imageAdapter = new GridImageAdapter(this, new GridImageAdapter.onAddPicClickListener() {
            @Override
            public void onAddPicClick(int type) {
                Intent intent = new Intent(CorrectionDetailsActivity.this, VideoRecordingActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("type", type);
                // Once a video is in the list only photos may follow.
                for (int i = 0; i < selectList.size(); i++) {
                    // mimeType 2 marks a video, as set in onActivityResult. With no video in the
                    // list, the isVideo extra is left out and the recorder keeps its own default.
                    if (selectList.get(i).getMimeType() == 2) {
                        bundle.putBoolean("isVideo", false);
                    }
                }
                intent.putExtras(bundle);
                startActivityForResult(intent, type);
            }
        }, 1001);
        imageAdapter.setOnItemDelClickListener(new GridImageAdapter.OnItemDelClickListener() {
            @Override
            public void onItemClick(int position, View v) {
                // The path is read before the item is removed. It equals a URL only after that
                // item's upload returned; otherwise it matches no entry and url is left as it was.
                url.remove(selectList.get(position).getPath());
                selectList.remove(position);
                // Only the removed position is notified, after the backing list has already
                // changed.
                imageAdapter.notifyItemRemoved(position);
            }
        });
        imageAdapter.setOnItemClickListener(new GridImageAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View v) {
                LocalMedia media = selectList.get(position);
                Bundle bundle = new Bundle();
                // The preview opens the local file path, not the uploaded URL, so it works even
                // for an item with no URL.
                bundle.putString("imageUrl", media.getCompressPath());
                bundle.putInt("type", media.getMimeType());
                launchActivity(ImageShowActivity.class, bundle);
            }
        });
        imageAdapter.setList(selectList);
        imageAdapter.setSelectMax(maxSelectNum);
        rv_correction_photo.setAdapter(imageAdapter);

        // Called last, once every adapter exists, because the response fills topAdapter and
        // trackAdapter.
        loadDetails();
    }

    /**
     * Also called after a follow-up to refresh the rows and the record in place.
     */
    private void loadDetails() {
        Map<String, Object> map = BaseMap.getInstance().getBaseMap();
        map.put("rectMainId", id);
        mPresenter.listWaitRectification(map);
    }

    @Override
    public void listWaitRectification(CorrectionDetailsEntity entity) {
        // With no entity, both lists keep whatever they showed before.
        if (DataTool.isEmpty(entity)) {
            return;
        }
        // Insertion order is the row order shown.
        Map<String, String> map = new LinkedHashMap<>();
        map.put("检查名称", DataTool.isNotStringEmpty(entity.getCheckName()));
        map.put("问题描述", DataTool.isNotStringEmpty(entity.getDescription()));
        map.put("标准细则", DataTool.isNotStringEmpty(entity.getStandardRules()));
        map.put("专业类型", DataTool.isNotStringEmpty(entity.getProfessionalType()));
        map.put("核查人", DataTool.isNotStringEmpty(entity.getCheckUserName()));
        map.put("整改人", DataTool.isNotStringEmpty(entity.getRectificationName()));
        map.put("整改日期", DataTool.isNotStringEmpty(entity.getStartEndTime()));
        map.put("剩余时长", DataTool.isNotStringEmpty(entity.getRestTime()));
        List<StripeEntity> list = new ArrayList<>();
        // One StripeEntity per label, giving eight rows in the order above.
        for (Map.Entry<String, String> entry : map.entrySet()) {
            StripeEntity stripeEntity = new StripeEntity();
            stripeEntity.setName(entry.getKey());
            stripeEntity.setValue(entry.getValue());
            list.add(stripeEntity);
        }
        // Replaces the rows, so a reload after a follow-up does not append a second set.
        topAdapter.setNewData(list);
        //处理记录
        trackAdapter.setNewData(entity.getList());
    }

    @Override
    public void backToFileLink(UploadSuccessEntity uploadSuccessEntity) {
        // Uploads run one at a time behind the loading dialog, so this answers the last item picked.
        selectList.get(selectList.size() - 1).setPath(uploadSuccessEntity.getUrl());
        // Relies on uploads returning in pick order. Example: pick A, whose upload returns a, then
        // pick B, which returns b; A's path is a, B's path is b, and url is [a, b]. The URL is
        // appended after setPath, so delete can find it by path.
        url.add(uploadSuccessEntity.getUrl());
    }

    @Override
    public void changeQualityRectificationDtl(int i) {
        showMessage("提交成功");
        // i is the schedule handed back for the step that succeeded.
        if (i == 2) {
            // A follow-up leaves the question open, so the screen stays and shows the new step.
            edt_correction_details_explanation.setText("");
            // Both lists are cleared together so no URL outlives its grid item; the measure field
            // is not cleared.
            selectList.clear();
            url.clear();
            imageAdapter.setList(selectList);
            imageAdapter.notifyDataSetChanged();
            loadDetails();
        } else {
            // Completion (4) and close (5) finish the screen after the message.
            killMyself();
        }
    }

    @OnClick({
            R.id.txt_correction_follow,
            R.id.txt_correction_transfer,
            R.id.txt_correction_close,
            R.id.tv_correction_details_success
    })
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // A follow-up needs only the explanation.
            case R.id.txt_correction_follow:
                //跟进
                submit(2);
                break;
            case R.id.txt_correction_transfer:
                //转交
                Intent intent = new Intent(this, CorrectionDetailsTransferActivity.class);
                // type 1 marks a rectifier transfer; the review screen sends 2 to the same screen.
                intent.putExtra("id", id);
                intent.putExtra("type", 1);
                startActivityForResult(intent, REQUEST_TRANSFER);
                break;
            case R.id.txt_correction_close:
                //关闭
                submit(5);
                break;
            case R.id.tv_correction_details_success:
                //整改完成
                if (DataTool.isEmpty(edt_correction_details_measure.getText().toString().trim())) {
                    showMessage("请输入整改措施");
                    return;
                }
                // Reached only with a non-empty measure; submit still requires the explanation, so
                // the measure message is the one shown first.
                submit(4);
                break;
            default:
                break;
        }
    }

    /**
     * Sends one step of the rectification; the presenter hands schedule back on success.
     */
    private void submit(int schedule) {
        String explanation = edt_correction_details_explanation.getText().toString().trim();
        // Whitespace-only text counts as empty because it is trimmed first.
        if (DataTool.isEmpty(explanation)) {
            showMessage("请输入说明");
            return;
        }
        Map<String, Object> map = BaseMap.getInstance().getBaseMap();
        map.put("rectMainId", id);
        map.put("schedule", schedule);
        map.put("explanation", explanation);
        if (schedule == 4) {
            map.put("rectificationMeasure", edt_correction_details_measure.getText().toString().trim());
        }
        // Sent as an Object[] of URL strings in upload order; with no media it is an empty array,
        // not null.
        map.put("imgUrl", url.toArray());
        mPresenter.changeQualityRectificationDtl(map);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled screen returns no data.
        if (DataTool.isEmpty(data)) {
            return;
        }
        // Any result that carries data from the transfer screen counts as a completed transfer;
        // resultCode is not checked.
        if (requestCode == REQUEST_TRANSFER) {
            // Transferred to someone else, so the question has left this person's list.
            killMyself();
            return;
        }
        LocalMedia media = new LocalMedia();
        // Stores 2 for a video and 1 for a photo, the values the add-picker loop and the preview
        // read.
        media.setMimeType(data.getBooleanExtra("isVideo", false) ? 2 : 1);
        // The recorder returns the local file path in "params"; the path field stays unset until
        // the upload answers.
        media.setCompressPath(data.getStringExtra("params"));
        // Shown in the grid before uploading so the user sees it at once; backToFileLink fills in
        // its URL later.
        selectList.add(media);
        imageAdapter.setList(selectList);
        imageAdapter.notifyDataSetChanged();
        File file = new File(media.getCompressPath());
        // The form carries the current project's id and the file as multipartFile, named after the
        // local file.
        RequestBody body = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("projectId", DataTool.isNotStringEmpty(AppInfo.getProjectEntity().getProjectId()))
                .addFormDataPart("multipartFile", file.getName(),
                        RequestBody.create(MediaType.parse("image/*"), file))
                .build();
        mPresenter.backToFileLink(body);
    }

    @Override
    public void showLoading() {
        // Skips the dialog when the activity is finishing or destroyed, where showing a window
        // would fail.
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
        // Dismisses the loading dialog when the screen leaves the foreground so it does not stay
        // over the next one.
        hideLoading();
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Class<?> clazz, @Nullable Bundle bundle) {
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
}
