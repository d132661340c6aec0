/*
 * Shows one patrol place's details and lets the user attach photos or videos, mark the result
 * normal or abnormal, pick a reporter, and submit. initData reads the place from the intent, fills
 * the info rows, the result switch and the media grid, and then decides from subTaskStatus which
 * controls stay editable. selectList holds every media item shown. On submit,
 * uploadSuccessEntities collects a link for each item: server URLs are added at once, while local
 * files go through the presenter upload and come back via backToFileLink. tijiao is sent only once
 * the two counts match. isNotTiJiao recomputes the submit button after every change to media,
 * switch, text or reporter.
 */
package com.dd2007.app.wuguanbang2022.mvp.ui.activity.patrolled;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Switch;
import android.widget.TextView;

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
import com.dd2007.app.wuguanbang2022.di.component.DaggerWaitPatrolledDetailsComponent;
import com.dd2007.app.wuguanbang2022.mvp.contract.WaitPatrolledDetailsContract;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.BaseMap;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.BaseResponse;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.LocalMedia;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.PatrolSubSourceVOSDTO;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.StripeEntity;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.UploadSuccessEntity;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.WaitPatrolledListEntity;
import com.dd2007.app.wuguanbang2022.mvp.presenter.WaitPatrolledDetailsPresenter;
import com.dd2007.app.wuguanbang2022.mvp.ui.activity.ImageShowActivity;
import com.dd2007.app.wuguanbang2022.mvp.ui.activity.PersonnelSelectionActivity;
import com.dd2007.app.wuguanbang2022.mvp.ui.adapter.GridImageAdapter;
import com.dd2007.app.wuguanbang2022.mvp.ui.adapter.WaitPatrolledDetailsAdapter;
import com.dd2007.app.wuguanbang2022.open_gl_video.ui.VideoRecordingActivity;
import com.dd2007.app.wuguanbang2022.view.dialog.LoadingDialog;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.rwl.utilstool.DataTool;
import com.rwl.utilstool.GsonU;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * 巡逻地点详情：拍照/录像、填写巡逻结果后提交
 */
public class WaitPatrolledDetailsActivity extends BaseActivity<WaitPatrolledDetailsPresenter>
        implements WaitPatrolledDetailsContract.View, View.OnClickListener {

    /**
     * Request code of the capture screen; VideoRecordingActivity also hands it back as the
     * result code of a photo.
     */
    private static final int REQUEST_MEDIA = 1000;
    /**
     * Request code of the personnel picker (上报人).
     */
    private static final int REQUEST_REPORTER = 12580;

    @BindView(R.id.rv_wait_patrolled_details)
    RecyclerView rv_wait_patrolled_details;
    @BindView(R.id.rv_wait_patrolled_details_photo)
    RecyclerView rv_wait_patrolled_details_photo;
    @BindView(R.id.tv_wait_patrolled_details_success)
    TextView tv_wait_patrolled_details_success;
    @BindView(R.id.rg_ys_result)
    RadioGroup rg_ys_result;
    @BindView(R.id.rb_ys_no)
    RadioButton rb_ys_no;
    @BindView(R.id.rb_ys_yes)
    RadioButton rb_ys_yes;
    @BindView(R.id.edt_ipshuomingtext)
    EditText edt_ipshuomingtext;
    /**
     * Tapping it opens the personnel picker, and it then shows the chosen reporter's name.
     */
    @BindView(R.id.tv_reported_name)
    TextView tv_reported_name;
    @BindView(R.id.switch_result)
    Switch switch_result;  //巡逻结果
    @BindView(R.id.ll_patrol_result)
    View ll_patrol_result; //异常时填写的内容
    /**
     * Shown or hidden only by the subTaskStatus block in initData.
     */
    @BindView(R.id.ll_not_upload)
    View ll_not_upload;

    /**
     * Lists the place's info as name/value rows, built once in initData.
     */
    private WaitPatrolledDetailsAdapter adapter;
    /**
     * Created in infoPatrolSub and used afterwards by initData and onActivityResult. It is null
     * before infoPatrolSub runs.
     */
    private GridImageAdapter imageAdapter;
    /**
     * Set once in initData, which finishes the screen if it is still empty. Every later method
     * reads it without a null check.
     */
    private WaitPatrolledListEntity entity;

    /**
     * The grid's list, handed to imageAdapter by setList. Mime type 1 is a photo and 2 a video,
     * and a path may be a server URL or a local file.
     */
    private List<LocalMedia> selectList = new ArrayList<>();
    /**
     * Filled during a submit, one entry per media item. Its size against selectList's size tells
     * when every upload has answered.
     */
    private List<UploadSuccessEntity> uploadSuccessEntities = new ArrayList<>();
    private int maxSelectNum = 6;//最大选择数
    // 是否提交工单：2-是，1-否
    private int isSubmitOrder = 2;
    // 巡逻结果：1-正常，2-异常
    private int patrolResult = 1;

    /**
     * Empty until a reporter is picked. An abnormal result cannot be submitted while the id is
     * empty.
     */
    private String managerUserId = "";
    private String managerUserName = "";

    /**
     * Builds the Dagger component, which injects mPresenter for the upload and submit calls.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerWaitPatrolledDetailsComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_wait_patrolled_details;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTopTitle("地点详情");
        // The lists and the scanner put the place as "entity"; a scan that found exactly one place
        // puts the whole response as "entityBaseResponse", whose single item is parsed the same
        // way WaitPatrolledListActivity parses its items.
        entity = (WaitPatrolledListEntity) getIntent().getSerializableExtra("entity");
        if (DataTool.isEmpty(entity) && DataTool.isNotEmpty(getIntent().getSerializableExtra("entityBaseResponse"))) {
            BaseResponse response = (BaseResponse) getIntent().getSerializableExtra("entityBaseResponse");
            List listData = (List) response.getData();
            if (DataTool.isNotEmpty(listData)) {
                // Converts the list item to JSON and back, so that whatever type the response list
                // holds becomes a WaitPatrolledListEntity.
                String json = GsonU.getInstance().getJsonStringByEntity(listData.get(0));
                entity = GsonU.getInstance().parseToT(json, WaitPatrolledListEntity.class);
            }
        }
        if (DataTool.isEmpty(entity)) {
            showMessage("暂无数据");
            killMyself();
            return;
        }

        rv_wait_patrolled_details.setLayoutManager(new LinearLayoutManager(this));
        adapter = new WaitPatrolledDetailsAdapter(this);
        rv_wait_patrolled_details.setAdapter(adapter);
        // Patrol status 1 shows the hour range, 2 the full start-end time, any other an empty time.
        String patrolTime = "";
        if (entity.getPatrolStatus() == 1) {
            patrolTime = entity.getStartEndHourTime();
        } else if (entity.getPatrolStatus() == 2) {
            patrolTime = entity.getStartEndTime();
        }
        // names and values pair up by index, so both arrays must keep the same length and order.
        String[] names = {"地点名称", "地点编号", "巡逻时间", "巡逻要求", "是否拍照"};
        String[] values = {
                DataTool.isNotStringEmpty(entity.getPlaceName()),
                DataTool.isNotStringEmpty(entity.getPlaceNo()),
                DataTool.isNotStringEmpty(patrolTime),
                DataTool.isNotStringEmpty(entity.getPlaceRequire()),
                // isPhoto 2 means a photo is required, the value the submit checks test.
                entity.getIsPhoto() == 2 ? "是" : "否"};
        List<StripeEntity> data = new ArrayList<>();
        for (int i = 0; i < names.length; i++) {
            StripeEntity stripeEntity = new StripeEntity();
            stripeEntity.setName(names[i]);
            stripeEntity.setValue(values[i]);
            data.add(stripeEntity);
        }
        adapter.setNewData(data);

        // patrolResult 2 means abnormal: the switch is on and the explanation panel shows.
        if (entity.getPatrolResult() == 2) {
            switch_result.setChecked(true);
            ll_patrol_result.setVisibility(View.VISIBLE);
            patrolResult = 2;
        } else {
            switch_result.setChecked(false);
            ll_patrol_result.setVisibility(View.GONE);
            patrolResult = 1;
        }
        // Creates imageAdapter, which the status block below uses.
        infoPatrolSub();

        // subTaskStatus 1 stays editable only when getShowBtn is true; status 2 only hides the
        // input panel; any other status is read-only with submit hidden.
        if (entity.getSubTaskStatus() == 1) {
            // Boolean.TRUE.equals treats a null getShowBtn as false, which takes the read-only
            // branch.
            if (Boolean.TRUE.equals(entity.getShowBtn())) {
                tv_wait_patrolled_details_success.setVisibility(View.VISIBLE);
                ll_not_upload.setVisibility(View.VISIBLE);
            } else {
                imageAdapter.setSelectMax(0);
                imageAdapter.setShowX(false);
                edt_ipshuomingtext.setEnabled(false);
                switch_result.setEnabled(false);
                rb_ys_yes.setEnabled(false);
                rb_ys_no.setEnabled(false);
                tv_wait_patrolled_details_success.setVisibility(View.GONE);
                ll_not_upload.setVisibility(View.GONE);
            }
        } else if (entity.getSubTaskStatus() == 2) {
            ll_not_upload.setVisibility(View.GONE);
        } else {
            // Unlike the hidden-button branch, this one also disables the reporter field, and it
            // leaves ll_not_upload as the layout set it.
            switch_result.setEnabled(false);
            edt_ipshuomingtext.setEnabled(false);
            rb_ys_yes.setEnabled(false);
            rb_ys_no.setEnabled(false);
            imageAdapter.setSelectMax(0);
            imageAdapter.setShowX(false);
            tv_reported_name.setEnabled(false);
            tv_wait_patrolled_details_success.setVisibility(View.GONE);
        }
        // Submit starts disabled; isNotTiJiao enables it when the loaded data already meets the rules.
        tv_wait_patrolled_details_success.setBackgroundResource(R.drawable.shape_solid_no_primary_radius4);
        tv_wait_patrolled_details_success.setEnabled(false);
        initListener();
        // Runs after initListener, so the loaded result, photos and text decide the first enabled
        // state of submit.
        isNotTiJiao();
    }

    /**
     * 巡逻照片/视频
     */
    private void infoPatrolSub() {
        rv_wait_patrolled_details_photo.setLayoutManager(new GridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false));
        imageAdapter = new GridImageAdapter(this, onAddPicClickListener, REQUEST_MEDIA);
        imageAdapter.setOnItemClickListener(new GridImageAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View v) {
                //打开大图
                LocalMedia media = selectList.get(position);
                Bundle bundle = new Bundle();
                // The path may be a server URL or a local file, and type tells ImageShowActivity
                // whether to show a photo or a video.
                bundle.putString("imageUrl", media.getCompressPath());
                bundle.putInt("type", media.getMimeType());
                launchActivity(ImageShowActivity.class, bundle);
            }
        });
        imageAdapter.setOnItemDelClickListener(new GridImageAdapter.OnItemDelClickListener() {
            @Override
            public void onItemClick(int position, View v) {
                String path = selectList.get(position).getCompressPath();
                // Walk backwards so removing j-1 never shifts an entry not checked yet.
                for (int j = uploadSuccessEntities.size(); j > 0; j--) {
                    // Entries are matched by a url equal to the item's path, so only links
                    // collected for this item are dropped.
                    if (DataTool.isNotEmpty(path) && path.equals(uploadSuccessEntities.get(j - 1).getUrl())) {
                        uploadSuccessEntities.remove(j - 1);
                    }
                }
                // Removal comes after the loop because path was read from this item.
                selectList.remove(position);
                imageAdapter.notifyItemRemoved(position);
                isNotTiJiao();
            }
        });

        List<PatrolSubSourceVOSDTO> sources = entity.getPatrolSubSourceVOS();
        if (DataTool.isNotEmpty(sources)) {
            for (int i = 0; i < sources.size(); i++) {
                LocalMedia localMedia = new LocalMedia();
                // sourceType 1 is a photo, 2 a video: the same codes as the mime types.
                if (sources.get(i).getSourceType() == 1) {
                    localMedia.setMimeType(1);
                } else if (sources.get(i).getSourceType() == 2) {
                    localMedia.setMimeType(2);
                }
                localMedia.setCompressPath(sources.get(i).getSourceUrl());
                // Sources without a URL are skipped, so selectList may hold fewer items than
                // sources.
                if (DataTool.isNotEmpty(localMedia.getCompressPath())) {
                    selectList.add(localMedia);
                }
            }
        }
        // The delete marker shows only when nothing came from the server.
        imageAdapter.setShowX(selectList.size() <= 0);
        imageAdapter.setList(selectList);
        imageAdapter.setSelectMax(maxSelectNum);
        rv_wait_patrolled_details_photo.setAdapter(imageAdapter);
    }

    public void initListener() {
        // Only the two known ids change isSubmitOrder. The value is read only when tijiao runs
        // with the abnormal panel visible.
        rg_ys_result.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int radioId) {
                if (radioId == R.id.rb_ys_yes) {
                    isSubmitOrder = 2;
                } else if (radioId == R.id.rb_ys_no) {
                    isSubmitOrder = 1;
                }
            }
        });

        edt_ipshuomingtext.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // An abnormal result needs a non-empty explanation, so submit is rechecked on every edit.
                isNotTiJiao();
            }
        });
    }

    @OnClick({R.id.tv_wait_patrolled_details_success, R.id.tv_reported_name, R.id.switch_result})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_wait_patrolled_details_success: //提交
                // Repeats the photo rule that isNotTiJiao already uses to disable the button.
                if (entity.getIsPhoto() == 2 && selectList.size() <= 0) {
                    showMessage("请拍照");
                    return;
                }
                if (selectList.size() > 0) {
                    // Server paths are recorded at once; local files are uploaded and come back
                    // through backToFileLink, which submits once every file has its link.
                    for (int i = 0; i < selectList.size(); i++) {
                        String path = selectList.get(i).getCompressPath();
                        // Any path containing "http" counts as already on the server and is not
                        // uploaded.
                        if (path.contains("http")) {
                            UploadSuccessEntity uploadEntity = new UploadSuccessEntity();
                            uploadEntity.setUrl(path);
                            uploadEntity.setFileType(selectList.get(i).getMimeType());
                            // Goes straight into the callback. When every item is a server URL,
                            // tijiao runs inside this loop on the last item.
                            backToFileLink(uploadEntity);
                        } else {
                            File file = new File(path);
                            // Uploads the file as a multipart form with placeId and projectId. The
                            // link arrives later through backToFileLink, and only the count
                            // matters, not the order of arrival.
                            mPresenter.backToFileLink(entity.getPlaceId(), new MultipartBody.Builder().setType(MultipartBody.FORM)
                                    .addFormDataPart("placeId", DataTool.isNotStringEmpty(entity.getPlaceId()))
                                    .addFormDataPart("projectId", DataTool.isNotStringEmpty(AppInfo.getProjectEntity().getProjectId()))
                                    .addFormDataPart("multipartFile", file.getName(),
                                            RequestBody.create(MediaType.parse(GridImageAdapter.fileToType(file)), file))
                                    .build());
                        }
                    }
                } else {
                    // Without any media the result is sent at once, which submit allows only when
                    // no photo is required.
                    tijiao();
                }
                break;
            case R.id.tv_reported_name: //上报人
                // The chosen person comes back in onActivityResult under REQUEST_REPORTER.
                Intent intent = new Intent(this, PersonnelSelectionActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("selectType", "patrol");
                intent.putExtras(bundle);
                startActivityForResult(intent, REQUEST_REPORTER);
                break;
            case R.id.switch_result:
                // The switch has already toggled when the click arrives.
                if (switch_result.isChecked()) {
                    ll_patrol_result.setVisibility(View.VISIBLE);
                    patrolResult = 2;
                } else {
                    ll_patrol_result.setVisibility(View.GONE);
                    patrolResult = 1;
                }
                isNotTiJiao();
                break;
        }
    }

    /**
     * 提交巡逻结果
     */
    public void tijiao() {
        // Reads the current explanation text, which is sent even for a normal result.
        String errorInfo = edt_ipshuomingtext.getText().toString();
        // An abnormal result without text sends nothing; isNotTiJiao keeps submit disabled then.
        if (patrolResult == 2 && DataTool.isEmpty(errorInfo)) {
            return;
        }
        // Starts from BaseMap's shared fields and adds this submit's values.
        Map<String, Object> objectMap = BaseMap.getInstance().getBaseMap();
        objectMap.put("errorInfo", errorInfo);  //异常说明
        objectMap.put("managerUserId", managerUserId);
        objectMap.put("managerUserName", managerUserName);
        // Sent as the string "1" or "2".
        objectMap.put("patrolResult", patrolResult + "");
        objectMap.put("projectId", AppInfo.getProjectEntity().getProjectId());
        objectMap.put("subTaskId", entity.getTaskSubId());
        // submitOrder is sent only while the abnormal panel shows.
        if (ll_patrol_result.getVisibility() == View.VISIBLE) {
            objectMap.put("submitOrder", isSubmitOrder + "");
        }
        if (uploadSuccessEntities.size() > 0) {
            List<Map<String, Object>> sourceIdList = new ArrayList<>();
            for (int i = 0; i < uploadSuccessEntities.size(); i++) {
                UploadSuccessEntity uploadEntity = uploadSuccessEntities.get(i);
                // Entries without a fileType are left out of the list sent.
                if (DataTool.isNotEmpty(uploadEntity) && DataTool.isNotEmpty(uploadEntity.getFileType())) {
                    Map<String, Object> montMap = new HashMap<>();
                    montMap.put("fileType", uploadEntity.getFileType());
                    montMap.put("link", uploadEntity.getLink());
                    montMap.put("url", uploadEntity.getUrl());
                    sourceIdList.add(montMap);
                }
            }
            objectMap.put("urlAndFileTypeList", sourceIdList);
        }
        // Cleared so a repeated submit collects every link again instead of sending them twice.
        uploadSuccessEntities.clear();

        // The presenter answers through onlineUploadTaskSubInfo.
        mPresenter.listAppPlaceWait(entity.getMainId(), objectMap);
    }

    @Override
    public void backToFileLink(UploadSuccessEntity url) {
        // Called once per media item, either directly for server URLs or by the presenter after
        // each upload.
        uploadSuccessEntities.add(url);
        // Sent once every photo has its link, e.g. on the second result for two photos.
        if (uploadSuccessEntities.size() == selectList.size()) {
            tijiao();
        }
    }

    /**
     * The screen closes after a successful submit; the place list reloads when it resumes.
     */
    @Override
    public void onlineUploadTaskSubInfo(boolean isSuccess) {
        // finish() runs whatever isSuccess holds.
        finish();
    }

    /**
     * 添加图片/视频
     */
    private GridImageAdapter.onAddPicClickListener onAddPicClickListener = new GridImageAdapter.onAddPicClickListener() {
        @Override
        public void onAddPicClick(int type) {
            Intent intent = new Intent(WaitPatrolledDetailsActivity.this, VideoRecordingActivity.class);
            Bundle bundle = new Bundle();
            bundle.putSerializable("entity", entity);
            bundle.putInt("type", type);
            // Only one video per place: once the grid holds one, the capture screen takes photos only.
            for (int i = 0; i < selectList.size(); i++) {
                if (selectList.get(i).getMimeType() == 2) {
                    // The key is set only when a video already exists. Otherwise it stays absent,
                    // and the capture screen falls back to its own default.
                    bundle.putBoolean("isVideo", false);
                }
            }
            intent.putExtras(bundle);
            startActivityForResult(intent, type);
        }
    };

    /**
     * 处理拍摄返回的图片/视频以及人员选择结果
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled capture or pick comes back without data and is ignored.
        if (requestCode == REQUEST_MEDIA) {
            // The result code is not checked; only the presence of data and a "params" path
            // decides.
            if (DataTool.isNotEmpty(data) && DataTool.isNotEmpty(data.getStringExtra("params"))) {
                LocalMedia localMedia = new LocalMedia();
                localMedia.setCompressPath(data.getStringExtra("params"));
                // A video is stored as mime type 2, a photo as 1.
                localMedia.setMimeType(data.getBooleanExtra("isVideo", false) ? 2 : 1);
                // Restores the grid limit before the new item is added.
                imageAdapter.setSelectMax(maxSelectNum);
                selectList.add(localMedia);
                imageAdapter.setList(selectList);
                imageAdapter.notifyDataSetChanged();
                isNotTiJiao();
            }
        } else if (requestCode == REQUEST_REPORTER) {
            if (DataTool.isNotEmpty(data)) {
                //上报人
                managerUserName = DataTool.isNotStringEmpty(data.getStringExtra("strNodesName"));
                managerUserId = DataTool.isNotStringEmpty(data.getStringExtra("strNodesId"));
                tv_reported_name.setText(managerUserName);
                isNotTiJiao();
            }
        }
    }

    /**
     * Enables submit when the form may be sent: a normal result needs only the required photo
     * (isPhoto 2); an abnormal one also needs a reporter and an explanation.
     */
    public void isNotTiJiao() {
        // For example, a normal result with isPhoto 2 and no media gives false, and adding one
        // photo gives true. An abnormal result with a photo and text but no reporter stays false.
        boolean enable;
        if (patrolResult == 1) {
            enable = entity.getIsPhoto() != 2 || selectList.size() != 0;
        } else if (patrolResult == 2) {
            enable = managerUserId.length() > 0
                    && edt_ipshuomingtext.getText().toString().length() > 0
                    && (entity.getIsPhoto() != 2 || selectList.size() != 0);
        } else {
            // Any other value of patrolResult disables submit.
            enable = false;
        }
        tv_wait_patrolled_details_success.setBackgroundResource(enable
                ? R.drawable.shape_solid_primary_radius4 : R.drawable.shape_solid_no_primary_radius4);
        tv_wait_patrolled_details_success.setEnabled(enable);
    }

    @Override
    public void onRefreshing() {

    }

    @Override
    public void showLoading() {
        // Shows the dialog only while the activity is alive, so a late call after finish does
        // nothing.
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
        // Hides the loading dialog so it is not left showing when the screen leaves the
        // foreground.
        hideLoading();
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Throws on a null message before the snackbar is shown.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Class<?> clazz, @Nullable Bundle bundle) {
        Intent intent = new Intent();
        intent.setClass(this, clazz);
        // The bundle is optional, and a null bundle starts the activity with no extras.
        if (bundle != null) intent.putExtras(bundle);
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }
}
