/*
 * Shows one cleaning area's details and lets the user report its result with photos or videos, an
 * optional note and a chosen person. initData reads a CleaningLocationListEntity from the intent,
 * fills a seven-row summary list and loads two media grids from the entity's server sources. It
 * then locks controls according to subTaskStatus and showBtn. Captured media comes back through
 * onActivityResult under its grid's tag (1000 or 1001) and is appended to selectList or
 * daoChangSelectList, and isNotTiJiao re-decides after each change whether submit is enabled. On
 * submit, backToFileLink collects per-tag upload results and calls tijiao once both result lists
 * are as long as their selections; tijiao builds the request map and clears the collected results.
 */
package com.dd2007.app.wuguanbang2022.mvp.ui.activity.cleaning;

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

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.dd2007.app.wuguanbang2022.R;
import com.dd2007.app.wuguanbang2022.app.AppInfo;
import com.dd2007.app.wuguanbang2022.di.component.DaggerCleaningDetailsComponent;
import com.dd2007.app.wuguanbang2022.mvp.contract.CleaningDetailsContract;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.BaseMap;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.CleanSubSourceVOSDTO;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.CleaningLocationListEntity;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.LocalMedia;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.OutCleanSubSourceVOSDTO;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.StripeEntity;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.UploadSuccessEntity;
import com.dd2007.app.wuguanbang2022.mvp.presenter.CleaningDetailsPresenter;
import com.dd2007.app.wuguanbang2022.mvp.ui.activity.ImageShowActivity;
import com.dd2007.app.wuguanbang2022.mvp.ui.activity.PersonnelSelectionActivity;
import com.dd2007.app.wuguanbang2022.mvp.ui.adapter.CleaningDetailsAdapter;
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
 * Implements the contract view, so backToFileLink and onlineUploadTaskSubInfo are entry points
 * from the presenter side, and handles the three clicks bound through ButterKnife.
 */
public class CleaningDetailsActivity extends BaseActivity<CleaningDetailsPresenter>
        implements CleaningDetailsContract.View, View.OnClickListener {
    @BindView(R.id.rv_cleaning_details)
    RecyclerView rv_cleaning_details;
    /**
     * Read-only list of name/value rows describing the area, filled once in initData.
     */
    private CleaningDetailsAdapter adapter;
    @BindView(R.id.rv_cleaning_details_photo)
    RecyclerView rv_cleaning_details_photo;
    /**
     * Grid over daoChangSelectList, created with tag 1001; that tag becomes the request code for
     * captures and the upload tag for this grid.
     */
    private GridImageAdapter daoChangImageAdapter;
    @BindView(R.id.rv_cleaning_details_go_photo)
    RecyclerView rv_cleaning_details_go_photo;
    /**
     * Grid over selectList, created with tag 1000, used the same way as the 1001 grid.
     */
    private GridImageAdapter imageAdapter;
    @BindView(R.id.tv_cleaning_details_success)
    TextView tv_cleaning_details_success;

    /**
     * Media shown in the 1001 grid: server sources loaded at start plus new captures; a compress
     * path containing "http" marks an item already on the server.
     */
    private List<LocalMedia> daoChangSelectList = new ArrayList<>();
    /**
     * Upload results for the 1001 grid; submission waits until this list is as long as
     * daoChangSelectList.
     */
    private List<UploadSuccessEntity> daoChangUploadSuccessEntities = new ArrayList<>();
    /**
     * Media shown in the 1000 grid, built the same way as daoChangSelectList.
     */
    private List<LocalMedia> selectList = new ArrayList<>();
    /**
     * Upload results for the 1000 grid, compared against selectList's size in backToFileLink.
     */
    private List<UploadSuccessEntity> uploadSuccessEntities = new ArrayList<>();
    /**
     * Cap handed to both grids through setSelectMax; replaced by 0 where a grid is made read-only.
     */
    private int maxSelectNum = 6;//最大选择数
    /**
     * Set to 2 by rb_ys_yes and 1 by rb_ys_no; sent as submitOrder only while the result panel is
     * visible.
     */
    private int isSubmitOrder = 2;
    /**
     * 1 while switch_result is off and 2 while it is on; initData overwrites this default from the
     * entity's cleanResult.
     */
    private int patrolResult = 1;
    /**
     * Area being reported, read from the intent extra "entity"; almost every method dereferences
     * it, so it must be set before initData builds anything.
     */
    private CleaningLocationListEntity entity;

    @BindView(R.id.rg_ys_result)
    RadioGroup rg_ys_result;
    @BindView(R.id.rb_ys_no)
    RadioButton rb_ys_no;
    @BindView(R.id.rb_ys_yes)
    RadioButton rb_ys_yes;
    @BindView(R.id.edt_ipshuomingtext)
    EditText edt_ipshuomingtext;
    @BindView(R.id.tv_reported_name)
    TextView tv_reported_name;
    @BindView(R.id.switch_result)
    Switch switch_result;  //巡查结果
    @BindView(R.id.ll_patrol_result)
    View ll_patrol_result; //巡查结果
    @BindView(R.id.ll_not_upload)
    View ll_not_upload;

    /**
     * Filled only from the person picker result; isNotTiJiao needs it non-empty before submit can
     * be enabled while patrolResult is 2.
     */
    private String managerUserId = "";
    private String managerUserName = "";


    @Override
    public void onRefreshing() {

    }


    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_cleaning_details;
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the Dagger component with this activity as the view and injects mPresenter, which
        // the submit path and tijiao call.
        DaggerCleaningDetailsComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTopTitle("区域详情");
        // The launching intent must carry a CleaningLocationListEntity under "entity"; anything
        // else fails the cast or the getters that follow.
        entity = (CleaningLocationListEntity) getIntent().getSerializableExtra("entity");
        rv_cleaning_details.setLayoutManager(new LinearLayoutManager(this));
        adapter = new CleaningDetailsAdapter(this);
        rv_cleaning_details.setAdapter(adapter);
        List<StripeEntity> data = new ArrayList<>();
        String cleanTime = "";
        // cleanStatus 1 shows getStartEndHourTime and 2 shows getStartEndTime; any other status
        // leaves the cleaning-time row empty.
        if (entity.getCleanStatus() == 1) {
            cleanTime = entity.getStartEndHourTime();
        } else if (entity.getCleanStatus() == 2) {
            cleanTime = entity.getStartEndTime();
        }

        // Index 0 to 6 picks each row's label and value, so rows always appear in this fixed
        // order.
        for (int i = 0; i < 7; i++) {
            StripeEntity stripeEntity = new StripeEntity();
            switch (i) {
                case 0:
                    stripeEntity.setName("区域名称");
                    stripeEntity.setValue(DataTool.isNotStringEmpty(entity.getAreaName()));
                    break;
                case 1:
                    stripeEntity.setName("区域编码");
                    stripeEntity.setValue(DataTool.isNotStringEmpty(entity.getAreaNo()));
                    break;
                case 2:
                    stripeEntity.setName("区域位置");
                    stripeEntity.setValue(DataTool.isNotStringEmpty(entity.getAreaPosition()));
                    break;
                case 3:
                    stripeEntity.setName("保洁时间");
                    stripeEntity.setValue(DataTool.isNotStringEmpty(cleanTime));
                    break;
                case 4:
                    stripeEntity.setName("区域面积");
                    // The unit is appended after DataTool.isNotStringEmpty, so the suffix shows
                    // even when the area size is missing.
                    stripeEntity.setValue(DataTool.isNotStringEmpty(entity.getAreaAcreage()) + "㎡");
                    break;
                case 5:
                    stripeEntity.setName("区域说明");
                    stripeEntity.setValue(DataTool.isNotStringEmpty(entity.getAreaRequire()));
                    break;
                case 6:
                    stripeEntity.setName("是否拍照");
                    // Only the value 2 displays "是"; every other value displays "否".
                    stripeEntity.setValue(entity.getIsPhoto() == 2 ? "是" : "否");
                    break;
            }
            data.add(stripeEntity);
        }
        adapter.setNewData(data);
        rv_cleaning_details_photo.setLayoutManager(new GridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false));

        // Restores the switch, the result panel and patrolResult from the stored cleanResult, so a
        // reopened record starts in the same mode.
        if (entity.getCleanResult() == 2) { //清洁结果 (2-未达标)
            switch_result.setChecked(true);
            ll_patrol_result.setVisibility(View.VISIBLE);
            patrolResult = 2;
        } else {
            switch_result.setChecked(false);
            patrolResult = 1;
            ll_patrol_result.setVisibility(View.GONE);
        }
        // Both grid builders must run first because the status branches below call imageAdapter,
        // which infoOutCleanSub creates; reversing the order would dereference null.
        infoCleanSub();
        infoOutCleanSub();

        // Status 1 stays editable only when getShowBtn is true; with false, the 1000 grid, the
        // note, the switch and both radio buttons are frozen and submit is hidden.
        if (entity.getSubTaskStatus() == 1) {
            //可操作时显示按钮，否则全部置为只读

            if (entity.getShowBtn()) {
                tv_cleaning_details_success.setVisibility(View.VISIBLE);
                ll_not_upload.setVisibility(View.VISIBLE);
            } else {

                imageAdapter.setSelectMax(0);
                imageAdapter.setShowX(false);
                edt_ipshuomingtext.setEnabled(false);
                switch_result.setEnabled(false);
                rb_ys_yes.setEnabled(false);
                rb_ys_no.setEnabled(false);
                tv_cleaning_details_success.setVisibility(View.GONE);
                ll_not_upload.setVisibility(View.GONE);
            }

        } else if (entity.getSubTaskStatus() == 2) {

            // Status 2 hides only the ll_not_upload section and leaves every control editable.
            ll_not_upload.setVisibility(View.GONE);

        } else {
            // Any other status freezes the controls including the person picker, but leaves
            // ll_not_upload visible.
            switch_result.setEnabled(false);
            edt_ipshuomingtext.setEnabled(false);
            rb_ys_yes.setEnabled(false);
            rb_ys_no.setEnabled(false);
            imageAdapter.setSelectMax(0);
            imageAdapter.setShowX(false);
            tv_reported_name.setEnabled(false);
            tv_cleaning_details_success.setVisibility(View.GONE);
        }
        // Submit always starts grey and disabled; isNotTiJiao, called at the end, is what turns it
        // on.
        tv_cleaning_details_success.setBackgroundResource(R.drawable.shape_solid_no_primary_radius4);
        tv_cleaning_details_success.setEnabled(false);
        initListener();
        isNotTiJiao();
    }


    private void infoOutCleanSub() {

        rv_cleaning_details_go_photo.setLayoutManager(new GridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false));
        // This grid's tag 1000 reaches onAddPicClickListener and becomes the capture request code.
        imageAdapter = new GridImageAdapter(this, onAddPicClickListener, 1000);
        imageAdapter.setOnItemClickListener(new GridImageAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View v) {
                //打开大图
                LocalMedia media = selectList.get(position);
                // Opens the tapped item by its compress path and media type; server items hold
                // their URL in the compress path.
                Bundle bundle = new Bundle();
                bundle.putString("imageUrl", media.getCompressPath());
                bundle.putInt("type", media.getMimeType());
                launchActivity(ImageShowActivity.class, bundle);
            }
        });
        imageAdapter.setOnItemDelClickListener(new GridImageAdapter.OnItemDelClickListener() {
            @Override
            public void onItemClick(int position, View v) {
                // Drops every collected upload result whose URL equals the item's path before
                // removing the item itself.
                String path = selectList.get(position).getPath();
                // Walks backward from the end so that removing an entry never shifts an entry not
                // yet checked.
                for (int j = uploadSuccessEntities.size(); j > 0; j--) {
                    if (uploadSuccessEntities.get(j - 1).getUrl().equals(path)) {
                        uploadSuccessEntities.remove(j - 1);
                    }
                }
                // notifyItemRemoved updates only that one cell and does not call isNotTiJiao, so
                // the submit state stays as it was.
                selectList.remove(position);
                imageAdapter.notifyItemRemoved(position);
            }
        });

        // Turns each server source of the out list into a LocalMedia whose compress path is the
        // source URL.
        List<OutCleanSubSourceVOSDTO> outCleanSubSourceVOSDTOList = entity.getOutCleanSubSourceVOS();
        if (DataTool.isNotEmpty(outCleanSubSourceVOSDTOList)) {
            for (int i = 0; i < outCleanSubSourceVOSDTOList.size(); i++) {
                LocalMedia localMedia = new LocalMedia();
                // sourceType 1 and 2 map to media types 1 and 2; any other value keeps
                // LocalMedia's default type.
                if (outCleanSubSourceVOSDTOList.get(i).getSourceType() == 1) {
                    localMedia.setMimeType(1);
                } else if (outCleanSubSourceVOSDTOList.get(i).getSourceType() == 2) {
                    localMedia.setMimeType(2);
                }
                localMedia.setCompressPath(outCleanSubSourceVOSDTOList.get(i).getSourceUrl());
                // Sources whose URL fails DataTool.isNotEmpty are dropped and never reach the
                // grid.
                if (DataTool.isNotEmpty(localMedia.getCompressPath())) {
                    selectList.add(localMedia);
                }
            }
        }
        // setShowX gets true only when no server media was loaded, for example false after two
        // sources were added.
        imageAdapter.setShowX(selectList.size() <= 0);
        imageAdapter.setList(selectList);
        // The 1000 grid's cap is always maxSelectNum here; initData may later replace it with 0.
        imageAdapter.setSelectMax(maxSelectNum);
        rv_cleaning_details_go_photo.setAdapter(imageAdapter);
    }

    private void infoCleanSub() {

        rv_cleaning_details_photo.setLayoutManager(new GridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false));
        // Tag 1001 ties this grid to daoChangSelectList in onAddPicClickListener, onActivityResult
        // and backToFileLink.
        daoChangImageAdapter = new GridImageAdapter(this, onAddPicClickListener, 1001);
        daoChangImageAdapter.setOnItemClickListener(new GridImageAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View v) {
                //打开大图
                LocalMedia media = daoChangSelectList.get(position);
                Bundle bundle = new Bundle();
                bundle.putString("imageUrl", media.getCompressPath());
                bundle.putInt("type", media.getMimeType());
                launchActivity(ImageShowActivity.class, bundle);
            }
        });
        daoChangImageAdapter.setOnItemDelClickListener(new GridImageAdapter.OnItemDelClickListener() {
            @Override
            public void onItemClick(int position, View v) {
                // Same backward removal as the 1000 grid, applied to
                // daoChangUploadSuccessEntities.
                String path = daoChangSelectList.get(position).getPath();
                for (int j = daoChangUploadSuccessEntities.size(); j > 0; j--) {
                    if (daoChangUploadSuccessEntities.get(j - 1).getUrl().equals(path)) {
                        daoChangUploadSuccessEntities.remove(j - 1);
                    }
                }
                daoChangSelectList.remove(position);
                daoChangImageAdapter.notifyItemRemoved(position);
            }
        });
        // Loads in-field sources the same way as the out list, skipping entries whose URL fails
        // DataTool.isNotEmpty.
        List<CleanSubSourceVOSDTO> cleanSubSourceVOSDTOList = entity.getCleanSubSourceVOS();
        if (DataTool.isNotEmpty(cleanSubSourceVOSDTOList)) {
            for (int i = 0; i < cleanSubSourceVOSDTOList.size(); i++) {
                LocalMedia localMedia = new LocalMedia();
                if (cleanSubSourceVOSDTOList.get(i).getSourceType() == 1) {
                    localMedia.setMimeType(1);
                } else if (cleanSubSourceVOSDTOList.get(i).getSourceType() == 2) {
                    localMedia.setMimeType(2);
                }
                localMedia.setCompressPath(cleanSubSourceVOSDTOList.get(i).getSourceUrl());
                if (DataTool.isNotEmpty(localMedia.getCompressPath())) {
                    daoChangSelectList.add(localMedia);
                }
            }
        }
        daoChangImageAdapter.setShowX(daoChangSelectList.size() <= 0);
        daoChangImageAdapter.setList(daoChangSelectList);
        // Only inField 1 lets this grid accept new captures; any other value sets its cap to 0.
        if (entity.getInField() == 1) {
            daoChangImageAdapter.setSelectMax(maxSelectNum);
        } else {
            daoChangImageAdapter.setSelectMax(0);
        }
        rv_cleaning_details_photo.setAdapter(daoChangImageAdapter);
    }

    public void initListener() {
        // Radio choices only set isSubmitOrder; they do not call isNotTiJiao because the submit
        // rules ignore this value.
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
                // Each edit re-checks the submit rules because a not-met result needs a non-empty
                // note.
                isNotTiJiao();
            }
        });
    }

    @OnClick({R.id.tv_cleaning_details_success, R.id.tv_reported_name, R.id.switch_result})
    @Override
    public void onClick(View view) {
        // One handler serves the submit button, the person picker and the result switch.
        switch (view.getId()) {
            case R.id.tv_cleaning_details_success: //提交
                // When photos are required, one item in either grid is enough; with both empty, a
                // message shows and nothing is sent.
                if (entity.getIsPhoto() == 2) {
                    boolean isPhoto = false;
                    if (daoChangSelectList.size() > 0) isPhoto = true;
                    if (selectList.size() > 0) {
                        isPhoto = true;
                    }
                    if (!isPhoto) {
                        showMessage("请拍照");
                        return;
                    }
                }

                // Each 1000-grid item either counts at once as uploaded or goes to the presenter
                // as a multipart upload tagged 1000.
                if (selectList.size() > 0) {
                    for (int i = 0; i < selectList.size(); i++) {
                        String path = selectList.get(i).getCompressPath();
                        // A compress path containing "http" is treated as already on the server
                        // and is recorded without any upload.
                        if (path.contains("http")) {
                            // This local UploadSuccessEntity shadows the field only inside this
                            // branch, so the else branch's getAreaId still reads the area entity.
                            UploadSuccessEntity entity = new UploadSuccessEntity();
                            entity.setUrl(selectList.get(i).getCompressPath());
                            entity.setFileType(selectList.get(i).getMimeType());
                            backToFileLink(entity, 1000);
                        } else {
                            File file = new File(path);
                            mPresenter.backToFileLink(new MultipartBody.Builder().setType(MultipartBody.FORM)
                                            .addFormDataPart("areaId", entity.getAreaId())
                                            .addFormDataPart("projectId", DataTool.isNotStringEmpty(AppInfo.getProjectEntity().getProjectId()))
                                            .addFormDataPart("multipartFile", file.getName(),
                                                    RequestBody.create(MediaType.parse("image/*"), file))
                                            .build(),
                                    1000);
                        }
                    }
                }

                // tijiao is called directly only when neither list has photos. With photos here,
                // submission waits for backToFileLink to see every upload finish.
                if (daoChangSelectList.size() > 0) {
                    // Same per-item handling for the 1001 grid, with tag 1001 so results land in
                    // daoChangUploadSuccessEntities.
                    for (int i = 0; i < daoChangSelectList.size(); i++) {
                        String path = daoChangSelectList.get(i).getCompressPath();
                        if (path.contains("http")) {
                            UploadSuccessEntity entity = new UploadSuccessEntity();
                            entity.setFileType(daoChangSelectList.get(i).getMimeType());
                            entity.setUrl(daoChangSelectList.get(i).getCompressPath());
                            backToFileLink(entity, 1001);
                        } else {
                            File file = new File(path);
                            mPresenter.backToFileLink(new MultipartBody.Builder().setType(MultipartBody.FORM)
                                            .addFormDataPart("areaId", entity.getAreaId())
                                            .addFormDataPart("projectId", DataTool.isNotStringEmpty(AppInfo.getProjectEntity().getProjectId()))
                                            .addFormDataPart("multipartFile", file.getName(),
                                                    RequestBody.create(MediaType.parse("image/*"), file))
                                            .build(),
                                    1001);
                        }
                    }
                } else if (selectList.size() == 0) {
                    tijiao();
                }
                break;
            case R.id.tv_reported_name: //上报人
                // Opens the person picker with selectType "clean"; its answer returns under
                // request code 12580.
                Intent intent = new Intent(this, PersonnelSelectionActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("selectType", "clean");
                intent.putExtras(bundle);
                startActivityForResult(intent, 12580);
                break;

            case R.id.switch_result:

                // Reads the switch after it has toggled: on shows the result panel and sets
                // patrolResult to 2, off hides it and sets 1.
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
     * Sends the report through mPresenter.listAppPlaceWait once every selected item has an upload
     * result, or directly when both grids are empty.
     */
    public void tijiao() {
        String errorInfo = edt_ipshuomingtext.getText().toString();
        // With a not-met result and an empty note, returns before building the request, with no
        // message.
        if (patrolResult == 2) {  //未达标
            if (DataTool.isEmpty(errorInfo)) {

                return;
            }
        }
        // Starts from BaseMap's base parameters and adds the report fields on top.
        Map<String, Object> objectMap = BaseMap.getInstance().getBaseMap();
        objectMap.put("errorInfo", errorInfo);  //不达标内容
        objectMap.put("managerUserId", managerUserId);
        objectMap.put("managerUserName", managerUserName);
        // cleanResult is sent as text, for example "2" for a not-met result.
        objectMap.put("cleanResult", patrolResult + "");
        objectMap.put("projectId", AppInfo.getProjectEntity().getProjectId());
        objectMap.put("subTaskId", entity.getId());
        // submitOrder is sent only while the result panel is visible, which follows the switch
        // being on.
        if (ll_patrol_result.getVisibility() == View.VISIBLE) {
            objectMap.put("submitOrder", isSubmitOrder + "");
        }
        if (uploadSuccessEntities.size() > 0) {
            List<Map<String, Object>> sourceIdList = new ArrayList<>();

            for (int i = 0; i < uploadSuccessEntities.size(); i++) {

                // Entries whose file type fails DataTool.isNotEmpty are left out of the list sent.
                if (DataTool.isNotEmpty(uploadSuccessEntities.get(i).getFileType())) {
                    Map<String, Object> montMap = new HashMap<>();
                    montMap.put("fileType", uploadSuccessEntities.get(i).getFileType());
                    montMap.put("link", uploadSuccessEntities.get(i).getLink());
                    montMap.put("url", uploadSuccessEntities.get(i).getUrl());
                    sourceIdList.add(montMap);
                }


            }
            // Results from the 1000 grid go under cleanedUrlAndFileTypeList; the key is omitted
            // when there are none.
            objectMap.put("cleanedUrlAndFileTypeList", sourceIdList);
        }
        // Clearing lets a later submit count results from zero again in backToFileLink instead of
        // adding to this round's.
        uploadSuccessEntities.clear();

        if (daoChangUploadSuccessEntities.size() > 0) {
            List<Map<String, Object>> sourceIdList = new ArrayList<>();

            for (int i = 0; i < daoChangUploadSuccessEntities.size(); i++) {

                if (DataTool.isNotEmpty(daoChangUploadSuccessEntities.get(i).getFileType())) {
                    Map<String, Object> montMap = new HashMap<>();
                    montMap.put("fileType", daoChangUploadSuccessEntities.get(i).getFileType());
                    montMap.put("link", daoChangUploadSuccessEntities.get(i).getLink());
                    montMap.put("url", daoChangUploadSuccessEntities.get(i).getUrl());
                    sourceIdList.add(montMap);
                }


            }
            // Results from the 1001 grid go under notCleanedUrlAndFileTypeList, omitted when
            // empty.
            objectMap.put("notCleanedUrlAndFileTypeList", sourceIdList);
        }

        daoChangUploadSuccessEntities.clear();

        // The activity closes in onlineUploadTaskSubInfo, not here.
        mPresenter.listAppPlaceWait(objectMap);
    }

    @Override
    public void onlineUploadTaskSubInfo(boolean isSuccess) {
        // Closes whatever isSuccess holds.
        finish();
    }


    @Override
    public void backToFileLink(UploadSuccessEntity entity, int videoType) {

        // The tag picks the result list; a tag other than 1000 or 1001 adds nothing but still
        // reaches the count check below.
        if (videoType == 1001) {
            daoChangUploadSuccessEntities.add(entity);
        } else if (videoType == 1000) {
            uploadSuccessEntities.add(entity);
        }
        // Example: two 1000 items, one remote and one local, and one local 1001 item; the remote
        // one makes counts 1 of 2 and 0 of 1, and tijiao waits until both local results arrive.
        if (uploadSuccessEntities.size() == selectList.size() && daoChangUploadSuccessEntities.size() == daoChangSelectList.size()) {
            tijiao();
        }

    }

    @Override
    public void showLoading() {
        // Shows the dialog only while the activity is alive, so a late call after finishing does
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
        // Dismisses any loading dialog when the screen leaves the foreground, for example while
        // the camera or picker is open.
        hideLoading();
    }

    @Override
    public void showMessage(String message) {
        // A null message throws here instead of reaching the snackbar.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(Class<?> clazz, Bundle bundle) {
        Intent intent = new Intent();
        intent.setClass(this, clazz);
        // A null bundle starts the activity with no extras.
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
     * 处理拍摄返回的图片/视频以及人员选择结果
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1000 came from the 1000 grid's add button; the new item is appended to
        // selectList.
        if (requestCode == 1000) {
            if (DataTool.isNotEmpty(data)) {
                LocalMedia localMedia = new LocalMedia();
                // The captured file's path arrives in the "params" extra and becomes the compress
                // path, which submit later uploads unless it contains "http".
                localMedia.setCompressPath(data.getStringExtra("params"));
                if (data.getBooleanExtra("isVideo", false)) { //是否是视频

                    // Both branches reset the cap to maxSelectNum, whatever media type was
                    // captured.
                    imageAdapter.setSelectMax(maxSelectNum);
                    localMedia.setMimeType(2);
                } else {
                    imageAdapter.setSelectMax(maxSelectNum);
                    localMedia.setMimeType(1);
                }
                selectList.add(localMedia);
                imageAdapter.setList(selectList);
                imageAdapter.notifyDataSetChanged();
                isNotTiJiao();
            }
        } else if (requestCode == 1001) {
            // Request code 1001 appends to daoChangSelectList and updates the 1001 grid the same
            // way.
            if (DataTool.isNotEmpty(data)) {
                LocalMedia localMedia = new LocalMedia();
                localMedia.setCompressPath(data.getStringExtra("params"));
                if (data.getBooleanExtra("isVideo", false)) { //是否是视频
                    localMedia.setMimeType(2);
                    daoChangImageAdapter.setSelectMax(maxSelectNum);
                } else {
                    localMedia.setMimeType(1);
                    daoChangImageAdapter.setSelectMax(maxSelectNum);
                }
                daoChangSelectList.add(localMedia);
                daoChangImageAdapter.setList(daoChangSelectList);
                daoChangImageAdapter.notifyDataSetChanged();
                isNotTiJiao();
            }
        } else if (requestCode == 12580) {
            // Takes the picked person's name and id; the id enables submit in not-met mode.
            if (DataTool.isNotEmpty(data)) {
                //上报人
                managerUserName = data.getStringExtra("strNodesName");
                managerUserId = data.getStringExtra("strNodesId");
                tv_reported_name.setText(managerUserName);
                isNotTiJiao();
            }
        }
    }

    /**
     * 添加图片
     */
    private GridImageAdapter.onAddPicClickListener onAddPicClickListener = new GridImageAdapter.onAddPicClickListener() {
        @Override
        public void onAddPicClick(int type) {

            // Opens the capture screen with the area entity and the grid's tag.
            Intent intent = new Intent(CleaningDetailsActivity.this, VideoRecordingActivity.class);
            Bundle bundle = new Bundle();
            bundle.putSerializable("entity", entity);
            // The tag is stored as a Serializable and also used as the request code below.
            bundle.putSerializable("type", type);
            if (type == 1000) {
                // "isVideo" is set to false only when the grid already holds a video; otherwise
                // the extra is absent.
                for (int i = 0; i < selectList.size(); i++) {
                    if (selectList.get(i).getMimeType() == 2) {
                        bundle.putBoolean("isVideo", false);
                    }
                }
            } else if (type == 1001) {
                for (int i = 0; i < daoChangSelectList.size(); i++) {
                    if (daoChangSelectList.get(i).getMimeType() == 2) {
                        bundle.putBoolean("isVideo", false);
                    }
                }
            }
            intent.putExtras(bundle);
            // Using the tag as request code lets onActivityResult route the capture back to the
            // same grid.
            startActivityForResult(intent, type);
        }
    };

    /**
     * Decides if submit is enabled: a met result needs only the photo rule, a not-met result also
     * needs a picked person and a non-empty note.
     */
    public void isNotTiJiao() {

        // Met result: when isPhoto is 2, the grid chosen by inField must hold at least one item.
        if (patrolResult == 1) {
            if (entity.getIsPhoto() == 2) {
                // inField 2 checks selectList and inField 1 checks daoChangSelectList; for example
                // inField 1 with an empty 1001 grid leaves submit disabled.
                if (entity.getInField() == 2) {
                    if (selectList.size() != 0) {
                        tv_cleaning_details_success.setBackgroundResource(R.drawable.shape_solid_primary_radius4);
                        tv_cleaning_details_success.setEnabled(true);
                    } else {
                        tv_cleaning_details_success.setBackgroundResource(R.drawable.shape_solid_no_primary_radius4);

                        tv_cleaning_details_success.setEnabled(false);
                        return;
                    }
                } else if (entity.getInField() == 1) {
                    if (daoChangSelectList.size() != 0) {
                        tv_cleaning_details_success.setBackgroundResource(R.drawable.shape_solid_primary_radius4);
                        tv_cleaning_details_success.setEnabled(true);
                    } else {
                        tv_cleaning_details_success.setBackgroundResource(R.drawable.shape_solid_no_primary_radius4);

                        tv_cleaning_details_success.setEnabled(false);
                        return;
                    }
                } else {
                    // An inField other than 1 or 2 enables submit with no photo check.
                    tv_cleaning_details_success.setBackgroundResource(R.drawable.shape_solid_primary_radius4);
                    tv_cleaning_details_success.setEnabled(true);
                }

            } else {
                // When isPhoto is not 2, photos are optional and submit is enabled.
                tv_cleaning_details_success.setBackgroundResource(R.drawable.shape_solid_primary_radius4);
                tv_cleaning_details_success.setEnabled(true);
            }

        } else {
            if (patrolResult == 2) {
                // Example: a person picked but the note empty disables submit before any photo
                // check is reached.
                if (managerUserId.length() > 0 && edt_ipshuomingtext.getText().toString().length() > 0) {
                    if (entity.getIsPhoto() == 2) {
                        if (entity.getInField() == 2) {
                            if (selectList.size() != 0) {
                                tv_cleaning_details_success.setBackgroundResource(R.drawable.shape_solid_primary_radius4);
                                tv_cleaning_details_success.setEnabled(true);
                            } else {
                                tv_cleaning_details_success.setBackgroundResource(R.drawable.shape_solid_no_primary_radius4);

                                tv_cleaning_details_success.setEnabled(false);
                                return;
                            }
                        } else if (entity.getInField() == 1) {
                            if (daoChangSelectList.size() != 0) {
                                tv_cleaning_details_success.setBackgroundResource(R.drawable.shape_solid_primary_radius4);
                                tv_cleaning_details_success.setEnabled(true);
                            } else {
                                tv_cleaning_details_success.setBackgroundResource(R.drawable.shape_solid_no_primary_radius4);

                                tv_cleaning_details_success.setEnabled(false);
                                return;
                            }
                        } else {
                            tv_cleaning_details_success.setBackgroundResource(R.drawable.shape_solid_primary_radius4);
                            tv_cleaning_details_success.setEnabled(true);
                        }

                    } else {
                        tv_cleaning_details_success.setBackgroundResource(R.drawable.shape_solid_primary_radius4);
                        tv_cleaning_details_success.setEnabled(true);
                    }

                } else {
                    tv_cleaning_details_success.setBackgroundResource(R.drawable.shape_solid_no_primary_radius4);

                    tv_cleaning_details_success.setEnabled(false);
                    return;
                }
            } else {
                // A patrolResult other than 1 or 2 always leaves submit disabled.
                tv_cleaning_details_success.setBackgroundResource(R.drawable.shape_solid_no_primary_radius4);
                tv_cleaning_details_success.setEnabled(false);
            }
        }
    }

}
