/*
 * Collects a new quality-check task on one form and submits it through the presenter. Project,
 * checker, post and major type are chosen in picker screens started for a result, and
 * onActivityResult stores the returned ids and names in fields and shows the names on the rows.
 * Choosing major types clears the standard list and asks the presenter for the matching standards.
 * The list later delivered to qualityStandardList fills recordsDTOS, and deletions and the
 * standard screen only change which entries are flagged detele. saveTask validates the fields in a
 * fixed order, builds one parameter map for saveAppQuestion, and appSaveRaskMain shows a message
 * and closes the screen.
 */
package com.dd2007.app.wuguanbang2022.mvp.ui.activity.quality_check;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.blankj.utilcode.util.ActivityUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dd2007.app.wuguanbang2022.R;
import com.dd2007.app.wuguanbang2022.di.component.DaggerAddTaskComponent;
import com.dd2007.app.wuguanbang2022.mvp.contract.AddTaskContract;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.AddTaskEntity;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.BaseMap;
import com.dd2007.app.wuguanbang2022.mvp.presenter.AddTaskPresenter;
import com.dd2007.app.wuguanbang2022.mvp.ui.activity.PersonnelSelectionActivity;
import com.dd2007.app.wuguanbang2022.mvp.ui.activity.SelectionActivity;
import com.dd2007.app.wuguanbang2022.mvp.ui.adapter.AddTaskAdapter;
import com.dd2007.app.wuguanbang2022.view.LineControllerView;
import com.dd2007.app.wuguanbang2022.view.dialog.LoadingDialog;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.rwl.utilstool.DataTool;
import com.rwl.utilstool.TimeUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Map;

import static com.jess.arms.utils.Preconditions.checkNotNull;

/**
 * <pre>
 *     desc   : 新增任务
 * </pre>
 */
@SuppressWarnings({"checkresult", "unchecked"})
public class AddTaskActivity extends BaseActivity<AddTaskPresenter> implements AddTaskContract.View, View.OnClickListener {

    // ButterKnife fills these fields from activity_add_task. Every view named in @OnClick below
    // must also exist in that layout.
    @BindView(R.id.self_task_name)
    LineControllerView self_task_name;
    @BindView(R.id.self_project_name)
    LineControllerView self_project_name;
    @BindView(R.id.self_task_personnel)
    LineControllerView self_task_personnel;
    @BindView(R.id.self_task_post)
    LineControllerView self_task_post;
    @BindView(R.id.self_task_start_tiem)
    LineControllerView self_task_start_tiem;
    @BindView(R.id.self_task_end_tiem)
    LineControllerView self_task_end_tiem;
    @BindView(R.id.self_task_major_type)
    LineControllerView self_task_major_type;
    @BindView(R.id.tv_add_tasl_success)
    TextView tv_add_tasl_success;
    // saveTask sends its trimmed text as checkIllustrate.
    @BindView(R.id.edt_ipshuomingtext)
    TextView edt_ipshuomingtext;
    @BindView(R.id.iv_hecha_yes)
    ImageView iv_hecha_yes;
    @BindView(R.id.iv_hecha_no)
    ImageView iv_hecha_no;
    @BindView(R.id.iv_daochang_yes)
    ImageView iv_daochang_yes;
    @BindView(R.id.iv_daochang_no)
    ImageView iv_daochang_no;
    @BindView(R.id.rv_hechabiaozhun)
    RecyclerView rv_hechabiaozhun;
    // setCheckStandard(false) hides this section, and saveTask then ignores its content.
    @BindView(R.id.ll_task_major_type_show)
    View ll_task_major_type_show;

    /**
     * Request codes of the pickers. SelectionActivity and AddCheckStandardActivity both answer with
     * result code 1258, so the request code tells them apart.
     */
    private static final int REQUEST_PROJECT = 1258;
    private static final int REQUEST_POST = 1259;
    private static final int REQUEST_MAJOR_TYPE = 1260;
    private static final int REQUEST_STANDARD = 1261;
    // Personnel uses PersonnelSelectionActivity and the others use SelectionActivity or
    // AddCheckStandardActivity. onActivityResult branches on these values only.
    private static final int REQUEST_PERSONNEL = 12580;

    // Created in initData. showStandards replaces its data each time the standard list changes.
    private AddTaskAdapter adapter;
    /**
     * Every standard of the chosen major types; detele true marks one left out of the task. The
     * list shows only the chosen ones.
     */
    private List<AddTaskEntity.RecordsDTO> recordsDTOS = new ArrayList<>();
    //项目
    private String projectId, projectName;
    //核查人
    private String checkUserId, checkUserName;
    //岗位
    private String postIds, postNames;
    //专业类型
    private String professionalIds, professionalNames;
    //是否按核查标准核查
    private boolean isCheckStandard = true;
    //是否拍照到场 1是 2否
    private int photoArrive = 1;

    // Builds the Dagger component with the app-wide component and this activity as the view, then
    // injects into this activity.
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerAddTaskComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_add_task;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Labels the LineControllerView rows. Only the task name is made editable; the other rows
        // are filled from pickers or the time picker.
        setTopTitle("新增任务");
        self_task_name.setmName("任务名称");
        self_project_name.setmName("项目名称");
        self_task_personnel.setmName("核查人");
        self_task_post.setmName("核查岗位");
        self_task_start_tiem.setmName("开始时间");
        self_task_end_tiem.setmName("结束时间");
        self_task_major_type.setmName("专业类型");
        // 任务名称手动输入
        self_task_name.setmIsEdit(true);
        self_task_name.setmHintEdit("请输入任务名称");
        self_task_name.getmContentText().setEnabled(true);

        // The adapter starts empty. Rows appear after qualityStandardList is called or the
        // standard screen returns a result.
        rv_hechabiaozhun.setLayoutManager(new LinearLayoutManager(this));
        adapter = new AddTaskAdapter(this, 0);
        rv_hechabiaozhun.setAdapter(adapter);
        // Only the delete child view is handled. Other child clicks fall through.
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.txt_add_task_delete) {
                    // Deleting only marks the standard as left out, so the standard screen can
                    // still offer it again.
                    AddTaskEntity.RecordsDTO recordsDTO = (AddTaskEntity.RecordsDTO) adapter.getItem(position);
                    // The item is the same object held in recordsDTOS, so saveTask and the
                    // standard screen see the flag without any copying back.
                    recordsDTO.setDetele(true);
                    showStandards();
                }
            }
        });
        // Defaults are check by standard on and photo arrival 1, matching the field initializers.
        // They are applied here so the icons and the section visibility agree with those fields.
        setCheckStandard(true);
        setPhotoArrive(1);
    }

    /**
     * Shows the standards still chosen.
     */
    private void showStandards() {
        // Filters into a fresh list, so recordsDTOS keeps the flagged entries. For example, three
        // standards with one flagged give a list of two.
        List<AddTaskEntity.RecordsDTO> list = new ArrayList<>();
        for (AddTaskEntity.RecordsDTO recordsDTO : recordsDTOS) {
            if (!recordsDTO.isDetele()) {
                list.add(recordsDTO);
            }
        }
        adapter.setNewData(list);
    }

    private void setCheckStandard(boolean checkStandard) {
        isCheckStandard = checkStandard;
        // The yes and no icons always show opposite states, so exactly one of them looks selected.
        iv_hecha_yes.setImageResource(checkStandard ? R.drawable.icon_ys_yes : R.drawable.icon_ys_no);
        iv_hecha_no.setImageResource(checkStandard ? R.drawable.icon_ys_no : R.drawable.icon_ys_yes);
        // Hiding the major type section goes together with saveTask leaving out professionalIds,
        // professionalNames and the standard list.
        ll_task_major_type_show.setVisibility(checkStandard ? View.VISIBLE : View.GONE);
    }

    private void setPhotoArrive(int arrive) {
        // Only 1 and 2 are ever passed here. Any value other than 1 shows the no icon as selected.
        photoArrive = arrive;
        iv_daochang_yes.setImageResource(arrive == 1 ? R.drawable.icon_ys_yes : R.drawable.icon_ys_no);
        iv_daochang_no.setImageResource(arrive == 1 ? R.drawable.icon_ys_no : R.drawable.icon_ys_yes);
    }

    @Override
    public void qualityStandardList(List<AddTaskEntity.RecordsDTO> list) {
        // A new standard list arrives with every one chosen.
        recordsDTOS = DataTool.isNotEmpty(list) ? list : new ArrayList<>();
        showStandards();
    }

    @Override
    public void appSaveRaskMain() {
        showMessage("提交成功");
        killMyself();
    }

    @Override
    public void showLoading() {
        // Skipped when the activity is no longer alive, so the dialog is never shown over a
        // finishing screen.
        if (ActivityUtils.isActivityAlive(this)) LoadingDialog.getInstance(this).show();
    }

    @Override
    public void hideLoading() {
        LoadingDialog.dialogDismiss();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Dismisses any loading dialog when the screen leaves the foreground, for example while a
        // picker screen is open.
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
        // The bundle is optional. Without one, the intent carries only the target class.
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
            R.id.self_project_name,
            R.id.self_task_personnel,
            R.id.self_task_post,
            R.id.self_task_start_tiem,
            R.id.self_task_end_tiem,
            R.id.self_task_major_type,
            R.id.tv_add_tasl_success,
            R.id.iv_hecha_yes,
            R.id.iv_hecha_no,
            R.id.iv_daochang_yes,
            R.id.iv_daochang_no,
            R.id.txt_hechabiaozhun
    })
    @Override
    public void onClick(View view) {
        // A fresh intent and bundle are made for each tap, so no extras from one picker leak into
        // another.
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.self_project_name:
                //选择项目
                intent.setClass(this, SelectionActivity.class);
                // The title and the current ids go under setTopTitl and strNodesId. The picker's
                // answer is read back from strNodesId and strNodesName.
                bundle.putString("setTopTitl", "项目选择");
                bundle.putString("strNodesId", projectId);
                intent.putExtras(bundle);
                startActivityForResult(intent, REQUEST_PROJECT);
                break;
            case R.id.self_task_personnel:
                //核查人
                intent.setClass(this, PersonnelSelectionActivity.class);
                bundle.putString("selectType", "quality");
                // The personnel picker gets Radio true and selectType quality. Its reply fills
                // checkUserId and checkUserName.
                bundle.putBoolean("Radio", true);
                intent.putExtras(bundle);
                startActivityForResult(intent, REQUEST_PERSONNEL);
                break;
            case R.id.self_task_post:
                //岗位
                intent.setClass(this, SelectionActivity.class);
                bundle.putString("setTopTitl", "岗位选择");
                bundle.putString("strNodesId", postIds);
                intent.putExtras(bundle);
                startActivityForResult(intent, REQUEST_POST);
                break;
            case R.id.self_task_major_type:
                //专业类型随项目而定
                if (DataTool.isEmpty(projectId)) {
                    showMessage("请先选择项目");
                    return;
                }
                intent.setClass(this, SelectionActivity.class);
                bundle.putString("setTopTitl", "专业类型");
                bundle.putString("projectId", projectId);
                bundle.putString("strNodesId", professionalIds);
                intent.putExtras(bundle);
                startActivityForResult(intent, REQUEST_MAJOR_TYPE);
                break;
            case R.id.self_task_start_tiem:
                showTimePicker(self_task_start_tiem);
                break;
            case R.id.self_task_end_tiem:
                showTimePicker(self_task_end_tiem);
                break;
            case R.id.txt_hechabiaozhun:
                //核查标准
                if (DataTool.isEmpty(recordsDTOS)) {
                    showMessage("请先选择专业类型");
                    return;
                }
                intent.setClass(this, AddCheckStandardActivity.class);
                // Sends the whole list together with its detele flags. The reply under the same
                // key replaces the list in onActivityResult.
                bundle.putSerializable("recordsDTOS", (Serializable) recordsDTOS);
                intent.putExtras(bundle);
                startActivityForResult(intent, REQUEST_STANDARD);
                break;
            case R.id.iv_hecha_yes:
                // Turning the standard check off keeps recordsDTOS, so turning it back on shows
                // the same standards again.
                setCheckStandard(true);
                break;
            case R.id.iv_hecha_no:
                setCheckStandard(false);
                break;
            case R.id.iv_daochang_yes:
                setPhotoArrive(1);
                break;
            case R.id.iv_daochang_no:
                setPhotoArrive(2);
                break;
            case R.id.tv_add_tasl_success:
                saveTask();
                break;
            default:
                break;
        }
    }

    /**
     * Date and time down to the minute, from now on.
     */
    private void showTimePicker(LineControllerView timeView) {
        // The chosen date is formatted by TimeUtil.date2String and written as the row's content,
        // which saveTask later reads as text.
        TimePickerBuilder builder = new TimePickerBuilder(this, (date, v) -> timeView.setContent(TimeUtil.date2String(date)));
        builder.setType(new boolean[]{true, true, true, true, true, false});// 不显示秒
        builder.setLabel("年", "月", "日", "时", "分", "秒");
        builder.setRangDate(Calendar.getInstance(), null);
        builder.build().show();
    }

    private void saveTask() {
        // The task name is trimmed, so a name made only of spaces counts as empty.
        String taskName = self_task_name.getContent().trim();
        String beginTime = self_task_start_tiem.getContent();
        String endTime = self_task_end_tiem.getContent();
        // Checks run in form order, and the first failure shows its message and returns. So at
        // most one message appears per tap, and nothing is sent.
        if (DataTool.isEmpty(taskName)) {
            showMessage("请输入任务名称");
            return;
        }
        if (DataTool.isEmpty(projectId)) {
            showMessage("请选择项目");
            return;
        }
        if (DataTool.isEmpty(checkUserId)) {
            showMessage("请选择核查人");
            return;
        }
        // Both times are required. The end may equal the start, since only a negative comparison
        // is rejected.
        if (DataTool.isEmpty(beginTime) || DataTool.isEmpty(endTime)) {
            showMessage("请选择核查时间");
            return;
        }
        // Same fixed-width format on both sides, so the text order is the time order.
        if (endTime.compareTo(beginTime) < 0) {
            showMessage("结束时间不能早于开始时间");
            return;
        }
        List<AddTaskEntity.RecordsDTO> standards = new ArrayList<>();
        // Standards are required only when checking by standard. With that option off, the list
        // stays empty and is not sent.
        if (isCheckStandard) {
            for (AddTaskEntity.RecordsDTO recordsDTO : recordsDTOS) {
                if (!recordsDTO.isDetele()) {
                    standards.add(recordsDTO);
                }
            }
            if (DataTool.isEmpty(standards)) {
                showMessage("请选择核查标准");
                return;
            }
        }
        // Starts from BaseMap's base map and adds the form values. postIds and postNames are
        // optional and pass through DataTool.isNotStringEmpty.
        Map<String, Object> paramsMap = BaseMap.getInstance().getBaseMap();
        paramsMap.put("taskName", taskName);
        paramsMap.put("projectId", projectId);
        paramsMap.put("projectName", projectName);
        paramsMap.put("checkUserId", checkUserId);
        paramsMap.put("checkUserName", checkUserName);
        paramsMap.put("postIds", DataTool.isNotStringEmpty(postIds));
        paramsMap.put("postNames", DataTool.isNotStringEmpty(postNames));
        paramsMap.put("beginTime", beginTime);
        paramsMap.put("endTime", endTime);
        paramsMap.put("checkIllustrate", edt_ipshuomingtext.getText().toString().trim());
        // result carries the isCheckStandard boolean, and photoArrive carries 1 or 2.
        paramsMap.put("result", isCheckStandard);
        paramsMap.put("photoArrive", photoArrive);
        if (isCheckStandard) {
            paramsMap.put("professionalIds", professionalIds);
            paramsMap.put("professionalNames", professionalNames);
            paramsMap.put("qualityStandardList", standards);
        }
        mPresenter.saveAppQuestion(paramsMap);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker returns no data.
        if (DataTool.isEmpty(data)) {
            return;
        }
        switch (requestCode) {
            case REQUEST_PROJECT:
                String newProjectId = data.getStringExtra("strNodesId");
                // An empty id leaves the previous project, and everything tied to it, untouched.
                if (DataTool.isEmpty(newProjectId)) {
                    return;
                }
                // Major types and standards belong to the project, so another project clears them.
                if (!newProjectId.equals(projectId)) {
                    professionalIds = null;
                    professionalNames = null;
                    self_task_major_type.setContent("");
                    recordsDTOS = new ArrayList<>();
                    showStandards();
                }
                projectId = newProjectId;
                projectName = data.getStringExtra("strNodesName");
                self_project_name.setContent(projectName);
                break;
            case REQUEST_PERSONNEL:
                // Stored even when the extras are missing and come back null. saveTask then
                // rejects the empty checkUserId.
                checkUserId = data.getStringExtra("strNodesId");
                checkUserName = data.getStringExtra("strNodesName");
                self_task_personnel.setContent(checkUserName);
                break;
            case REQUEST_POST:
                postIds = data.getStringExtra("strNodesId");
                postNames = data.getStringExtra("strNodesName");
                self_task_post.setContent(postNames);
                break;
            case REQUEST_MAJOR_TYPE:
                professionalIds = data.getStringExtra("strNodesId");
                professionalNames = data.getStringExtra("strNodesName");
                self_task_major_type.setContent(professionalNames);
                // The old standards are cleared at once, so the list stays empty until the new
                // ones arrive through qualityStandardList.
                recordsDTOS = new ArrayList<>();
                showStandards();
                // Clearing every major type leaves the standards empty and sends no request.
                if (DataTool.isNotEmpty(professionalIds)) {
                    //专业类型下的核查标准
                    Map<String, Object> map = BaseMap.getInstance().getBaseMap();
                    map.put("projectId", projectId);
                    map.put("professionalIds", professionalIds);
                    mPresenter.qualityStandardList(map);
                }
                break;
            case REQUEST_STANDARD:
                // An empty or missing reply list is ignored, which keeps the current standards and
                // their flags.
                List<AddTaskEntity.RecordsDTO> list = (List<AddTaskEntity.RecordsDTO>) data.getSerializableExtra("recordsDTOS");
                if (DataTool.isNotEmpty(list)) {
                    recordsDTOS = list;
                    showStandards();
                }
                break;
            default:
                break;
        }
    }
}
