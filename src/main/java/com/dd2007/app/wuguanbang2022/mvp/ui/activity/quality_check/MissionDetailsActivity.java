/*
 * Shows the details of a finished quality-check task, using the id passed in the starting Intent.
 * initData asks the presenter for the task, and the presenter answers through infoDoneQuality with
 * a MissionDetailsEntity. That callback fills four areas: a list of name/value summary rows, a
 * question table with a header row, the standard and non-standard counts, and a grid with at most
 * one attachment. mainId, qualityEntity and selectList are set in that callback and read later by
 * the click listeners. Those listeners open VerificationStandardActivity, NewQuestionActivity or
 * ImageShowActivity.
 */
package com.dd2007.app.wuguanbang2022.mvp.ui.activity.quality_check;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.internal.DebouncingOnClickListener;

import com.blankj.utilcode.util.ActivityUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dd2007.app.wuguanbang2022.R;
import com.dd2007.app.wuguanbang2022.di.component.DaggerMissionDetailsComponent;
import com.dd2007.app.wuguanbang2022.mvp.contract.MissionDetailsContract;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.BaseMap;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.LocalMedia;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.MissionDetailsEntity;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.MissionQualityEntity;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.RectQuestListDTO;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.SourceVODTOX;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.StripeEntity;
import com.dd2007.app.wuguanbang2022.mvp.presenter.MissionDetailsPresenter;
import com.dd2007.app.wuguanbang2022.mvp.ui.activity.ImageShowActivity;
import com.dd2007.app.wuguanbang2022.mvp.ui.adapter.GridImageAdapter;
import com.dd2007.app.wuguanbang2022.mvp.ui.adapter.MissionDetailsAdapter;
import com.dd2007.app.wuguanbang2022.mvp.ui.adapter.PatrolledSuccessAdapter;
import com.dd2007.app.wuguanbang2022.view.dialog.LoadingDialog;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.rwl.utilstool.DataTool;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class MissionDetailsActivity extends BaseActivity<MissionDetailsPresenter> implements MissionDetailsContract.View{

    @BindView(R.id.rv_mission_details)
    RecyclerView rv_mission_details;
    @BindView(R.id.rv_mission_details_photo)
    RecyclerView rv_mission_details_photo;
    @BindView(R.id.rv_mission_details_question)
    RecyclerView rv_mission_details_question;
    @BindView(R.id.ll_qualified)
    View ll_qualified;
    @BindView(R.id.txt_qualified)
    TextView txt_qualified;
    @BindView(R.id.txt_not_qualified)
    TextView txt_not_qualified;
    @BindView(R.id.txt_total_penalty)
    TextView txt_total_penalty;
    @BindView(R.id.txt_describe)
    TextView txt_describe;
    @BindView(R.id.ll_mission_details_photo)
    View ll_mission_details_photo;

    /**
     * Task id taken from the loaded entity; it stays null until infoDoneQuality has run, so the
     * qualified-count click only carries a real id after data arrives.
     */
    private String mainId;
    private PatrolledSuccessAdapter adapter;
    private MissionDetailsAdapter detailsAdapter;
    /**
     * Rows given to detailsAdapter, header row included, so an adapter position indexes this list
     * directly.
     */
    private List<MissionQualityEntity> qualityEntity;
    /**
     * Attachments shown in the photo grid; the grid's item click looks media up here by position.
     */
    private List<LocalMedia> selectList = new ArrayList<>();

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the Dagger component from the app component and this view and injects this
        // activity, which supplies the mPresenter used in initData.
        DaggerMissionDetailsComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_mission_details;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTopTitle("任务详情");
        // The task id arrives as the "id" string extra and is sent straight to the presenter.
        String id = getIntent().getStringExtra("id");
        mPresenter.infoDoneQuality(id);
        // The summary list and the question table both lay out vertically, one row per item.
        rv_mission_details.setLayoutManager(new LinearLayoutManager(this));
        adapter = new PatrolledSuccessAdapter(this);
        rv_mission_details.setAdapter(adapter);
        rv_mission_details_question.setLayoutManager(new LinearLayoutManager(this));
        detailsAdapter = new MissionDetailsAdapter(this);
        rv_mission_details_question.setAdapter(detailsAdapter);
        initListener();
    }

    @Override
    public void onRefreshing() {

    }

    public void initListener() {
        // The debouncing listener drops repeated taps in quick succession, so one burst of taps
        // opens the standard-verification screen once, with mainId and show set to true.
        ll_qualified.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("mainId",mainId);
                bundle.putBoolean("show",true);
                launchActivity(VerificationStandardActivity.class,bundle);
            }
        });
        // Opens the question screen in display mode (isShow true) for the tapped row, passing the
        // entity at the same position in qualityEntity, and starts it for a result.
        detailsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                MissionQualityEntity entity = (MissionQualityEntity) adapter.getData().get(position);
                Intent intent = new Intent(MissionDetailsActivity.this, NewQuestionActivity.class);
                Bundle bundle = new Bundle();
                bundle.putBoolean("isShow",true);
                bundle.putSerializable("entity",(Serializable) qualityEntity.get(position));
                intent.putExtras(bundle);
                startActivityForResult(intent,12580);
            }
        });
    }

    @Override
    public void showLoading() {
        // Shows the dialog only while this activity is still alive, so a late loading call after
        // the activity is gone does not try to show it.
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
        // Dismisses any loading dialog when the activity leaves the foreground.
        hideLoading();
    }

    @Override
    public void showMessage(String message) {
        // A null message is rejected here before it reaches the snackbar.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(Class<?> clazz, Bundle bundle) {
        Intent intent = new Intent();
        intent.setClass(this, clazz);
        // A null bundle is allowed and simply starts the activity without extras.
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
    public void infoDoneQuality(MissionDetailsEntity taskListEntity) {
        // Keeps the task id so the qualified-count click can pass it on.
        mainId=taskListEntity.getId();
        txt_describe.setText(taskListEntity.getVerificationOverview());
        // The total penalty score is appended to a fixed label.
        txt_total_penalty.setText("处罚总分："+taskListEntity.getTotalScore());
        // LinkedHashMap keeps insertion order, so the summary rows appear exactly in the order
        // they are put.
        Map<String, String> data = new LinkedHashMap<>();
        data.put("核查任务", DataTool.isNotStringEmpty(taskListEntity.getTaskName()));
        // A planLoop of 1 gives a single date row, so there are six rows in all. Any other value
        // gives a date-range row plus a time-range row, seven rows in all.
        if (taskListEntity.getPlanLoop()==1){
            data.put("核查日期",DataTool.isNotStringEmpty(taskListEntity.getOneDateTime()));
        }else{
            data.put("核查日期", DataTool.isNotStringEmpty(taskListEntity.getStartEndDate()));
            data.put("核查时间",DataTool.isNotStringEmpty(taskListEntity.getStartEndTime()));
        }
        data.put("项目名称",DataTool.isNotStringEmpty(taskListEntity.getProjectName()));
        data.put("专业类型",DataTool.isNotStringEmpty(taskListEntity.getProfessionalNames()));
        data.put("核查人", DataTool.isNotStringEmpty(taskListEntity.getCheckUserName()));
        data.put("核查说明", DataTool.isNotStringEmpty(taskListEntity.getCheckIllustrate()));
        List<StripeEntity> list =new ArrayList<>();
        // Each map entry becomes one StripeEntity name/value row, and setNewData replaces whatever
        // the summary list held before.
        for (Map.Entry<String, String> entry : data.entrySet()) {
            String key = entry.getKey();
            String value = entry.getValue();
            StripeEntity stripeEntity =new StripeEntity();
            stripeEntity.setName(key);
            stripeEntity.setValue(value);
            list.add(stripeEntity);
        }
        adapter.setNewData(list);
        // The list is rebuilt on every call. It stays empty, and the question table keeps its
        // layout visibility, when the task has no questions.
        qualityEntity = new ArrayList<>();
        if (DataTool.isNotEmpty(taskListEntity.getRectQuestList())){
            // The loop runs size+1 times because index 0 is the header row. For example, 2
            // questions give 3 rows: the header, then rows keyed "1" and "2", built from questions
            // 0 and 1 (index j-1).
            for (int j=0;j<taskListEntity.getRectQuestList().size()+1;j++) {
                MissionQualityEntity dataDTO = new MissionQualityEntity();
                if (j==0){
                    dataDTO.setKey("序号");
                    dataDTO.setName("问题描述");
                }else{
                    dataDTO.setKey(j+"");
                    RectQuestListDTO quest = taskListEntity.getRectQuestList().get(j-1);
                    BaseMap detailsEntity = new BaseMap();
                    // Every question row carries a map holding the task id, its rule, description,
                    // deadline, penalty score and rectification fields. This map travels with the
                    // row to the question screen.
                    HashMap<String, Object> baseMap = BaseMap.getInstance().getBaseMap();
                    baseMap.put("mainId", mainId);
                    baseMap.put("standardRules", quest.getStandardRules());
                    baseMap.put("description", quest.getDescription());
                    baseMap.put("endTime", quest.getEndTime());
                    baseMap.put("penaltyScore", quest.getPenaltyScore());
                    baseMap.put("rectificationId", quest.getRectificationId());
                    baseMap.put("rectificationName", quest.getRectificationName());
                    List<String> list1 =new ArrayList<>();
                    // The source URLs of all of the question's media are collected and stored as
                    // an array under imgUrl.
                    for (int p=0;p<quest.getRectSourceVOList().size();p++){
                        list1.add(quest.getRectSourceVOList().get(p).getSourceUrl());
                    }
                    baseMap.put("imgUrl",list1.toArray());
                    detailsEntity.setBaseMap(baseMap);
                    dataDTO.setBaseMap(detailsEntity);
                    dataDTO.setName(quest.getDescription());
                }
                qualityEntity.add(dataDTO);
            }
            rv_mission_details_question.setVisibility(View.VISIBLE);
            detailsAdapter.setNewData(qualityEntity);
        }
        // The count row becomes visible when either count is positive. Each text is set only for a
        // positive count, so a zero count leaves its text view as it was.
        if (DataTool.isNotEmpty(taskListEntity.getIsStandard()) && taskListEntity.getIsStandard()>0){
            txt_qualified.setText(taskListEntity.getIsStandard()+"个达标，");
            ll_qualified.setVisibility(View.VISIBLE);
        }
        if (DataTool.isNotEmpty(taskListEntity.getNoStandard()) && taskListEntity.getNoStandard()>0){
            ll_qualified.setVisibility(View.VISIBLE);
            txt_not_qualified.setText(taskListEntity.getNoStandard()+"个未达标");
        }
        rv_mission_details_photo.setLayoutManager(new GridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false));
        // The grid shows three columns, and its add-picture callback does nothing.
        GridImageAdapter adapter = new GridImageAdapter(this, new GridImageAdapter.onAddPicClickListener() {
            @Override
            public void onAddPicClick(int type) {

            }
        },1001,false);
        adapter.setOnItemClickListener(new GridImageAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View v) {
                // Opens the image viewer with the tapped item's path and its type, which is 1 or
                // 2.
                LocalMedia media = selectList.get(position);
                Bundle bundle=new Bundle();
                bundle.putString("imageUrl",media.getCompressPath());
                bundle.putInt("type",media.getMimeType());
                launchActivity(ImageShowActivity.class,bundle);
            }
        });
        adapter.setSelectMax(0);
        // Only the single source on the entity is shown. When there is none, the whole photo
        // section is hidden and the grid gets no adapter.
        if (DataTool.isNotEmpty(taskListEntity.getSourceVO())) {
            LocalMedia media =new LocalMedia();
            SourceVODTOX sourceVO = taskListEntity.getSourceVO();
            media.setCompressPath(sourceVO.getSourceUrl());
            // source type 1 is an image, 2 a video
            if (DataTool.isNotEmpty(sourceVO.getSourceType())){
                if (sourceVO.getSourceType()==1){
                    media.setMimeType(1);
                }else if (sourceVO.getSourceType()==2){
                    media.setMimeType(2);
                }
            }else{
                media.setMimeType(1);
            }
            // An empty path is not added, but the adapter is still attached; in that case the grid
            // is empty while the section stays visible.
            if (DataTool.isNotEmpty(media.getCompressPath())){
                selectList.add(media);
            }
            adapter.setList(selectList);
            rv_mission_details_photo.setAdapter(adapter);
        }else{
            ll_mission_details_photo.setVisibility(View.GONE);
        }
    }
}
