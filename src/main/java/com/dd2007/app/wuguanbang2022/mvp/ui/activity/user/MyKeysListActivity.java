/*
 * Lists the door device for the currently selected project and lets the user switch to another
 * project. At start it asks the presenter for devices using the login account and the current
 * project id, and copies the cached project list into two parallel lists of names and ids.
 * Choosing a project in the picker saves the new id, replaces the current project in AppInfo,
 * updates the label and runs the device query again. The presenter's results come back through
 * deviceList, which feeds the adapter, and queryDevicePassword, which shows a password popup.
 */
package com.dd2007.app.wuguanbang2022.mvp.ui.activity.user;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.internal.DebouncingOnClickListener;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.blankj.utilcode.util.ActivityUtils;
import com.dd2007.app.wuguanbang2022.R;
import com.dd2007.app.wuguanbang2022.app.AppInfo;
import com.dd2007.app.wuguanbang2022.app.MyApplication;
import com.dd2007.app.wuguanbang2022.di.component.DaggerMyKeysListComponent;
import com.dd2007.app.wuguanbang2022.mvp.contract.MyKeysListContract;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.MainSmartDoorEntity;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.ProjectEntity;
import com.dd2007.app.wuguanbang2022.mvp.presenter.MyKeysListPresenter;
import com.dd2007.app.wuguanbang2022.mvp.ui.adapter.MyKeysListAdapter;
import com.dd2007.app.wuguanbang2022.view.dialog.LoadingDialog;
import com.dd2007.app.wuguanbang2022.view.pop.PasswordPopups;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.BaseApplication;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.rwl.utilstool.DataTool;

import java.util.ArrayList;
import java.util.List;

import razerdp.basepopup.BasePopupWindow;

/**
 * Describe: 我的钥匙
 */
public class MyKeysListActivity extends BaseActivity<MyKeysListPresenter> implements MyKeysListContract.View {

    @BindView(R.id.rv_mykeys)
    RecyclerView rv_mykeys;     //列表
    /**
     * Created in initData with mPresenter, so list items can call back into the presenter.
     */
    private MyKeysListAdapter adapter;
    @BindView(R.id.txt_mykey_project_select)
    TextView txt_mykey_project_select;      //单元名称

    /**
     * list and listId are filled in the same loop, so index i in both refers to the same project;
     * the picker's selected index depends on this.
     */
    private List<String> list = new ArrayList<>();
    private List<String> listId = new ArrayList<>();

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerMyKeysListComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_my_keys_list;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTopTitle("我的钥匙");
        // The login entity and the current project must both be non-null here, or the chained
        // getters throw.
        mPresenter.deviceList(MyApplication.getInstance().getLoginEntity().getAccount(),
                AppInfo.getProjectEntity().getProjectId());   // 门锁获取
        rv_mykeys.setLayoutManager(new LinearLayoutManager(this));
        adapter = new MyKeysListAdapter(this,mPresenter);
        rv_mykeys.setAdapter(adapter);
        // The adapter shows this empty view whenever its data is empty, for example after
        // deviceList receives an empty result.
        adapter.setEmptyView(LayoutInflater.from(this).inflate(R.layout.empty_data_group, null));

        // Copies projects in AppInfo's order, which is also the order of the picker rows.
        for (int i = 0; i < AppInfo.getProjectEntityList().size(); i++) {
            list.add(AppInfo.getProjectEntityList().get(i).getProjectName());
            listId.add(AppInfo.getProjectEntityList().get(i).getProjectId());
        }
        initListener();
    }
    public void initListener() {
        /**单元名称*/
        txt_mykey_project_select.setText(AppInfo.getProjectEntity().getProjectName());
        txt_mykey_project_select.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // options1 is the picked row index. For example, picking the second row reads
                // listId.get(1) and list.get(1).
                OptionsPickerView pvOptions = new OptionsPickerBuilder(MyKeysListActivity.this, new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int options2, int options3, View v) {
                        String projectId = listId.get(options1);
                        String projectname = list.get(options1);

                        // A new ProjectEntity holding only the id and the name replaces the
                        // current one; no other field of the previous entity is copied over.
                        ProjectEntity projectEntity = new ProjectEntity();
                        projectEntity.setProjectId(projectId);
                        projectEntity.setProjectName(projectname);
                        // Saves the id under the key "projectId" before AppInfo is updated.
                        BaseApplication.getMv().encode("projectId",projectId);
                        AppInfo.setProjectEntity(projectEntity);
                        AppInfo.getProjectEntity().setProjectId(projectEntity.getProjectId());
                        /**修改单元名称*/
                        txt_mykey_project_select.setText(projectname);
                        mPresenter.deviceList(MyApplication.getInstance().getLoginEntity().getAccount(),
                                AppInfo.getProjectEntity().getProjectId());
                    }
                }).build();
                // Single-level options; the picker is rebuilt on every tap from the current
                // contents of list.
                pvOptions.setPicker(list,null,null);
                pvOptions.show();
            }
        });

    }

    @Override
    public void openDoor() {

    }

    /**
     * Splits the password into one-character strings, so "2580" becomes ["2","5","8","0"], before
     * showing the popup; pwd must be non-null.
     */
    @Override
    public void queryDevicePassword(String pwd) {   //密码弹出框
        List<String> entities = new ArrayList<>();
        for (int i = 0; i < pwd.length(); i++) {
            entities.add(String.valueOf(pwd.charAt(i)));
        }
        BasePopupWindow basePopupWindow = new PasswordPopups( this,entities);
        basePopupWindow.showPopupWindow();
        // Tapping outside the popup closes it.
        basePopupWindow.setOutSideDismiss(true);
    }

    /**
     * Wraps the single result in a one-element list. An empty result clears the adapter instead,
     * which shows the empty view.
     */
    @Override
    public void deviceList(MainSmartDoorEntity objAllDevice) {
        if (DataTool.isNotEmpty(objAllDevice)){
            List<MainSmartDoorEntity> odList = new ArrayList<>();
            odList.add(objAllDevice);
            adapter.setNewData(odList);
        }else {
            adapter.setNewData(null);
        }
    }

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
    public void launchActivity(@NonNull Class<?> clz, Bundle bundle) {
        Intent mIntent = new Intent();
        mIntent.setClass(this, clz);
        if (bundle != null) {
            mIntent.putExtras(bundle);
        }
        Preconditions.checkNotNull(mIntent);
        ArmsUtils.startActivity(mIntent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void onRefreshing() {

    }
}
