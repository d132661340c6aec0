/*
 * Shows the details of one cleaning area passed in the launching intent as a list of label/value
 * rows, plus up to two grids of photos or videos. Which rows appear and which sections are visible
 * depend on the area's sub-task status, and for two statuses the user can send an explanation.
 * initData builds all rows into an insertion-ordered map, turns each entry into a StripeEntity for
 * the list adapter, and then fills the two grids. Tapping a grid item opens ImageShowActivity.
 * After an explanation is sent, the presenter calls back updateCleaningAppReason, which closes the
 * screen.
 */
package com.dd2007.app.wuguanbang2022.mvp.ui.activity.cleaning;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ClickUtils;
import com.dd2007.app.wuguanbang2022.R;
import com.dd2007.app.wuguanbang2022.di.component.CleaningSuccessComponent;
import com.dd2007.app.wuguanbang2022.di.component.DaggerCleaningSuccessComponent;
import com.dd2007.app.wuguanbang2022.mvp.contract.CleaningSuccessContract;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.CleanSubSourceVOSDTO;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.CleaningLocationListEntity;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.LocalMedia;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.OutCleanSubSourceVOSDTO;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.StripeEntity;
import com.dd2007.app.wuguanbang2022.mvp.presenter.CleaningSuccessPresenter;
import com.dd2007.app.wuguanbang2022.mvp.ui.activity.ImageShowActivity;
import com.dd2007.app.wuguanbang2022.mvp.ui.adapter.GridImageAdapter;
import com.dd2007.app.wuguanbang2022.mvp.ui.adapter.PatrolledSuccessAdapter;
import com.dd2007.app.wuguanbang2022.view.dialog.LoadingDialog;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.rwl.utilstool.DataTool;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class CleaningSuccessActivity extends BaseActivity<CleaningSuccessPresenter> implements CleaningSuccessContract.View {

    @BindView(R.id.rv_cleaning_success)
    RecyclerView rv_cleaning_success;
    @BindView(R.id.rv_cleaning_success_photo)
    RecyclerView rv_cleaning_success_photo;
    @BindView(R.id.rv_cleaning_success_photo_out_clean)
    RecyclerView rv_cleaning_success_photo_out_clean;
    @BindView(R.id.ll_explain)
    View ll_explain;
    @BindView(R.id.ll_cleaning_success_photo)
    View ll_cleaning_success_photo;
    @BindView(R.id.ll_cleaning_success_photo_out_clean)
    View ll_cleaning_success_photo_out_clean;
    @BindView(R.id.tv_cleaning_details_success)
    TextView tv_cleaning_details_success;
    @BindView(R.id.txt_cleaning_success_explain)
    TextView txt_cleaning_success_explain;
    @BindView(R.id.edt_cleaning_success_explain)
    EditText edt_cleaning_success_explain;

    /**
     * Gets the row list once all of the entity's fields have been collected.
     */
    private PatrolledSuccessAdapter adapter;
    /**
     * Holds the media shown in the first grid. The click listener indexes it by adapter position,
     * so it must stay in step with what that adapter shows.
     */
    private List<LocalMedia> selectList = new ArrayList<>();
    /**
     * Plays the same role as selectList for the second grid, built from getOutCleanSubSourceVOS.
     */
    private List<LocalMedia> selectListOutClean = new ArrayList<>();
    /**
     * Set from the intent extra "entity". If that extra is missing or not set, it stays null and
     * initData renders nothing.
     */
    private CleaningLocationListEntity entity;

    /**
     * Builds the Dagger component from the app-wide component and this view, then injects this
     * activity's fields, such as the presenter later used as mPresenter.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerCleaningSuccessComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    /**
     * Returns the layout id that the base class inflates before initData runs.
     */
    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_cleaning_success;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTopTitle("区域详情");
        entity = (CleaningLocationListEntity) getIntent().getSerializableExtra("entity");
        if (DataTool.isNotEmpty(entity)) {
            // A LinkedHashMap keeps keys in put order, so rows show in the order they are added.
            // Putting an existing key again replaces its value but keeps its first position.
            Map<String, String> paramsDatas = new LinkedHashMap<>();
            paramsDatas.put("区域名称", DataTool.isNotStringEmpty(entity.getAreaName()));
            paramsDatas.put("区域编号", DataTool.isNotStringEmpty(entity.getAreaNo()));
            paramsDatas.put("区域位置", DataTool.isNotStringEmpty(entity.getAreaPosition()));
            String time = "";
            // The time comes from getStartEndHourTime when cleanStatus is 1 and from
            // getStartEndTime when it is 2. Any other status leaves an empty string.
            if (entity.getCleanStatus() == 1) {
                time = entity.getStartEndHourTime();
            } else if (entity.getCleanStatus() == 2) {
                time = entity.getStartEndTime();
            }
            paramsDatas.put("保洁时间", DataTool.isNotStringEmpty(time));
            // The unit is appended before the emptiness check, so this value is never an empty
            // string.
            paramsDatas.put("区域面积", DataTool.isNotStringEmpty(entity.getAreaAcreage() + "㎡"));
            paramsDatas.put("区域说明", DataTool.isNotStringEmpty(entity.getAreaRequire()));
            // Only an isPhoto value of 2 shows the yes label. Every other value, 0 and 1 included,
            // shows no.
            paramsDatas.put("是否拍照", entity.getIsPhoto() == 2 ? "是" : "否");

            // The explanation block starts hidden. Only status 5, and status 4 without a finish
            // reason, make it visible again. A status outside 2 to 5 adds no rows and leaves it
            // hidden.
            ll_explain.setVisibility(View.GONE);
            switch (entity.getSubTaskStatus()) {
                case 2:
                    ll_cleaning_success_photo_out_clean.setVisibility(View.GONE);
                    ll_cleaning_success_photo.setVisibility(View.GONE);
                    break;
                case 3:
                    // A cleanResult of 1 is labelled normal and any other value abnormal, but the
                    // extra rows below appear only when the value is exactly 2.
                    paramsDatas.put("区域结果", entity.getCleanResult() == 1 ? "正常" : "异常");
                    if (entity.getCleanResult() == 2) {
                        String order = "";
                        // A submitOrder of 1 shows no. Otherwise the order number is shown if
                        // present, else an empty value.
                        if (entity.getSubmitOrder() == 1) {
                            order = "否";
                        } else if (DataTool.isNotEmpty(entity.getOrderNo())) {
                            order = entity.getOrderNo() + "";
                        }
                        paramsDatas.put("提交工单", order);
                        paramsDatas.put("上报主管", DataTool.isNotStringEmpty(entity.getManagerUserName()));
                        paramsDatas.put("异常说明", DataTool.isNotStringEmpty(entity.getErrorInfo()));
                    }
                    break;
                case 4:
                    paramsDatas.put("关闭人员", DataTool.isNotStringEmpty(entity.getSubmitUserName()));
                    paramsDatas.put("关闭时间", DataTool.isNotStringEmpty(entity.getSubmitTime()));
                    paramsDatas.put("关闭原因", DataTool.isNotStringEmpty(entity.getFinishReason()));
                    ll_cleaning_success_photo_out_clean.setVisibility(View.GONE);
                    ll_cleaning_success_photo.setVisibility(View.GONE);

                    // When a finish reason exists, the editor is filled with it and made
                    // read-only, and the send button is hidden. The explanation block stays hidden
                    // here because it was hidden earlier.
                    if (DataTool.isNotEmpty(entity.getFinishReason())) {
                        txt_cleaning_success_explain.setText("关闭原因");
                        edt_cleaning_success_explain.setEnabled(false);
                        edt_cleaning_success_explain.setText(entity.getFinishReason());
                        tv_cleaning_details_success.setVisibility(View.GONE);
                    } else {
                        // Without a finish reason, the button sends the editor text as typed, with
                        // no trim or empty check. The presenter's reply then closes the screen.
                        tv_cleaning_details_success.setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
                            @Override
                            public void onDebouncingClick(View v) {
                                mPresenter.updateCleaningAppReason(edt_cleaning_success_explain.getText().toString(), entity.getId());
                            }
                        });
                        ll_explain.setVisibility(View.VISIBLE);
                    }
                    break;
                case 5:
                    ll_explain.setVisibility(View.VISIBLE);
                    ll_cleaning_success_photo_out_clean.setVisibility(View.GONE);
                    ll_cleaning_success_photo.setVisibility(View.GONE);
                    // A past-due text that already exists is shown read-only. Otherwise the button
                    // sends the trimmed text only when it is non-empty, and else shows a prompt.
                    if (DataTool.isNotEmpty(entity.getPastDueInfo())) {
                        txt_cleaning_success_explain.setText("过期说明");
                        edt_cleaning_success_explain.setEnabled(false);
                        edt_cleaning_success_explain.setText(entity.getPastDueInfo());
                        tv_cleaning_details_success.setVisibility(View.GONE);
                    } else {
                        tv_cleaning_details_success.setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
                            @Override
                            public void onDebouncingClick(View v) {
                                String explain = edt_cleaning_success_explain.getText().toString().trim();
                                if (DataTool.isNotEmpty(explain)) {
                                    mPresenter.updateCleaningAppReason(explain, entity.getId());
                                } else {
                                    showMessage("请输入过期说明");
                                }
                            }
                        });
                    }
                    break;
            }

            List<StripeEntity> data = new ArrayList<>();
            for (Map.Entry<String, String> ret : paramsDatas.entrySet()) {
                String key = ret.getKey();
                String value = ret.getValue();
                // This local StripeEntity hides the entity field only inside the loop. After the
                // loop, entity again means the cleaning area.
                StripeEntity entity = new StripeEntity();
                entity.setName(key);
                entity.setValue(value);
                data.add(entity);
            }
            rv_cleaning_success.setLayoutManager(new LinearLayoutManager(this));
            adapter = new PatrolledSuccessAdapter(this);
            rv_cleaning_success.setAdapter(adapter);
            adapter.setNewData(data);

            // This runs after the switch. So for statuses 2, 4 and 5, which hid this section, a
            // non-empty media list makes it visible again.
            List<CleanSubSourceVOSDTO> cleanSubSourceVOS = entity.getCleanSubSourceVOS();
            if (DataTool.isNotEmpty(cleanSubSourceVOS)) {
                rv_cleaning_success_photo.setLayoutManager(new GridLayoutManager(this, 3, RecyclerView.VERTICAL, false));
                GridImageAdapter gridImageAdapter = new GridImageAdapter(this, null, false);
                gridImageAdapter.setOnItemClickListener(new GridImageAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(int position, View v) {
                        // Opens the viewer with the item's URL under "imageUrl" and its media type
                        // under "type".
                        LocalMedia media = selectList.get(position);
                        Bundle bundle = new Bundle();
                        bundle.putString("imageUrl", media.getCompressPath());
                        bundle.putInt("type", media.getMimeType());
                        launchActivity(ImageShowActivity.class, bundle);
                    }
                });
                // Source types 1 and 2 map to the same mime type value. Any other type keeps
                // LocalMedia's default. Items with an empty URL are skipped, so positions in
                // selectList can differ from positions in the source list.
                for (int i = 0; i < cleanSubSourceVOS.size(); i++) {
                    LocalMedia media = new LocalMedia();
                    media.setCompressPath(cleanSubSourceVOS.get(i).getSourceUrl());
                    if (cleanSubSourceVOS.get(i).getSourceType() == 1) {
                        media.setMimeType(1);
                    } else if (cleanSubSourceVOS.get(i).getSourceType() == 2) {
                        media.setMimeType(2);
                    }
                    if (DataTool.isNotEmpty(media.getCompressPath())) {
                        selectList.add(media);
                    }
                }

                // Even if the source list is non-empty, every item may have been skipped. In that
                // case the section stays hidden.
                if (selectList.size() > 0) {
                    ll_cleaning_success_photo.setVisibility(View.VISIBLE);
                } else {
                    ll_cleaning_success_photo.setVisibility(View.GONE);
                }
                gridImageAdapter.setList(selectList);
                gridImageAdapter.setSelectMax(0);
                rv_cleaning_success_photo.setAdapter(gridImageAdapter);
            }

            // Repeats the first grid's steps for the second media list, writing into
            // selectListOutClean and its own section.
            List<OutCleanSubSourceVOSDTO> outCleanSubSourceVOS = entity.getOutCleanSubSourceVOS();
            if (DataTool.isNotEmpty(outCleanSubSourceVOS)) {
                rv_cleaning_success_photo_out_clean.setLayoutManager(new GridLayoutManager(this, 3, RecyclerView.VERTICAL, false));
                GridImageAdapter gridImageAdapter = new GridImageAdapter(this, null, false);
                gridImageAdapter.setOnItemClickListener(new GridImageAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(int position, View v) {
                        LocalMedia media = selectListOutClean.get(position);
                        Bundle bundle = new Bundle();
                        bundle.putString("imageUrl", media.getCompressPath());
                        bundle.putInt("type", media.getMimeType());
                        launchActivity(ImageShowActivity.class, bundle);
                    }
                });
                for (int i = 0; i < outCleanSubSourceVOS.size(); i++) {
                    LocalMedia media = new LocalMedia();
                    media.setCompressPath(outCleanSubSourceVOS.get(i).getSourceUrl());
                    if (outCleanSubSourceVOS.get(i).getSourceType() == 1) {
                        media.setMimeType(1);
                    } else if (outCleanSubSourceVOS.get(i).getSourceType() == 2) {
                        media.setMimeType(2);
                    }
                    if (DataTool.isNotEmpty(media.getCompressPath())) {
                        selectListOutClean.add(media);
                    }
                }
                if (selectListOutClean.size() > 0) {
                    ll_cleaning_success_photo_out_clean.setVisibility(View.VISIBLE);
                } else {
                    ll_cleaning_success_photo_out_clean.setVisibility(View.GONE);
                }
                gridImageAdapter.setList(selectListOutClean);
                gridImageAdapter.setSelectMax(0);
                rv_cleaning_success_photo_out_clean.setAdapter(gridImageAdapter);
            }
        }
        initListener();
    }

    public void initListener() {

    }


    /**
     * Closes the screen whether success is true or false.
     */
    @Override
    public void updateCleaningAppReason(boolean success) {
        killMyself();
    }

    @Override
    public void onRefreshing() {

    }

    /**
     * Shows the dialog only while the activity is still alive, because showing a dialog on a
     * finishing or destroyed activity fails.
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
     * Dismisses any loading dialog when the screen leaves the foreground, so the dialog does not
     * stay tied to a hidden activity.
     */
    @Override
    protected void onPause() {
        super.onPause();
        hideLoading();
    }

    @Override
    public void showMessage(@NonNull String message) {
        // A null message throws here, before the snackbar is shown.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Class<?> clazz, @Nullable Bundle bundle) {
        Intent intent = new Intent();
        intent.setClass(this, clazz);
        // The bundle is optional. With null, the target starts with no extras.
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    /**
     * Finishes this activity. The presenter's reply reaches it through updateCleaningAppReason.
     */
    @Override
    public void killMyself() {
        finish();
    }
}
