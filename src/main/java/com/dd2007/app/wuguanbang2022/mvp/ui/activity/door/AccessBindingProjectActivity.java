/*
 * Shows a searchable list of projects for the access-binding flow and opens the binding screen for
 * the chosen project. The device description arrives as a serialized MapDataDTO extra, and its
 * device type drives the presenter's selectProject query. The query runs first with empty search
 * text on start, then with the trimmed text whenever the keyboard's search action fires. The
 * presenter answers through selectProject(List), which replaces the adapter's data. Picking an
 * item writes that project's id and name into the same DTO and passes it on to
 * AccessBindingActivity.
 */
package com.dd2007.app.wuguanbang2022.mvp.ui.activity.door;

import android.content.Intent;
import android.os.Bundle;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.ActivityUtils;
import com.dd2007.app.wuguanbang2022.R;
import com.dd2007.app.wuguanbang2022.di.component.DaggerAccessBindingProjectComponent;
import com.dd2007.app.wuguanbang2022.mvp.contract.AccessBindingProjectContract;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.AccessBindingProjectEntity;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.MapDataDTO;
import com.dd2007.app.wuguanbang2022.mvp.presenter.AccessBindingProjectPresenter;
import com.dd2007.app.wuguanbang2022.mvp.ui.adapter.AccessBindingProjectAdapter;
import com.dd2007.app.wuguanbang2022.view.dialog.LoadingDialog;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.rwl.utilstool.DataTool;

import java.util.List;

import static com.jess.arms.utils.Preconditions.checkNotNull;

public class AccessBindingProjectActivity extends BaseActivity<AccessBindingProjectPresenter> implements AccessBindingProjectContract.View {

    @BindView(R.id.rv_access_binding_project_home)
    RecyclerView rv_access_binding_project_home;

    @BindView(R.id.searchContent)
    EditText searchContent;

    private AccessBindingProjectAdapter adapter;
    /**
     * Comes from the "MapDataDTO" extra; it may be null, and both the item click and the search
     * action check for that.
     */
    private MapDataDTO dataDTO;

    /**
     * Injects mPresenter, which initData and the search listener call.
     */
    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerAccessBindingProjectComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_access_binding_project; //设置布局id
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTopTitle("项目选择");
        //获取传递的数据
        dataDTO = (MapDataDTO) getIntent().getSerializableExtra("MapDataDTO");
        rv_access_binding_project_home.setLayoutManager(new LinearLayoutManager(this));
        // The adapter must exist before initListener runs, because initListener attaches listeners
        // to it.
        adapter = new AccessBindingProjectAdapter(this);
        rv_access_binding_project_home.setAdapter(adapter);
        initListener();
        // With no DTO no query runs, so the list stays empty.
        if (DataTool.isNotEmpty(dataDTO)) {
            mPresenter.selectProject(dataDTO.getDeviceType(), "");
        }
        adapter.openLoadAnimation();
    }

    public void initListener() {
        // The lambda's adapter parameter shadows the field. position indexes the data last set by
        // selectProject.
        adapter.setOnItemClickListener((adapter, view, position) -> {
            AccessBindingProjectEntity entity = (AccessBindingProjectEntity) adapter.getData().get(position);
            Bundle bundle = new Bundle();
            if (DataTool.isNotEmpty(dataDTO)) {
                // The DTO is changed in place, so coming back and picking another project
                // overwrites the previous id and name. With no DTO the binding screen still opens,
                // just with an empty bundle.
                dataDTO.setProjectId(entity.getProjectId());
                dataDTO.setProjectName(entity.getProjectName());
                bundle.putSerializable("MapDataDTO", dataDTO);
            }
            launchActivity(AccessBindingActivity.class, bundle);
        });

        //监听键盘的搜索动作
        searchContent.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                String infoContent = searchContent.getText().toString().trim();
                // Without a DTO there is no device type, so no query runs.
                if (DataTool.isNotEmpty(dataDTO)) {
                    mPresenter.selectProject(dataDTO.getDeviceType(), infoContent);
                }
                // Returning true consumes the search action; other editor actions return false and
                // get the default handling.
                return true;
            }
            return false;
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismissing here and in onPause keeps the loading dialog from staying up once the screen
        // leaves the foreground or is destroyed.
        hideLoading();
    }

    @Override
    public void selectProject(List<AccessBindingProjectEntity> data) {
        adapter.setNewData(data);
    }

    @Override
    public void showLoading() {
        // Android cannot show a dialog for an activity that is finishing or destroyed, so late
        // loading calls are ignored.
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
        hideLoading();
    }

    @Override
    public void showMessage(String message) {
        // A null message throws here instead of reaching the snackbar.
        checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(Class<?> clazz, Bundle bundle) {
        Intent intent = new Intent();
        intent.setClass(this, clazz);
        // Extras are added only for a non-null bundle; the item click always passes one.
        if (bundle != null) {
            intent.putExtras(bundle);
        }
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
}
