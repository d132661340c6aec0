/*
 * Shows a single quality-check task and lets the user attach one photo or video, record problems
 * found, write an overview and submit the task. initData reads the task id and asks the presenter
 * for the task; qualityTaskInfo fills the info rows and any saved media, and it keeps the returned
 * entity that later clicks and checks read. The two screens started for a result come back through
 * onActivityResult: a recorded file is added to selectList and uploaded, and a question is added
 * to or replaced in list, after which the penalty total is summed again. After each change,
 * isNotTiJiao enables or disables the submit button, and onClick sends one of two presenter calls
 * depending on the task's result flag.
 */
package com.dd2007.app.wuguanbang2022.mvp.ui.activity.quality_check;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.internal.DebouncingOnClickListener;

import com.blankj.utilcode.util.ActivityUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dd2007.app.wuguanbang2022.R;
import com.dd2007.app.wuguanbang2022.app.AppInfo;
import com.dd2007.app.wuguanbang2022.di.component.DaggerCheckDetailsComponent;
import com.dd2007.app.wuguanbang2022.mvp.contract.CheckDetailsContract;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.BaseMap;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.CheckDetailsEntity;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.LocalMedia;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.MissionQualityEntity;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.SourceVODTO;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.StripeEntity;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.UploadSuccessEntity;
import com.dd2007.app.wuguanbang2022.mvp.presenter.CheckDetailsPresenter;
import com.dd2007.app.wuguanbang2022.mvp.ui.activity.ImageShowActivity;
import com.dd2007.app.wuguanbang2022.mvp.ui.adapter.GridImageAdapter;
import com.dd2007.app.wuguanbang2022.mvp.ui.adapter.MissionDetailsAdapter;
import com.dd2007.app.wuguanbang2022.mvp.ui.adapter.PatrolledSuccessAdapter;
import com.dd2007.app.wuguanbang2022.open_gl_video.ui.VideoRecordingActivity;
import com.dd2007.app.wuguanbang2022.view.LineControllerView;
import com.dd2007.app.wuguanbang2022.view.dialog.LoadingDialog;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.rwl.utilstool.DataTool;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class CheckDetailsActivity extends BaseActivity<CheckDetailsPresenter> implements CheckDetailsContract.View, View.OnClickListener {
    @BindView(R.id.self_check_details)
    LineControllerView self_check_details;
    @BindView(R.id.rv_check_details_top)
    RecyclerView rv_check_details_top;
    @BindView(R.id.rv_check_details_question)
    RecyclerView rv_new_question_question;
    @BindView(R.id.tv_check_details_success)
    TextView tv_check_details_success;
    @BindView(R.id.edt_check_details_measure)
    EditText edt_check_details_measure;
    @BindView(R.id.rv_check_details_photo)
    RecyclerView rv_check_details_photo;
    @BindView(R.id.txt_new_question)
    TextView txt_new_question;
    @BindView(R.id.txt_total_penalty)
    TextView txt_total_penalty;
    /**
     * Task id from the launching intent; it is sent to the presenter and passed on to the standard
     * and question screens.
     */
    private String mainId;
    private PatrolledSuccessAdapter adapter;
    private MissionDetailsAdapter detailsAdapter;
    private GridImageAdapter imageAdapter;
    /**
     * Question rows shown by detailsAdapter. Once the first question exists, index 0 is a header
     * row with no BaseMap, and rows 1 onward each hold the BaseMap returned by the question
     * screen.
     */
    List<MissionQualityEntity> list = new ArrayList<>();
    /**
     * Position of the last tapped question row; on return it is compared with the returned "pos"
     * to tell an edit from a new question.
     */
    private int pos;
    /**
     * Sum of penaltyScore over all question rows, computed again after each question result.
     */
    int score;
    private CheckDetailsEntity getCheckDetailsEntity;
    private HashMap<String, Object> stringMap;
    /**
     * Media shown in the photo grid; the same list instance is given to imageAdapter, so adds and
     * clears appear after a notify.
     */
    private List<LocalMedia> selectList = new ArrayList<>();
    private int maxSelectNum = 1;
    /**
     * Set when the standard page is opened and never reset, so every later restart reloads the
     * task.
     */
    private boolean isRefresh = false;


    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerCheckDetailsComponent//如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_check_details; //设置布局id
    }

    /**
     * 从核查标准页返回后重新加载任务详情
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        // The reload goes back through qualityTaskInfo, which replaces the stored entity and
        // clears selectList.
        if (isRefresh) {
            if (DataTool.isNotEmpty(mainId))
                mPresenter.qualityTaskInfo(mainId);
        }
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTopTitle("任务详情");

        mainId = getIntent().getStringExtra("mainId");
        // finish does not stop this method, so the message is still shown, and the return skips
        // the request and all view setup.
        if (DataTool.isEmpty(mainId)) {
            killMyself();
            showMessage("异常任务");
            return;
        }
        // The answer comes back in qualityTaskInfo, which fills adapter and imageAdapter.
        mPresenter.qualityTaskInfo(mainId);
        rv_check_details_top.setLayoutManager(new LinearLayoutManager(this));
        adapter = new PatrolledSuccessAdapter(this);
        rv_check_details_top.setAdapter(adapter);

        rv_check_details_photo.setLayoutManager(new GridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false));
        imageAdapter = new GridImageAdapter(this, new GridImageAdapter.onAddPicClickListener() {
            @Override
            public void onAddPicClick(int position) {
                // If any attached item is a video (mime type 2), the recorder receives
                // isVideo=false; otherwise the bundle is sent empty. The result comes back under
                // request code 1000.
                Intent intent = new Intent(CheckDetailsActivity.this, VideoRecordingActivity.class);
                Bundle bb = new Bundle();
                for (int i = 0; i < selectList.size(); i++) {
                    if (selectList.get(i).getMimeType() == 2) {
                        bb.putBoolean("isVideo", false);
                    }
                }
                intent.putExtras(bb);
                startActivityForResult(intent, 1000);
            }
        });
        imageAdapter.setOnItemDelClickListener(new GridImageAdapter.OnItemDelClickListener() {
            @Override
            public void onItemClick(int position, View item) {
                // Removing media can break the photo requirement, so the submit state is checked
                // again.
                selectList.remove(position);
                imageAdapter.notifyDataSetChanged();
                isNotTiJiao();
            }
        });
        imageAdapter.setOnItemClickListener(new GridImageAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View item) {
                LocalMedia mediaP = selectList.get(position);
                Bundle bundle = new Bundle();
                // compressPath holds either the recorder's local path or the server URL taken from
                // sourceVO.
                bundle.putString("imageUrl", mediaP.getCompressPath());
                bundle.putInt("type", mediaP.getMimeType());
                launchActivity(ImageShowActivity.class, bundle);
            }
        });
        imageAdapter.setList(selectList);
        // The grid accepts at most maxSelectNum items, which is 1.
        imageAdapter.setSelectMax(maxSelectNum);
        rv_check_details_photo.setAdapter(imageAdapter);

        rv_new_question_question.setLayoutManager(new LinearLayoutManager(this));
        detailsAdapter = new MissionDetailsAdapter(this);
        rv_new_question_question.setAdapter(detailsAdapter);

        initListener();
    }

    public void initListener() {
        self_check_details.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Marks that onRestart should reload the task once the standard page closes.
                isRefresh = true;
                Bundle bundle = new Bundle();
                bundle.putString("mainId", mainId);
                launchActivity(VerificationStandardActivity.class, bundle);
            }
        });

        edt_check_details_measure.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each edit of the overview text checks the submit state again.
                isNotTiJiao();
            }
        });

        detailsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                //这里的position从0开始
                MissionQualityEntity missionQualityEntity = (MissionQualityEntity) adapter.getData().get(position);
                // Both the stored pos and the extra "pos" hold this position, and onActivityResult
                // compares them. Tapping the header row sends 0, which is then treated as a new
                // question.
                pos = position;
                Intent intent = new Intent(CheckDetailsActivity.this, NewQuestionActivity.class);
                Bundle b = new Bundle();
                b.putString("mainId", getCheckDetailsEntity.getId());
                b.putString("projectId", getCheckDetailsEntity.getProjectId());
                b.putString("projectName", getCheckDetailsEntity.getProjectName());
                b.putSerializable("entity", missionQualityEntity);
                b.putInt("pos", pos);
                intent.putExtras(b);
                startActivityForResult(intent, 12580);
            }
        });
    }

    /**
     * Builds label/value rows in insertion order through the LinkedHashMap. When planLoop is 1
     * there is one date row; any other value gives a date range row plus a time range row.
     * Clearing selectList first makes a reload replace the media instead of adding to it, but the
     * question list is kept.
     */
    @Override
    public void qualityTaskInfo(CheckDetailsEntity result) {
        selectList.clear();
        getCheckDetailsEntity = result;
        // Shows the server's total; after any question result it is replaced by the locally summed
        // score.
        txt_total_penalty.setText("处罚总分：" + getCheckDetailsEntity.getTotalScore());
        Map<String, String> map = new LinkedHashMap<>();
        map.put("核查任务", DataTool.isNotStringEmpty(result.getTaskName()));
        if (result.getPlanLoop() == 1) {
            map.put("核查日期", DataTool.isNotStringEmpty(result.getOneDateTime()));
        } else {
            map.put("核查日期", DataTool.isNotStringEmpty(result.getStartEndDate()));
            map.put("核查时间", DataTool.isNotStringEmpty(result.getStartEndTime()));
        }
        map.put("项目名称", DataTool.isNotStringEmpty(result.getProjectName()));
        map.put("专业类型", DataTool.isNotStringEmpty(result.getProfessionalName()));
        map.put("核查人", DataTool.isNotStringEmpty(result.getCheckUserName()));
        map.put("核查说明", DataTool.isNotStringEmpty(result.getCheckIllustrate()));
        List<StripeEntity> entityList = new ArrayList<>();
        for (Map.Entry<String, String> entry : map.entrySet()) {
            String key = entry.getKey();
            String value = entry.getValue();
            StripeEntity entity = new StripeEntity();
            entity.setName(key);
            entity.setValue(value);
            entityList.add(entity);
        }
        adapter.setNewData(entityList);

        // The same result flag also chooses the submit call in onClick: false hides the standard
        // link and shows the new-question button, and true does the reverse.
        if (!result.getResult()) {
            self_check_details.setVisibility(View.GONE);
            txt_new_question.setVisibility(View.VISIBLE);
        } else {
            self_check_details.setVisibility(View.VISIBLE);
            txt_new_question.setVisibility(View.GONE);
        }

        // A source type of 2 gives mime type 2 and a type of 1 or null gives 1; any other value
        // leaves LocalMedia's default. The item is added only when its URL is non-empty.
        if (DataTool.isNotEmpty(result.getSourceVO())) {
            LocalMedia media = new LocalMedia();
            SourceVODTO sourceVO = result.getSourceVO();
            media.setCompressPath(sourceVO.getSourceUrl());
            if (DataTool.isNotEmpty(sourceVO.getSourceType())) {
                if (sourceVO.getSourceType() == 1) {
                    media.setMimeType(1);
                } else if (sourceVO.getSourceType() == 2) {
                    media.setMimeType(2);
                }
            } else {
                media.setMimeType(1);
            }
            if (DataTool.isNotEmpty(media.getCompressPath())) {
                selectList.add(media);
            }
            imageAdapter.setList(selectList);
            imageAdapter.notifyDataSetChanged();
        }
        isNotTiJiao();
    }

    @Override
    public void updateAppTaskDtlStatus() {
        killMyself();
    }

    @Override
    public void backToFileLink(UploadSuccessEntity result) {
        // The upload response is not read here; the media was already added to selectList before
        // the upload, so this call only redraws the grid.
        imageAdapter.setList(selectList);
        imageAdapter.notifyDataSetChanged();
    }

    @Override
    public void showLoading() {
        // Skips showing the dialog when this activity is no longer alive.
        if (ActivityUtils.isActivityAlive(this)) LoadingDialog.getInstance(this).show();
    }

    @Override
    public void hideLoading() {
        LoadingDialog.dialogDismiss();
    }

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

    @Override
    public void launchActivity(@NonNull Class<?> targetClz, @Nullable Bundle bundle) {
        Intent intent = new Intent();
        intent.setClass(this, targetClz);
        if (bundle != null) intent.putExtras(bundle);
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (DataTool.isEmpty(data)) {
            return;
        }
        if (DataTool.isNotEmpty(data)) {
            isNotTiJiao();
            // The recorder returns the file path in "params" and the kind of file in "isVideo".
            // The media is added locally first, then sent as a multipart form with the task id and
            // the projectId of AppInfo's current project, not the task's own projectId.
            if (requestCode == 1000) {
                LocalMedia media = new LocalMedia();
                media.setCompressPath(data.getStringExtra("params"));
                if (data.getBooleanExtra("isVideo", false)) {
                    media.setMimeType(2);
                } else {
                    media.setMimeType(1);
                }
                selectList.add(media);
                String compressPath = media.getCompressPath();
                File file = new File(compressPath);
                //问题提交 照片提交
                RequestBody requestBody = new MultipartBody.Builder()
                        .setType(MultipartBody.FORM)//表单类型
                        .addFormDataPart("mainId", getCheckDetailsEntity.getId())
                        .addFormDataPart("projectId", DataTool.isNotStringEmpty(AppInfo.getProjectEntity().getProjectId()))
                        .addFormDataPart("multipartFile", file.getName(), RequestBody.create(MediaType.parse("image/*"), file))
                        .build();
                mPresenter.backToFileLink(requestBody);
            } else if (requestCode == 12580) {
                // The returned BaseMap holds the question's fields, including "description" and
                // "penaltyScore"; "pos" is 0 when the question is new.
                BaseMap baseMap = (BaseMap) data.getSerializableExtra("stringMap");
                int rep = data.getIntExtra("pos", 0);
                stringMap = baseMap.getBaseMap();
                // A GONE list means no question has been added yet: the list is shown and gets the
                // header row at index 0 plus the question at index 1 with key "1", giving [header,
                // q1].
                if (rv_new_question_question.getVisibility() == View.GONE) {
                    rv_new_question_question.setVisibility(View.VISIBLE);
                    for (int i = 0; i < 2; i++) {
                        MissionQualityEntity details = new MissionQualityEntity();
                        if (i == 0) {
                            details.setKey("序号");
                            details.setName("问题描述");
                        } else {
                            details.setKey("" + i);
                            details.setName(String.valueOf(stringMap.get("description")));
                            details.setBaseMap(baseMap);
                        }
                        list.add(details);
                        detailsAdapter.setNewData(list);
                    }
                } else {
                    // Same row as the tapped one and not row 0: the old entry is removed, then the
                    // new one is put back at the same position.
                    boolean isEdit = pos == rep && rep > 0;
                    if (isEdit) {
                        list.remove(rep);
                    }
                    MissionQualityEntity details = new MissionQualityEntity();
                    // A new question takes key list.size() and goes at the end, e.g. [header, q1,
                    // q2] gives key "3". When the row at index 2 is edited it is removed and put
                    // back at index 2 with key "2".
                    if (rep == 0) {
                        rep = list.size();
                    }
                    details.setKey(String.valueOf(rep));
                    details.setBaseMap(baseMap);
                    details.setName(String.valueOf(stringMap.get("description")));
                    if (isEdit) {
                        list.add(rep, details);
                    } else {
                        list.add(details);
                    }
                    // setData refreshes the adapter row at rep, which now holds the same entry as
                    // list.
                    detailsAdapter.setData(rep, details);
                }
                // Starts at index 1 to skip the header row. Each penaltyScore has to be an integer
                // string; for example, penalties 5 and 3 give a total of 8.
                score = 0;
                for (int j = 1; j < list.size(); j++) {
                    int scoreInt = Integer.parseInt(String.valueOf(list.get(j).getBaseMap().getBaseMap().get("penaltyScore")));
                    score += scoreInt;
                }
                txt_total_penalty.setText("处罚总分：" + score);
            }
            isNotTiJiao();
        }
    }

    @Override
    @OnClick({R.id.txt_new_question, R.id.tv_check_details_success})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.txt_new_question:
                // Ignored until the task details have loaded, since the extras come from the
                // loaded entity.
                if (getCheckDetailsEntity == null) {
                    break;
                }
                Intent intent = new Intent(this, NewQuestionActivity.class);
                Bundle b = new Bundle();
                b.putString("mainId", getCheckDetailsEntity.getId());
                b.putString("projectId", getCheckDetailsEntity.getProjectId());
                b.putString("projectName", getCheckDetailsEntity.getProjectName());
                intent.putExtras(b);
                startActivityForResult(intent, 12580);
                break;
            case R.id.tv_check_details_success:
                String measure = edt_check_details_measure.getText().toString();
                // The button is only enabled when isNotTiJiao passes, and this check repeats the
                // non-empty rule on the overview.
                if (DataTool.isEmpty(measure)) {
                    showMessage("请输入核查概述");
                    return;
                }
                HashMap<String, Object> map = BaseMap.getInstance().getBaseMap();
                map.put("mainId", getCheckDetailsEntity.getId());
                map.put("verificationOverview", measure);
                // When the result flag is true, only mainId and the overview are sent. Otherwise
                // each row's BaseMap is sent as questionParam, and rows without one, such as the
                // header, are skipped; the answer to updateAppTaskDtlStatus closes this screen.
                if (getCheckDetailsEntity.getResult()) {
                    mPresenter.updateTaskStatus(map);
                } else {
                    List<Map<String, Object>> serializationList = new ArrayList<>();
                    for (int i = 0; i < list.size(); i++) {
                        if (DataTool.isNotEmpty(list.get(i).getBaseMap())) {
                            serializationList.add(list.get(i).getBaseMap().getBaseMap());
                        }
                    }
                    map.put("questionParam", serializationList);
                    mPresenter.updateAppTaskDtlStatus(map);
                }
                break;
        }
    }

    /**
     * Starts by disabling the button and returns at the first rule that fails. It enables the
     * button only when the task has loaded, the photo rule is met and the overview is non-empty.
     */
    public void isNotTiJiao() {
        tv_check_details_success.setBackgroundResource(R.drawable.shape_solid_no_primary_radius4);
        tv_check_details_success.setEnabled(false);
        // Reads getCheckDetailsEntity, so submit stays disabled until the first qualityTaskInfo
        // result arrives.
        if (getCheckDetailsEntity == null) {
            return;
        }
        // A photoArrive value of 1 means at least one media item must be attached before
        // submitting.
        if (DataTool.isNotEmpty(getCheckDetailsEntity.getPhotoArrive()) && getCheckDetailsEntity.getPhotoArrive() == 1) {
            if (DataTool.isEmpty(selectList)) {
                return;
            }
        }
        if (DataTool.isEmpty(edt_check_details_measure.getText().toString())) {
            return;
        }
        tv_check_details_success.setBackgroundResource(R.drawable.shape_solid_primary_radius4);
        tv_check_details_success.setEnabled(true);
    }
}
