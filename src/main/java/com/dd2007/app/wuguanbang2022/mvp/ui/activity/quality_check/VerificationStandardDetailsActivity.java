/*
 * Shows one quality-check standard, lets the inspector mark it as met or not met, and saves the
 * result. initData reads the launch extras, asks the presenter for the saved result, and sets up
 * two lists: rows of rectification issues and a grid of attachment photos. The presenter calls
 * back into qualityTaskResult with the loaded entity and into backToFileLink after each photo
 * upload. onActivityResult turns camera and person-picker results into uploads or row edits. The
 * dto and getPosition fields remember the row last touched, so results that arrive later are
 * written back to that row.
 */
package com.dd2007.app.wuguanbang2022.mvp.ui.activity.quality_check;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.blankj.utilcode.util.ActivityUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dd2007.app.wuguanbang2022.R;
import com.dd2007.app.wuguanbang2022.app.AppInfo;
import com.dd2007.app.wuguanbang2022.di.component.DaggerVerificationStandardDetailsComponent;
import com.dd2007.app.wuguanbang2022.mvp.contract.VerificationStandardDetailsContract;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.BaseMap;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.LocalMedia;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.QuestionParamVOListDTO;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.RectMainVOListDTO;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.RectSourceVOListDTO;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.UploadSuccessEntity;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.VerificationStandardDetailsEntity;
import com.dd2007.app.wuguanbang2022.mvp.presenter.VerificationStandardDetailsPresenter;
import com.dd2007.app.wuguanbang2022.mvp.ui.activity.ImageShowActivity;
import com.dd2007.app.wuguanbang2022.mvp.ui.activity.PersonnelSelectionActivity;
import com.dd2007.app.wuguanbang2022.mvp.ui.adapter.GridImageAdapter;
import com.dd2007.app.wuguanbang2022.mvp.ui.adapter.VerificationStandardDetailsAdapter;
import com.dd2007.app.wuguanbang2022.open_gl_video.ui.VideoRecordingActivity;
import com.dd2007.app.wuguanbang2022.view.dialog.LoadingDialog;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.rwl.utilstool.DataTool;
import com.rwl.utilstool.TimeUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Implements the contract's View so the presenter can push loading state, messages and data back,
 * and acts as its own OnClickListener for the switch and the two buttons.
 */
public class VerificationStandardDetailsActivity extends BaseActivity<VerificationStandardDetailsPresenter> implements VerificationStandardDetailsContract.View, View.OnClickListener {
    @BindView(R.id.txt_verification_details_title)
    TextView txt_verification_details_title;
    @BindView(R.id.rv_verification_details_show_photo)
    RecyclerView rv_verification_details_show_photo;
    @BindView(R.id.switch_result)
    Switch switch_result;
    @BindView(R.id.rv_show_gone)
    RecyclerView rv_show_gone;
    @BindView(R.id.tv_verification_details_success)
    View tv_verification_details_success;
    @BindView(R.id.rv_verification_details_photo)
    RecyclerView rv_verification_details_photo;
    @BindView(R.id.ll_rv_verification_details_photo_gone)
    View ll_rv_verification_details_photo_gone;
    @BindView(R.id.txt_verification_details_new_question)
    TextView txt_verification_details_new_question;

    /**
     * True when opened read-only: the photo cap becomes 0, the submit view is hidden and the
     * switch is locked.
     */
    private boolean isShow;
    /**
     * mainDtlId is used three ways: to load the result, as taskDtlId in the save body, and as each
     * question's taskDtlRulesId. getMainId is copied into each question's mainId.
     */
    private String mainDtlId, managerUserName, managerUserId, getMainId;
    private VerificationStandardDetailsAdapter adapter;
    private VerificationStandardDetailsEntity getEntity;
    private GridImageAdapter imageAdapter;
    /**
     * Photo cap handed to the grid adapter: 0 in read-only mode, 3 when editing.
     */
    private int imageNum;
    /**
     * Index of the row last touched by a row callback. Picker and upload results are written to
     * this index, so it must still point at that row when the result returns.
     */
    private int getPosition;
    /**
     * Item of the row last touched. The person-picker result in onActivityResult writes the chosen
     * person onto it.
     */
    private RectMainVOListDTO dto;

    /**
     * Body for saveCheckResultQuestion. Keys are overwritten on each submit, and questionParam is
     * removed first so a 'met' result does not resend rows from an earlier submit.
     */
    private HashMap<String, Object> objectHashMap = BaseMap.getInstance().getBaseMap();
    /**
     * 1 means the standard is met, 2 means it is not. It follows the switch and is sent as
     * isStandard.
     */
    private int patrolResult;
    @Override
    protected void onPause() {
        super.onPause();
        hideLoading();
    }
    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Fills mPresenter, which initData calls right away.
        DaggerVerificationStandardDetailsComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTopTitle("标准详情");
        Intent intent = getIntent();
        isShow = intent.getBooleanExtra("show", false);
        mainDtlId = intent.getStringExtra("mainDtlId");
        getMainId = intent.getStringExtra("getMainId");
        // The reply lands in qualityTaskResult, which uses adapter and imageAdapter; both are
        // created further down in this method.
        mPresenter.qualityTaskResult(mainDtlId);
        rv_show_gone.setLayoutManager(new LinearLayoutManager(this));
        adapter = new VerificationStandardDetailsAdapter(this, this);
        // Text typed into a row is stored straight into that row's item, so the submit handler
        // reads it from adapter data without touching the views.
        adapter.setOnPriceFillListener(new VerificationStandardDetailsAdapter.OnPriceFillListener() {
            @Override
            public void setDescription(int position, String description) {
                dto = adapter.getData().get(position);
                getPosition = position;
                dto.setDescription(description);
            }

            @Override
            public void setDetailsDirections(int position, String penaltyScore) {
                dto = adapter.getData().get(position);
                getPosition = position;
                dto.setPenaltyScore(penaltyScore);
            }
        });
        rv_show_gone.setAdapter(adapter);
        adapter.setShow(isShow);
        // Read-only mode. For example, with show=true the grid accepts 0 new photos and the switch
        // cannot be toggled.
        if (isShow) {
            imageNum = 0;
            tv_verification_details_success.setVisibility(View.GONE);
            switch_result.setEnabled(false);
        } else {
            imageNum = 3;
            switch_result.setEnabled(true);
            tv_verification_details_success.setVisibility(View.VISIBLE);
        }
        rv_verification_details_photo.setLayoutManager(new GridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false));

        // The add tile opens the recorder in photo mode (isVideo false) with request 1001. The
        // file path comes back in onActivityResult and is uploaded there.
        imageAdapter = new GridImageAdapter(this, new GridImageAdapter.onAddPicClickListener() {
            @Override
            public void onAddPicClick(int position) {
                Intent intent = new Intent(VerificationStandardDetailsActivity.this, VideoRecordingActivity.class);
                Bundle bundle = new Bundle();
                bundle.putBoolean("isVideo", false);
                intent.putExtras(bundle);
                startActivityForResult(intent, 1001);
            }
        }, 1001, true);
        imageAdapter.setOnItemClickListener(new GridImageAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View v) {
                //图片预览
                LocalMedia localMedia = selectList.get(position);
                Bundle bundle = new Bundle();
                bundle.putString("imageUrl", localMedia.getCompressPath());
                bundle.putInt("type", localMedia.getMimeType());
                launchActivity(ImageShowActivity.class, bundle);
            }
        });
        imageAdapter.setOnItemDelClickListener(new GridImageAdapter.OnItemDelClickListener() {
            @Override
            public void onItemClick(int position, View v) {
                // Removes the photo from the backing list first, so the grid and the submitted
                // resultUrls stay in step.
                selectList.remove(position);
                imageAdapter.notifyItemRemoved(position);
            }
        });
        imageAdapter.setSelectMax(imageNum);
        imageAdapter.setList(selectList);
        rv_verification_details_photo.setAdapter(imageAdapter);
        initListener();
    }

    /**
     * Backs the photo grid. Each entry's compressPath is a server URL, taken either from the
     * loaded sources or from an upload reply. The submit handler sends these as resultUrls.
     */
    private List<LocalMedia> selectList = new ArrayList<>();

    public void initListener() {
        switch_result.setOnClickListener(this);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapters, @NonNull View view, int position) {
                // The row and index are recorded before branching, so the person-picker result
                // later lands on this row.
                dto = (RectMainVOListDTO) adapters.getData().get(position);
                getPosition = position;
                if (view.getId() == R.id.txt_verification_details_delete) {
                    //删除
                    adapters.remove(position);
                } else if (view.getId() == R.id.self_verification_details_people) {
                    //整改人
                    Intent intent = new Intent();
                    Bundle bundle = new Bundle();
                    intent.setClass(VerificationStandardDetailsActivity.this, PersonnelSelectionActivity.class);
                    bundle.putString("selectType", "quality");
                    bundle.putBoolean("Radio", true);
                    intent.putExtras(bundle);
                    // Single-choice person picker. Its result returns under request 12580 with the
                    // name and id extras.
                    startActivityForResult(intent, 12580);
                } else if (view.getId() == R.id.self_verification_details_time) {
                    //整改时间
                    TimePickerBuilder builder = new TimePickerBuilder(VerificationStandardDetailsActivity.this, new OnTimeSelectListener() {
                        @Override
                        public void onTimeSelect(Date date, View v) {
                            String getTime = TimeUtil.date2String(date);
                            dto.setEndTime(getTime);
                            adapters.notifyItemChanged(position);
                        }
                    });
                    // Picks year through minute with no seconds. The range starts now with no end,
                    // so past times cannot be chosen. The chosen Date is formatted by
                    // TimeUtil.date2String into the row's endTime, and that row is redrawn.
                    builder.setType(new boolean[]{true, true, true, true, true, false});
                    builder.setLabel("年", "月", "日", "时", "分", "秒");
                    Calendar calendar = Calendar.getInstance();
                    builder.setRangDate(calendar, null);
                    builder.build().show();
                }
            }
        });
    }


    @Override
    public void qualityTaskResult(VerificationStandardDetailsEntity dtoEntity) {
        // Nothing changes on screen if the entity is empty.
        if (DataTool.isNotEmpty(dtoEntity)) {
            getEntity = dtoEntity;
            txt_verification_details_title.setText("标准细则：" + dtoEntity.getStandardRule());
            // isStandard 2 means the standard was not met. The saved issue rows are shown, and the
            // 'new question' button appears only when editing. Any other value shows the
            // attachment grid instead.
            if (dtoEntity.getIsStandard() == 2) {
                patrolResult = 2;
                switch_result.setChecked(true);
                adapter.setNewData(dtoEntity.getRectMainVOList());
                rv_show_gone.setVisibility(View.VISIBLE);
                if (!isShow) {
                    txt_verification_details_new_question.setVisibility(View.VISIBLE);
                }
                ll_rv_verification_details_photo_gone.setVisibility(View.GONE);
            } else {
                patrolResult = 1;
                switch_result.setChecked(false);
                rv_show_gone.setVisibility(View.GONE);
                txt_verification_details_new_question.setVisibility(View.GONE);
                ll_rv_verification_details_photo_gone.setVisibility(View.VISIBLE);
                // Each saved source URL becomes a grid entry, with the URL put in compressPath,
                // which is the field the preview and submit read.
                for (int i = 0; i < dtoEntity.getStandardSourceVOList().size(); i++) {
                    LocalMedia localMedia = new LocalMedia();
                    localMedia.setCompressPath(dtoEntity.getStandardSourceVOList().get(i).getSourceUrl());
                    selectList.add(localMedia);
                }
                imageAdapter.setList(selectList);
            }
        }
    }

    @Override
    public void backToFileLink(UploadSuccessEntity file, int requestCode) {
        // Upload replies are routed by the request code given with the upload. 1001 adds the URL
        // to the attachment grid; 1021 appends it to the photos of the row at getPosition,
        // creating that list when the row has none.
        if (requestCode == 1001) {
            LocalMedia localMedia = new LocalMedia();
            localMedia.setCompressPath(file.getUrl());
            selectList.add(localMedia);
            imageAdapter.setList(selectList);
        } else if (requestCode == 1021) {
            RectSourceVOListDTO photo = new RectSourceVOListDTO();
            photo.setSourceUrl(file.getUrl());
            if (DataTool.isNotEmpty(adapter.getData().get(getPosition).getRectSourceVOList())) {
                adapter.getData().get(getPosition).getRectSourceVOList().add(photo);
            } else {
                List<RectSourceVOListDTO> photos = new ArrayList<>();
                photos.add(photo);
                adapter.getData().get(getPosition).setRectSourceVOList(photos);
            }
            adapter.notifyItemChanged(getPosition);
        }
    }


    @Override
    public void showLoading() {
        // Skips showing the dialog once the activity is finishing or destroyed, since a dialog
        // cannot attach to a dead window.
        if (ActivityUtils.isActivityAlive(this)) {
            LoadingDialog.getInstance(this).show();//显示loading
        }
    }

    @Override
    public void hideLoading() {
        LoadingDialog.dialogDismiss();//隐藏loading
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Class<?> clzz, @Nullable Bundle bundle) {
        Intent intent = new Intent();
        intent.setClass(this, clzz);
        if (bundle != null) intent.putExtras(bundle);
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    @OnClick({R.id.switch_result, R.id.tv_verification_details_success, R.id.txt_verification_details_new_question})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.switch_result:
                // isChecked already reflects the new state when this click arrives.
                if (switch_result.isChecked()) {
                    rv_show_gone.setVisibility(View.VISIBLE);
                    txt_verification_details_new_question.setVisibility(View.VISIBLE);
                    patrolResult = 2;
                    // Turning the switch on with no rows seeds one blank row so there is something
                    // to fill in. The row's deduction points come from the loaded entity when
                    // there is one.
                    if (DataTool.isEmpty(adapter.getData())) {
                        RectMainVOListDTO dto = new RectMainVOListDTO();
                        if (DataTool.isNotEmpty(getEntity)) {
                            dto.setDeductionPoints(DataTool.isNotStringEmpty(getEntity.getDeductionPoints()));
                        }
                        adapter.addData(dto);
                    }

                    ll_rv_verification_details_photo_gone.setVisibility(View.GONE);
                } else {
                    rv_show_gone.setVisibility(View.GONE);
                    txt_verification_details_new_question.setVisibility(View.GONE);
                    patrolResult = 1;
                    ll_rv_verification_details_photo_gone.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.tv_verification_details_success:
                // Builds one question entry per row, going from the last row to the first, so the
                // list is in reverse display order. Rows are only sent when the switch is on.
                objectHashMap.remove("questionParam");
                if (patrolResult == 2 && DataTool.isNotEmpty(adapter.getData())) {
                    List<QuestionParamVOListDTO> list = new ArrayList<>();
                    for (int i = adapter.getData().size() - 1; i >= 0; i--) {
                        RectMainVOListDTO dto = adapter.getData().get(i);
                        QuestionParamVOListDTO dtos = new QuestionParamVOListDTO();
                        dtos.setEndTime(dto.getEndTime());
                        dtos.setDescription(dto.getDescription());
                        dtos.setTaskDtlRulesId(mainDtlId);
                        dtos.setPenaltyScore(dto.getPenaltyScore());
                        dtos.setRectificationId(dto.getRectificationId());
                        dtos.setRectificationName(dto.getRectificationName());
                        // Project id and name come from the currently selected project in AppInfo,
                        // not from the loaded entity.
                        dtos.setProjectId(AppInfo.getProjectEntity().getProjectId());
                        dtos.setProjectName(AppInfo.getProjectEntity().getProjectName());
                        dtos.setMainId(getMainId);
                        dtos.setRectificationType(1);
                        dtos.setStandardRules("");
                        // A row with no photos sends an empty list instead of null.
                        if (DataTool.isNotEmpty(dto.getRectSourceVOList())) {
                            List<String> fileUrl = new ArrayList<>();
                            for (int z = 0; z < dto.getRectSourceVOList().size(); z++) {
                                fileUrl.add(dto.getRectSourceVOList().get(z).getSourceUrl());
                            }
                            dtos.setImgUrl(fileUrl);
                        } else {
                            dtos.setImgUrl(new ArrayList<>());
                        }
                        list.add(dtos);
                    }
                    objectHashMap.put("questionParam", list);
                }
                objectHashMap.put("taskDtlId", mainDtlId);
                //标准附件
                if (DataTool.isNotEmpty(selectList)) {
                    List<String> fileUrl = new ArrayList<>();
                    for (int i = 0; i < selectList.size(); i++) {
                        fileUrl.add(selectList.get(i).getCompressPath());
                    }
                    objectHashMap.put("resultUrls", fileUrl);
                }
                objectHashMap.put("isStandard", patrolResult);
                mPresenter.saveCheckResultQuestion(objectHashMap);
                break;
            case R.id.txt_verification_details_new_question:
                RectMainVOListDTO dto = new RectMainVOListDTO();
                if (DataTool.isNotEmpty(getEntity)) {
                    dto.setDeductionPoints(DataTool.isNotStringEmpty(getEntity.getDeductionPoints()));
                }
                // Each tap appends a blank row at the end, seeded with the same deduction points
                // as the first row.
                adapter.addData(adapter.getData().size(), dto);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker or camera returns no data, and in that case nothing is done.
        if (DataTool.isEmpty(data)) {
            return;
        }
        if (requestCode == 12580) {
            managerUserName = data.getStringExtra("strNodesName");
            managerUserId = data.getStringExtra("strNodesId");
            // dto is null if no row was ever touched, and then the chosen person is only kept in
            // the manager fields.
            if (DataTool.isNotEmpty(dto)) {
                dto.setRectificationId(managerUserId);
                dto.setRectificationName(managerUserName);
                adapter.notifyItemChanged(getPosition);
            }
        } else if (requestCode == 1001) {
            String fileUrl = data.getStringExtra("params");
            File file = new File(fileUrl);
            MultipartBody body = new MultipartBody.Builder()
                    .setType(MultipartBody.FORM)
                    .addFormDataPart("projectId", DataTool.isNotStringEmpty(AppInfo.getProjectEntity().getProjectId()))
                    .addFormDataPart("multipartFile", file.getName(),
                            RequestBody.create(MediaType.parse("image/*"), file))
                    .build();
            mPresenter.backToFileLink(body, 1001);
            imageAdapter.notifyDataSetChanged();
        } else if (requestCode == 1021) {
            // The 1021 result carries the row index in pos, defaulting to 0. It sets getPosition,
            // so the uploaded photo is attached to that row.
            getPosition = data.getIntExtra("pos", 0);
            String fileUrl = data.getStringExtra("params");
            File file = new File(fileUrl);
            MultipartBody body = new MultipartBody.Builder()
                    .setType(MultipartBody.FORM)
                    .addFormDataPart("projectId", DataTool.isNotStringEmpty(AppInfo.getProjectEntity().getProjectId()))
                    .addFormDataPart("multipartFile", file.getName(),
                            RequestBody.create(MediaType.parse("image/*"), file))
                    .build();
            // The upload reply for this photo reaches backToFileLink as 1021 and is added to the
            // row at getPosition.
            mPresenter.backToFileLink(body, 1021);
            imageAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // Layout that holds every view bound by the ViewBinding class.
        return R.layout.activity_verification_standard_details;
    }

    @Override
    public void onRefreshing() {

    }
}
