/*
 * Collects a new quality question and submits it through the presenter: project, responsible
 * person, deadline, standard, penalty score, description and up to three photos or videos. Project
 * and person return from selection screens under request codes 1258 and 12580. Any other result is
 * newly captured media; it is added to the grid, uploaded at once, and backToFileLink records the
 * returned URL. isNotTiJiao re-checks the required inputs after each change and enables submit
 * only when they are complete and the deadline is not past.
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
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.blankj.utilcode.util.ActivityUtils;
import com.dd2007.app.wuguanbang2022.R;
import com.dd2007.app.wuguanbang2022.app.AppInfo;
import com.dd2007.app.wuguanbang2022.di.component.DaggerAddQuestionComponent;
import com.dd2007.app.wuguanbang2022.mvp.contract.AddQuestionContract;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.BaseMap;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.LocalMedia;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.UploadSuccessEntity;
import com.dd2007.app.wuguanbang2022.mvp.presenter.AddQuestionPresenter;
import com.dd2007.app.wuguanbang2022.mvp.ui.activity.ImageShowActivity;
import com.dd2007.app.wuguanbang2022.mvp.ui.activity.PersonnelSelectionActivity;
import com.dd2007.app.wuguanbang2022.mvp.ui.activity.SelectionActivity;
import com.dd2007.app.wuguanbang2022.mvp.ui.adapter.GridImageAdapter;
import com.dd2007.app.wuguanbang2022.open_gl_video.ui.VideoRecordingActivity;
import com.dd2007.app.wuguanbang2022.view.LineControllerView;
import com.dd2007.app.wuguanbang2022.view.dialog.LoadingDialog;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.rwl.utilstool.DataTool;
import com.rwl.utilstool.TimeUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import static com.jess.arms.utils.Preconditions.checkNotNull;

/**
 * <pre>
 *     desc   : 新增问题
 * </pre>
 */
@SuppressWarnings({"checkresult"})
public class AddQuestionActivity extends BaseActivity<AddQuestionPresenter> implements AddQuestionContract.View, View.OnClickListener, TextWatcher {


    @BindView(R.id.self_qyestuon_name)
    LineControllerView self_qyestuon_name;
    @BindView(R.id.self_qyestuon_standard)
    LineControllerView self_qyestuon_standard;
    @BindView(R.id.self_qyestuon_fraction)
    LineControllerView self_qyestuon_fraction;
    @BindView(R.id.self_qyestuon_time)
    LineControllerView self_qyestuon_time;
    @BindView(R.id.self_qyestuon_personnel)
    LineControllerView self_qyestuon_personnel;
    @BindView(R.id.edt_qyestuon_ipshuomingtext)
    EditText edt_qyestuon_ipshuomingtext;
    @BindView(R.id.rv_qyestuon_photo)
    RecyclerView rv_qyestuon_photo;
    @BindView(R.id.tv_add_qyestuon_success)
    TextView tv_add_qyestuon_success;


    private GridImageAdapter adapter;
    // Upper bound on picked media, handed to the adapter through setSelectMax.
    private int maxSelectNum = 3;
    // Items shown in the photo grid. The adapter is given this same list, so positions from its
    // callbacks index into it.
    private List<LocalMedia> selectList = new ArrayList<>();
    //负责人id
    private String managerUserId;
    //项目id
    private String projectId;
    //项目名
    private String projectName;
    //负责人Name
    private String managerUserName;

    // Uploaded file URLs, in upload order. Each picked item also keeps its own URL as its path,
    // so deleting it removes that URL; an item whose upload failed has none.
    private List<String> url = new ArrayList<>();


    @SuppressWarnings("checkresult")
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerAddQuestionComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);

    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTopTitle("新增问题");
        // Runs once before anything is filled in, so the submit view starts disabled.
        isNotTiJiao();
        rv_qyestuon_photo.setLayoutManager(new GridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false));
        adapter = new GridImageAdapter(this, onAddPicClickListener, 1001);
        adapter.setOnItemDelClickListener(new GridImageAdapter.OnItemDelClickListener() {
            @Override
            public void onItemClick(int position, View view) {
                // The URL is removed before the item so the item's path can still be read.
                // List.remove(Object) drops only the first equal string.
                url.remove(selectList.get(position).getPath());
                selectList.remove(position);
                adapter.notifyItemRemoved(position);
            }
        });
        adapter.setOnItemClickListener(new GridImageAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View v) {
                // The preview uses the local compressed path, not the uploaded URL. It also passes
                // the mime type that onActivityResult set: 1 for an image, 2 for a video.
                LocalMedia media = selectList.get(position);
                Bundle bundle = new Bundle();
                bundle.putString("imageUrl", media.getCompressPath());
                bundle.putInt("type", media.getMimeType());
                launchActivity(ImageShowActivity.class, bundle);
            }
        });
        adapter.setList(selectList);
        adapter.setSelectMax(maxSelectNum);
        rv_qyestuon_photo.setAdapter(adapter);
        initListener();
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_add_question;
    }

    public void initListener() {
        // Typing in any of these three fields re-runs isNotTiJiao through afterTextChanged. The
        // project, person and time rows are not text-watched; they re-check after their own
        // selection finishes.
        self_qyestuon_standard.getmContentText().addTextChangedListener(this);
        edt_qyestuon_ipshuomingtext.addTextChangedListener(this);
        self_qyestuon_fraction.getmContentText().addTextChangedListener(this);

    }


    @Override
    public void saveQuestion() {

        // Runs through the view contract after a save and finishes the screen without setting a
        // result.
        showMessage("提交成功");
        killMyself();
    }

    @Override
    public void backToFileLink(UploadSuccessEntity uploadSuccessEntity) {
        // Uploads run one at a time behind the loading dialog, so this answers the last item picked.
        selectList.get(selectList.size() - 1).setPath(uploadSuccessEntity.getUrl());
        url.add(uploadSuccessEntity.getUrl());
    }

    @Override
    public void showLoading() {
        // Shows the shared dialog only while this activity is alive. hideLoading dismisses it
        // through a static call.
        if (ActivityUtils.isActivityAlive(this))  LoadingDialog.getInstance(this).show();
    }

    @Override
    public void hideLoading() {
        LoadingDialog.dialogDismiss();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Dismisses the dialog whenever the screen leaves the foreground, for example while a
        // selection screen or the capture screen is open.
        hideLoading();
    }

    @Override
    public void showMessage(@NonNull String message) {
        checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Class<?> clazz, @Nullable Bundle bundle) {
        Intent intent = new Intent();
        intent.setClass(this, clazz);
        if (bundle != null) intent.putExtras(bundle);
        checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void onRefreshing() {

    }

    @OnClick({
            R.id.tv_add_qyestuon_success,
            R.id.self_qyestuon_name,
            R.id.self_qyestuon_personnel,
            R.id.self_qyestuon_time

    })
    @Override
    public void onClick(View view) {

        // A fresh Intent and Bundle are built on each click, and only the two selection cases use
        // them.
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.self_qyestuon_name:
                //选择项目
                intent.setClass(this, SelectionActivity.class);
                bundle.putString("setTopTitl", "项目选择");
                intent.putExtras(bundle);
                // Request code 1258 is how onActivityResult recognises a project pick.
                startActivityForResult(intent, 1258);
                break;

            case R.id.self_qyestuon_personnel://负责人Name
                intent.setClass(this, PersonnelSelectionActivity.class);
                bundle.putString("selectType", "quality");
                // Passes selectType "quality" and Radio true; the result comes back under request
                // code 12580.
                bundle.putBoolean("Radio", true);
                intent.putExtras(bundle);
                startActivityForResult(intent, 12580);
                break;
            case R.id.self_qyestuon_time:
                TimePickerBuilder builder;
                builder = new TimePickerBuilder(this, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        // The deadline is kept only as the formatted string in this row, which
                        // isNotTiJiao later compares with the current time.
                        self_qyestuon_time.setContent(TimeUtil.date2String(date));

                        isNotTiJiao();
                    }
                });

                builder.setType(new boolean[]{true, true, true, true, true, false});// 不显示秒


                builder.setLabel("年", "月", "日", "时", "分", "秒");

                builder.setRangDate(Calendar.getInstance(), null);  //可选范围从当前时间开始

                TimePickerView pickerView = builder.build();
                pickerView.show();
                break;
            case R.id.tv_add_qyestuon_success:  //保存问题

                // Starts from the map BaseMap supplies and adds every form field. endTime may be
                // an empty string, because the deadline is optional.
                Map paramsMap = BaseMap.getInstance().getBaseMap();
                paramsMap.put("description", edt_qyestuon_ipshuomingtext.getText().toString().trim());
                paramsMap.put("standardRules", self_qyestuon_standard.getContent());
                paramsMap.put("endTime", self_qyestuon_time.getContent());
                paramsMap.put("penaltyScore", self_qyestuon_fraction.getContent());
                paramsMap.put("projectName", projectName);
                paramsMap.put("projectId", projectId);
                paramsMap.put("rectificationId", managerUserId);
                paramsMap.put("rectificationName", managerUserName);
                paramsMap.put("rectificationType", 2);   //整改类型
                // Sends, in upload order and as an Object array, the URLs of uploads that
                // succeeded and were not deleted.
                paramsMap.put("imgUrl", url.toArray());

                mPresenter.saveQuestion(paramsMap);
                break;
            default:
                break;
        }
    }



    // Opens the capture screen and passes the adapter's type both in the bundle and as the request
    // code. Its result therefore falls into the media branch of onActivityResult.
    private GridImageAdapter.onAddPicClickListener onAddPicClickListener = new GridImageAdapter.onAddPicClickListener() {
        @Override
        public void onAddPicClick(int type) {
            Intent intent = new Intent(AddQuestionActivity.this, VideoRecordingActivity.class);
            Bundle bundle = new Bundle();
            bundle.putSerializable("type", type);
            // If at least one video is already picked, isVideo false is sent; otherwise the key is
            // left unset.
            for (int i = 0; i < selectList.size(); i++) {
                if (selectList.get(i).getMimeType() == 2) {
                    //只选择图片
                    bundle.putBoolean("isVideo", false);
                }

            }
            intent.putExtras(bundle);
            startActivityForResult(intent, type);
        }
    };


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are handled only when the returned Intent passes DataTool.isNotEmpty, so a
        // screen closed without data changes nothing.
        if (DataTool.isNotEmpty(data)) {
            if (requestCode == 12580) {    // 人员选择
                managerUserName = data.getStringExtra("strNodesName");
                managerUserId = data.getStringExtra("strNodesId");
                self_qyestuon_personnel.setContent(managerUserName);
            } else if (requestCode == 1258) {    // 项目选择
                projectName = data.getStringExtra("strNodesName");
                projectId = data.getStringExtra("strNodesId");
                self_qyestuon_name.setContent(projectName);
            } else {
                // Any other request code is a capture result from VideoRecordingActivity. It
                // carries the file path under "params" and a flag saying whether it is a video.
                LocalMedia media = new LocalMedia();
                //判断是视频还是图片
                if (data.getBooleanExtra("isVideo", false)) {
                    media.setMimeType(2);
                } else media.setMimeType(1);
                String params = data.getStringExtra("params");
                media.setCompressPath(params);
                // The item is added before the upload starts so that backToFileLink, which writes
                // to the last item, finds it.
                selectList.add(media);
                adapter.setList(selectList);
                adapter.notifyDataSetChanged();
                File file = new File(media.getCompressPath());
                RequestBody body = new MultipartBody.Builder().setType(MultipartBody.FORM)
                        .addFormDataPart("projectId", DataTool.isNotStringEmpty(AppInfo.getProjectEntity().getProjectId()))
                        .addFormDataPart("multipartFile", file.getName(),
                                RequestBody.create(MediaType.parse("image/*"), file))
                        .build();
                // The upload result arrives at this activity's backToFileLink.
                mPresenter.backToFileLink(body);
            }
            // Re-checks after every result, including media results, which do not change any
            // required field.
            isNotTiJiao();
        }
    }


    // Disables first and enables only at the end, so any early return leaves submit disabled. The
    // required inputs are standard, penalty score, description, person id and project id; the
    // deadline is optional.
    private void isNotTiJiao() {
        tv_add_qyestuon_success.setBackgroundResource(R.drawable.shape_solid_no_primary_radius4);
        tv_add_qyestuon_success.setEnabled(false);

        if (DataTool.isEmpty(self_qyestuon_standard.getContent()))
            return;
        if (DataTool.isEmpty(self_qyestuon_fraction.getContent()))
            return;
        if (edt_qyestuon_ipshuomingtext.length() == 0)
            return;
        if (DataTool.isEmpty(managerUserId))
            return;
        if (DataTool.isEmpty(projectId))
            return;

        // Both the deadline and now are strings from TimeUtil.date2String, compared lexically.
        // This orders them by time only if that format puts the year first and uses fixed-width
        // fields. Example: a deadline one minute before now compares below zero and keeps submit
        // disabled.
        Date date = TimeUtil.getDateTime();
        if (DataTool.isNotEmpty(self_qyestuon_time.getContent())) {
            if (self_qyestuon_time.getContent().compareTo(TimeUtil.date2String(date)) < 0) {// 如果截止时间早于现在时间
                return;
            }
        }

        tv_add_qyestuon_success.setBackgroundResource(R.drawable.shape_solid_primary_radius4);
        tv_add_qyestuon_success.setEnabled(true);
    }


    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Any edit in the three watched fields re-runs validation, so clearing one of them
        // disables submit again.
        isNotTiJiao();
    }
}
