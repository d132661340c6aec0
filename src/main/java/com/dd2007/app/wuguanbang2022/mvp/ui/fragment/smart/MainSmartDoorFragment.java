/*
 * Shows the smart-door screen, with three entry points: the query-record page, the my-keys page
 * and a multi-level open-door popup. Every tap passes an audit-status check and a project check
 * before it acts. The popup starts from a root level that holds the user's projects. Picking a
 * project asks the presenter for its devices, which come back through deviceList as the next
 * level. Picking a device that has floors adds a floor level built locally, and closing the popup
 * opens the door for the last item picked, using the shared fields phone, projectId and
 * openEntity.
 */
package com.dd2007.app.wuguanbang2022.mvp.ui.fragment.smart;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.OnClick;

import com.dd2007.app.wuguanbang2022.R;
import com.dd2007.app.wuguanbang2022.app.AppInfo;
import com.dd2007.app.wuguanbang2022.app.MyApplication;
import com.dd2007.app.wuguanbang2022.di.component.DaggerMainSmartDoorComponent;
import com.dd2007.app.wuguanbang2022.mvp.contract.MainSmartDoorContract;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.ListGuardDevicesDTO;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.MainSmartDoorEntity;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.OpenDoorEntity;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.ProjectEntity;
import com.dd2007.app.wuguanbang2022.mvp.presenter.MainSmartDoorPresenter;
import com.dd2007.app.wuguanbang2022.mvp.ui.activity.register.EnterpriseApproveActivity;
import com.dd2007.app.wuguanbang2022.mvp.ui.activity.user.MyKeysListActivity;
import com.dd2007.app.wuguanbang2022.mvp.ui.activity.user.QueryRecordActivity;
import com.dd2007.app.wuguanbang2022.utils.OnOpenDoorSelectListener;
import com.dd2007.app.wuguanbang2022.view.GoToPath;
import com.dd2007.app.wuguanbang2022.view.dialog.LoadingDialog;
import com.dd2007.app.wuguanbang2022.view.pop.MultistageOpenDoorPop;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.rwl.utilstool.DataTool;

import java.util.ArrayList;
import java.util.List;

/**
 * 智慧门禁
 */
public class MainSmartDoorFragment extends BaseFragment<MainSmartDoorPresenter> implements MainSmartDoorContract.View {


    //登录账号
    private String phone;
    //开门弹窗的层级数据
    private List<OpenDoorEntity> entityList;
    //选中的开门项
    private OpenDoorEntity openEntity;
    //选中项目id
    private String projectId;

    /**
     * The popup is created only when rl_keys_home is tapped, so deviceList and openDoor depend on
     * that popup having been opened first.
     */
    MultistageOpenDoorPop doorPop;

    /**
     * Puts type in the arguments bundle under the key "type".
     */
    public static MainSmartDoorFragment newInstance(String type) {
        MainSmartDoorFragment fragment = new MainSmartDoorFragment();
        Bundle args = new Bundle();
        args.putString("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        // Dagger builds the component with this fragment as the view and injects mPresenter, which
        // every later presenter call uses.
        DaggerMainSmartDoorComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_main_smart_door, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {

        // If there is no login entity, phone stays null and is passed on as null to both presenter
        // requests.
        if (DataTool.isNotEmpty(MyApplication.getInstance().getLoginEntity())) {
            this.phone = MyApplication.getInstance().getLoginEntity().getAccount();
        }

        //初始化集合
        entityList = new ArrayList<>();
        //第一层开门
        OpenDoorEntity entity1 = new OpenDoorEntity();
        // The root entry has an empty id and title and serves only as the level-0 container whose
        // children are the projects.
        entity1.setTitleId("");
        entity1.setTitle("");
        entityList.add(entity1);
        //项目数据
        List<OpenDoorEntity> projectList = new ArrayList<>();
        // With no projects, the root gets no child list.
        if (DataTool.isNotEmpty(AppInfo.getProjectEntityList())) {
            for (int i = 0; i < AppInfo.getProjectEntityList().size(); i++) {
                OpenDoorEntity entity = new OpenDoorEntity();
                ProjectEntity projectEntity = AppInfo.getProjectEntityList().get(i);
                // Each project becomes one item whose titleId is the project id, which is later
                // sent to the presenter as the community id.
                entity.setTitleId(projectEntity.getProjectId());
                entity.setTitle(projectEntity.getProjectName());
                projectList.add(entity);
            }
            //这一层数据的放到顶级
            entityList.get(0).setEntityList(projectList);
        }

        //初始化点击事件
        this.initListener();

    }

    /**
     * The presenter calls this with the level of the picked project, normally 0, so the devices
     * are placed at level index + 1.
     */
    @Override
    public void deviceList(MainSmartDoorEntity entity, String parentId, int index) {
        if (DataTool.isNotEmpty(entity)) {
            //设备列表一层
            OpenDoorEntity entity2 = new OpenDoorEntity();
            // entity2 is added at level index + 1 once while its list is still empty, and again on
            // the later line after deviceList is filled.
            doorPop.addList(entity2, index + 1, "");

            List<OpenDoorEntity> deviceList = new ArrayList<>();
            for (int i = 0; i < entity.getListGuardDevices().size(); i++) {
                OpenDoorEntity entity1 = new OpenDoorEntity();
                ListGuardDevicesDTO listGuardDevicesDTO = entity.getListGuardDevices().get(i);
                // Only a device with floor labels gets deviceId, ladderNum and ladderNumShow. A
                // device without floors carries its id only in titleId, and the selection handler
                // and dismiss handler rely on that difference.
                if (DataTool.isNotEmpty(listGuardDevicesDTO.getLadderNumShow())) {
                    entity1.setDeviceId(listGuardDevicesDTO.getId());
                    entity1.setLadderNum(listGuardDevicesDTO.getLadderNum());
                    entity1.setLadderNumShow(listGuardDevicesDTO.getLadderNumShow());
                }
                entity1.setTitleId(listGuardDevicesDTO.getId());
                entity1.setTitle(listGuardDevicesDTO.getDeviceName());
                deviceList.add(entity1);

            }
            //这一层的数据
            entity2.setEntityList(deviceList);
            doorPop.addList(entity2, index + 1, "");
            //开启
            doorPop.showPopupWindow();
            doorPop.setOutSideDismiss(true);

        }


    }

    @Override
    public void openDoor(boolean b) {
        // Closes the popup whatever the result flag b is.
        doorPop.dismiss();
    }

    @Override
    public void showLoading() {
        // Shows the shared loading dialog for this fragment's context. hideLoading dismisses it
        // through a static call.
        LoadingDialog.getInstance(getContext()).show();
    }

    @Override
    public void hideLoading() {
        LoadingDialog.dialogDismiss();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Hides the loading dialog on pause so it does not stay on screen once the fragment is no
        // longer in front.
        hideLoading();
    }

    @Override
    public void showMessage(String message) {
        // A null message makes checkNotNull throw before any snackbar is shown.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(Class<?> clz, Bundle bundle) {
        Intent intent = new Intent();
        intent.setClass(getContext(), clz);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @OnClick({R.id.ll_query_record, R.id.ll_my_keys, R.id.rl_keys_home})
    public void onViewClicked(View view) {
        // The audit status must be exactly 2, or every button goes to the enterprise approval page
        // instead. When projectShow returns true, the tap is dropped.
        if (AppInfo.getIntAuditStatus() != 2) {
            launchActivity(EnterpriseApproveActivity.class, null);
            return;
        }
        if (GoToPath.getInstance().projectShow()) {
            return;
        }
        switch (view.getId()) {
            case R.id.ll_query_record:
                launchActivity(QueryRecordActivity.class, null);
                break;
            case R.id.ll_my_keys:
                launchActivity(MyKeysListActivity.class, null);
                break;
            case R.id.rl_keys_home:
                // Clearing the last pick means a popup closed without a new pick opens nothing.
                openEntity = null;
                doorPop = new MultistageOpenDoorPop(getContext(), entityList, new OnOpenDoorSelectListener() {
                    @Override
                    public void onOpenDoorSelect(OpenDoorEntity openDoor, int index) {

                        // Level 0 holds projects, so a pick there only records projectId. Picks on
                        // any deeper level become the door to open.
                        if (index == 0) {
                            projectId = openDoor.getTitleId();
                        } else {
                            openEntity = openDoor;
                        }

                        // An item with a deviceId is a device or a floor, and its next level is
                        // built locally. A level-0 item is a project, so its devices are
                        // requested from the presenter.
                        if (DataTool.isNotEmpty(openDoor.getDeviceId())) {
                            if (DataTool.isNotEmpty(openDoor.getLadderNumShow())) {
                                OpenDoorEntity entity = new OpenDoorEntity();

                                List<OpenDoorEntity> doorEntityList = new ArrayList<>();
                                // ladderNum and ladderNumShow are read with the same index, so
                                // ladderNum must have at least as many entries as ladderNumShow.
                                // Each floor item keeps the parent deviceId and uses the floor
                                // number as its titleId.
                                for (int i = 0; i < openDoor.getLadderNumShow().size(); i++) {
                                    OpenDoorEntity entity1 = new OpenDoorEntity();
                                    entity1.setDeviceId(openDoor.getDeviceId());
                                    entity1.setTitleId(openDoor.getLadderNum().get(i));
                                    entity1.setTitle(openDoor.getLadderNumShow().get(i));
                                    doorEntityList.add(entity1);
                                }
                                //这一层的数据
                                entity.setEntityList(doorEntityList);
                                doorPop.addList(entity, index + 1, "");
                                //开启
                                doorPop.showPopupWindow();
                                doorPop.setOutSideDismiss(true);
                            }
                        } else if (index == 0) {
                            //通过小区id,获取小区设备列表
                            mPresenter.deviceList(phone, openDoor.getTitleId(), index);
                        }
                    }

                    @Override
                    public void onOpenDoorParentIdSelect(OpenDoorEntity entity, boolean isParent, int index, int position) {

                    }
                }, true, new MultistageOpenDoorPop.OnOpenDoorDismissListener() {
                    @Override
                    public void onOpenDoorDismiss() {

                        // openEntity is cleared each time the popup opens, so a dismiss without a
                        // new pick opens no door.
                        if (DataTool.isNotEmpty(openEntity)) {
                            //开门操作
                            mPresenter.openDoor(DataTool.isNotEmpty(openEntity.getDeviceId()) ? openEntity.getDeviceId() : openEntity.getTitleId(), phone,
                                    DataTool.isNotEmpty(openEntity.getDeviceId()) ? openEntity.getTitleId() : "",
                                    projectId, "", 0);
                        }

                    }
                });
                doorPop.showPopupWindow();
                doorPop.setOutSideDismiss(true);
                break;
        }
    }

    /**
     * Called from initData, with an empty body.
     */
    private void initListener() {

    }

    /**
     * Required by the view contract; this fragment does nothing with the bundle.
     */
    @Override
    public void getBundle(Bundle bundle) {

    }

    @Override
    public void onRefreshing() {

    }
}
