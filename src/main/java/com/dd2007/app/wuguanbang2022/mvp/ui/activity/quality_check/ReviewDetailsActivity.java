/*
 * Shows one item awaiting review, chosen by the "id" extra, with the same label rows, handling
 * record and three-slot media grid as the rectifier's details screen, and sends the checker's
 * verdict. The radio group sets schedule, and showResultFields shows only the inputs that verdict
 * needs. submit validates those inputs and leaves out any field the verdict does not use. Each
 * picked file is uploaded on return and its URL kept in both selectList and url, which must stay
 * in step for delete and submit. The presenter answers through listWaitRectification,
 * backToFileLink and waitReviewSchedule; a successful submit or a transfer closes the screen.
 */
package com.dd2007.app.wuguanbang2022.mvp.ui.activity.quality_check;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.blankj.utilcode.util.ActivityUtils;
import com.dd2007.app.wuguanbang2022.R;
import com.dd2007.app.wuguanbang2022.app.AppInfo;
import com.dd2007.app.wuguanbang2022.di.component.DaggerReviewDetailsComponent;
import com.dd2007.app.wuguanbang2022.mvp.contract.ReviewDetailsContract;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.BaseMap;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.CorrectionDetailsEntity;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.LocalMedia;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.StripeEntity;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.UploadSuccessEntity;
import com.dd2007.app.wuguanbang2022.mvp.presenter.ReviewDetailsPresenter;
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
import com.rwl.utilstool.TimeUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * des:复查详情. The checker passes the rectification (schedule 7), orders a second one with a new
 * deadline and penalty (8), closes it with a penalty (9), or transfers it (6, on the transfer
 * screen).
 */
public class ReviewDetailsActivity extends BaseActivity<ReviewDetailsPresenter> implements ReviewDetailsContract.View, View.OnClickListener {

    @BindView(R.id.rv_review_details_top)
    RecyclerView rv_review_details_top;
    @BindView(R.id.rv_review_details)
    RecyclerView rv_review_details;
    /**
     * Verdict choice; its listener keeps schedule and the visible fields in step.
     */
    @BindView(R.id.rg_review_result)
    RadioGroup rg_review_result;
    /**
     * Acts as the button that opens the deadline picker and shows the picked time, and that text
     * is the value submitted.
     */
    @BindView(R.id.txt_review_time)
    TextView txt_review_time;
    /**
     * Penalty score text, sent as typed; nothing here parses it as a number.
     */
    @BindView(R.id.edt_review_fraction)
    EditText edt_review_fraction;
    @BindView(R.id.edt_review_explanation)
    EditText edt_review_explanation;
    @BindView(R.id.rv_review_photo)
    RecyclerView rv_review_photo;

    /**
     * Request code of the transfer screen; any other code is a photo or video from the recorder.
     */
    private static final int REQUEST_TRANSFER = 1258;

    /**
     * Item id from the "id" extra, sent as rectMainId in every request and in the transfer intent.
     */
    private String id;
    private PatrolledSuccessAdapter topAdapter;
    private TrackDetailsAdapter trackAdapter;
    private GridImageAdapter imageAdapter;
    /**
     * Picked media in display order. The delete handler changes only this list and notifies the
     * grid, so the adapter reads this same list.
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
    /**
     * 7 复查通过, 8 二次整改, 9 扣分关闭; follows the radio group.
     */
    private int schedule = 7;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerReviewDetailsComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_review_details;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTopTitle("复查详情");
        id = getIntent().getStringExtra("id");
        rv_review_details_top.setLayoutManager(new LinearLayoutManager(this));
        topAdapter = new PatrolledSuccessAdapter(this);
        topAdapter.setSingleLine(false);
        rv_review_details_top.setAdapter(topAdapter);
        rv_review_details.setLayoutManager(new LinearLayoutManager(this));
        trackAdapter = new TrackDetailsAdapter(this);
        rv_review_details.setAdapter(trackAdapter);

        rv_review_photo.setLayoutManager(new GridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false));
        // The reported type becomes both the "type" extra and the request code, so every code
        // other than REQUEST_TRANSFER is handled as returned media.
        imageAdapter = new GridImageAdapter(this, new GridImageAdapter.onAddPicClickListener() {
            @Override
            public void onAddPicClick(int type) {
                Intent intent = new Intent(ReviewDetailsActivity.this, VideoRecordingActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("type", type);
                // Once a video is in the list only photos may follow.
                for (int i = 0; i < selectList.size(); i++) {
                    // 2 marks a video, as set in onActivityResult; with no video in the list the
                    // isVideo extra is absent.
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
                // Reads the path before removing the item; it matches a URL only once that item's
                // upload has returned, otherwise url is left unchanged.
                url.remove(selectList.get(position).getPath());
                selectList.remove(position);
                imageAdapter.notifyItemRemoved(position);
            }
        });
        imageAdapter.setOnItemClickListener(new GridImageAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View v) {
                // The preview uses the local file path, not the uploaded URL.
                LocalMedia media = selectList.get(position);
                Bundle bundle = new Bundle();
                bundle.putString("imageUrl", media.getCompressPath());
                bundle.putInt("type", media.getMimeType());
                launchActivity(ImageShowActivity.class, bundle);
            }
        });
        imageAdapter.setList(selectList);
        imageAdapter.setSelectMax(maxSelectNum);
        rv_review_photo.setAdapter(imageAdapter);

        rg_review_result.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Any other checked id, including -1 when the group is cleared, falls back to 7.
                if (checkedId == R.id.rb_review_again) {
                    schedule = 8;
                } else if (checkedId == R.id.rb_review_close) {
                    schedule = 9;
                } else {
                    schedule = 7;
                }
                showResultFields();
            }
        });
        // check() fires the listener only when the selection changes, so showResultFields is also
        // called directly to set the fields in either case.
        rg_review_result.check(R.id.rb_review_pass);
        showResultFields();

        // Requested after the adapters exist, since the response fills them.
        Map<String, Object> map = BaseMap.getInstance().getBaseMap();
        map.put("rectMainId", id);
        mPresenter.listWaitRectification(map);
    }

    /**
     * A second rectification needs a deadline and a penalty, a penalty close only the penalty.
     */
    private void showResultFields() {
        // Example: for 7 both fields are hidden, for 8 the time and the penalty show, and for 9
        // only the penalty shows.
        txt_review_time.setVisibility(schedule == 8 ? View.VISIBLE : View.GONE);
        edt_review_fraction.setVisibility(schedule == 7 ? View.GONE : View.VISIBLE);
    }

    @Override
    public void listWaitRectification(CorrectionDetailsEntity entity) {
        // An empty response keeps what was already shown.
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
        // Eight rows in insertion order.
        for (Map.Entry<String, String> entry : map.entrySet()) {
            StripeEntity stripeEntity = new StripeEntity();
            stripeEntity.setName(entry.getKey());
            stripeEntity.setValue(entry.getValue());
            list.add(stripeEntity);
        }
        topAdapter.setNewData(list);
        //处理记录
        trackAdapter.setNewData(entity.getList());
    }

    @Override
    public void backToFileLink(UploadSuccessEntity uploadSuccessEntity) {
        // Uploads run one at a time behind the loading dialog, so this answers the last item picked.
        selectList.get(selectList.size() - 1).setPath(uploadSuccessEntity.getUrl());
        // Relies on uploads returning in pick order. If A then B are picked and their answers are
        // a then b, A's path is a, B's path is b and url is [a, b].
        url.add(uploadSuccessEntity.getUrl());
    }

    @Override
    public void waitReviewSchedule() {
        // Every verdict finishes the screen after the message.
        showMessage("提交成功");
        killMyself();
    }

    @OnClick({
            R.id.txt_review_time,
            R.id.txt_review_transfer,
            R.id.tv_review_details_success
    })
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // The picked date is written into the text view, and submit reads it back from there.
            case R.id.txt_review_time:
                //限期整改时间, from now on
                TimePickerBuilder builder = new TimePickerBuilder(this, (date, view) -> txt_review_time.setText(TimeUtil.date2String(date)));
                // Year, month, day, hour and minute are picked; seconds are not.
                builder.setType(new boolean[]{true, true, true, true, true, false});
                builder.setLabel("年", "月", "日", "时", "分", "秒");
                // The range starts now and has no end, so a past deadline cannot be chosen.
                builder.setRangDate(Calendar.getInstance(), null);
                builder.build().show();
                break;
            case R.id.txt_review_transfer:
                //转交
                Intent intent = new Intent(this, CorrectionDetailsTransferActivity.class);
                intent.putExtra("id", id);
                // type 2 marks a checker transfer; the rectifier screen sends 1.
                intent.putExtra("type", 2);
                startActivityForResult(intent, REQUEST_TRANSFER);
                break;
            case R.id.tv_review_details_success:
                submit();
                break;
            default:
                break;
        }
    }

    private void submit() {
        // Not trimmed. It is checked only when schedule is 8, where empty means no date has been
        // picked yet.
        String rectificationTime = txt_review_time.getText().toString();
        String penaltyScore = edt_review_fraction.getText().toString().trim();
        String explanation = edt_review_explanation.getText().toString().trim();
        // Checks run in the order deadline, penalty, explanation, and only the first failing
        // message is shown.
        if (schedule == 8 && DataTool.isEmpty(rectificationTime)) {
            showMessage("请选择限期整改时间");
            return;
        }
        if (schedule != 7 && DataTool.isEmpty(penaltyScore)) {
            showMessage("请输入处罚分数");
            return;
        }
        if (DataTool.isEmpty(explanation)) {
            showMessage("请输入复查说明");
            return;
        }
        Map<String, Object> map = BaseMap.getInstance().getBaseMap();
        map.put("rectMainId", id);
        map.put("schedule", schedule);
        // rectResult is 通过 only for 7; 8 and 9 both send 不通过.
        map.put("rectResult", schedule == 7 ? "通过" : "不通过");
        // Fields the verdict does not use are not sent even if filled. For example, pick 8 and set
        // a time, then switch to 9, and only the penalty goes out.
        if (schedule == 8) {
            map.put("rectificationTime", rectificationTime);
        }
        if (schedule != 7) {
            map.put("penaltyScore", penaltyScore);
        }
        map.put("explanation", explanation);
        // An Object[] of URLs in upload order; an empty array when nothing was attached.
        map.put("imgUrl", url.toArray());
        mPresenter.waitReviewSchedule(map);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled screen returns no data.
        if (DataTool.isEmpty(data)) {
            return;
        }
        // Any result that carries data from the transfer screen counts as done; resultCode is not
        // checked.
        if (requestCode == REQUEST_TRANSFER) {
            // Handed to another checker, so it has left this review list.
            killMyself();
            return;
        }
        LocalMedia media = new LocalMedia();
        // Stores 2 for a video and 1 for a photo.
        media.setMimeType(data.getBooleanExtra("isVideo", false) ? 2 : 1);
        media.setCompressPath(data.getStringExtra("params"));
        // Shown in the grid before the upload; backToFileLink fills in its URL.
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
        // Dismisses the loading dialog when the screen leaves the foreground.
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
