/*
 * Lets the user choose which check standards stay selected from a list passed in the launching
 * Intent under "recordsDTOS", then hands that same list back. A record's isDetele flag marks it as
 * unselected. Tapping a row flips that flag, and the select-all CheckBox sets it on every record
 * at once and follows the rows' state. Searching only narrows what the adapter shows; the filtered
 * list holds the same record objects, so changes made while filtered land in recordsDTOS. The
 * finish view returns recordsDTOS with result code 1258 and closes the screen.
 */
package com.dd2007.app.wuguanbang2022.mvp.ui.activity.quality_check;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dd2007.app.wuguanbang2022.R;
import com.dd2007.app.wuguanbang2022.di.component.DaggerAddTaskComponent;
import com.dd2007.app.wuguanbang2022.mvp.contract.AddTaskContract;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.AddTaskEntity;
import com.dd2007.app.wuguanbang2022.mvp.presenter.AddTaskPresenter;
import com.dd2007.app.wuguanbang2022.mvp.ui.adapter.AddTaskAdapter;
import com.dd2007.app.wuguanbang2022.view.dialog.LoadingDialog;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import static com.jess.arms.utils.Preconditions.checkNotNull;

/**
 * <pre>
 *     desc   : 选择检查内容
 * </pre>
 */
@SuppressWarnings({"checkresult", "resource"})
public class AddCheckStandardActivity extends BaseActivity<AddTaskPresenter> implements AddTaskContract.View, View.OnClickListener {

    @BindView(R.id.rv_hechabiaozhun)
    RecyclerView rv_hechabiaozhun;
    @BindView(R.id.cb_select_tree)
    CheckBox cb_select_tree;

    @BindView(R.id.searchContent)
    EditText searchContent;

    private AddTaskAdapter adapter;
    private List<AddTaskEntity.RecordsDTO> recordsDTOS;

    @SuppressWarnings("checkresult")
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
    public void initData(@Nullable Bundle savedInstanceState) {
        setTopTitle("添加核查标准");

        // The launcher must supply this extra. The cast is unchecked, and every later use of
        // recordsDTOS (the loop below, search and select-all) relies on it being present.
        recordsDTOS = (List<AddTaskEntity.RecordsDTO>) getIntent().getSerializableExtra("recordsDTOS");

        rv_hechabiaozhun.setLayoutManager(new LinearLayoutManager(this));
        adapter = new AddTaskAdapter(this, 1);
        rv_hechabiaozhun.setAdapter(adapter);
        adapter.setNewData(recordsDTOS);

        // This only unchecks the select-all box when some record is already unselected. If none
        // is, the box keeps whatever state the layout gave it.
        for (int i = 0; i < recordsDTOS.size(); i++) {
            if (recordsDTOS.get(i).isDetele()) {
                cb_select_tree.setChecked(false);
            }
        }
        initListener();
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_add_check_standard;
    }

    public void initListener() {
        // The listener acts only on the IME search action and returns true for it, so that action
        // is consumed. Any other action returns false.
        searchContent.setOnEditorActionListener((v, actionId, event) -> {
            boolean isSuccess = false;
            //判断是否是搜索键
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                isSuccess = true;
                // Matching is a case-sensitive substring test on getStandardName. An empty keyword
                // matches every record, so searching with an empty box brings back the full list.
                String keyword = searchContent.getText().toString().trim();
                List<AddTaskEntity.RecordsDTO> list = new ArrayList<>();
                for (int i = 0; i < recordsDTOS.size(); i++) {
                    if (recordsDTOS.get(i).getStandardName().contains(keyword)) {
                        list.add(recordsDTOS.get(i));
                    }
                }
                // The adapter now holds a new list of the same objects, so positions passed to the
                // item click listener index this filtered list, not recordsDTOS.
                adapter.setNewData(list);

            }
            return isSuccess;
        });

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Recomputes the select-all state over the rows currently shown. It stays true
                // only if no shown row is unselected after the toggle. Example: rows A, B, C with
                // B unselected; tapping B clears its flag, no row is flagged, and the box becomes
                // checked.
                boolean isSelect = true;
                for (int i = 0; i < adapter.getData().size(); i++) {
                    AddTaskEntity.RecordsDTO recordsDTO = (AddTaskEntity.RecordsDTO) adapter.getItem(i);
                    if (i == position) {
                        recordsDTO.setDetele(!recordsDTO.isDetele());
                        // Writes the toggled record back at the same position so that row redraws.
                        adapter.setData(position, recordsDTO);
                    }
                    if (recordsDTO.isDetele()) {
                        isSelect = false;
                    }
                }
                cb_select_tree.setChecked(isSelect);
            }
        });

    }

    @Override
    public void showLoading() {
        if (ActivityUtils.isActivityAlive(this))  LoadingDialog.getInstance(this).show();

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

    @Override
    public void qualityStandardList(List<AddTaskEntity.RecordsDTO> recordsDTOS) {

    }

    @Override
    public void appSaveRaskMain() {

    }

    @OnClick({
            R.id.tv_add_tasl_success,
            R.id.cb_select_tree
    })
    @Override
    public void onClick(View view) {
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.tv_add_tasl_success:
                // Returns the whole list with its flags, not just the rows left by a search. The
                // caller must match result code 1258.
                intent.putExtra("recordsDTOS", (Serializable) recordsDTOS);
                setResult(1258, intent);
                finish();

                break;
            case R.id.cb_select_tree:
                boolean clickView = cb_select_tree.isChecked();
                cb_select_tree.setChecked(clickView);
                // The box's new checked state decides every record at once, including records
                // hidden by a search. Checked clears isDetele on all of them; unchecked sets it on
                // all.
                for (int i = 0; i < recordsDTOS.size(); i++) {
                    recordsDTOS.get(i).setDetele(!clickView);
                }
                // Reloads the full list, so any search filter shown before is dropped from view.
                adapter.setNewData(recordsDTOS);

                break;
            default:
                break;
        }
    }

}
