/*
 * Lists the user's keys grouped by project. Each outer row shows a project name and holds its own
 * nested RecyclerView of guard devices, driven by a new ListMyLocksItemAdapter. Child clicks in
 * that nested list go to the shared MyKeysListPresenter, which opens doors or looks up device
 * passwords. For devices with install area 3, a MultistageOpenDoorPop of ladder numbers appears
 * first. The choice lands in the adapter-wide entity field, and the door opens only when the popup
 * is dismissed with a choice set.
 */
package com.dd2007.app.wuguanbang2022.mvp.ui.adapter;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dd2007.app.wuguanbang2022.R;
import com.dd2007.app.wuguanbang2022.app.AppInfo;
import com.dd2007.app.wuguanbang2022.app.MyApplication;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.ListGuardDevicesDTO;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.MainSmartDoorEntity;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.OpenDoorEntity;
import com.dd2007.app.wuguanbang2022.mvp.presenter.MyKeysListPresenter;
import com.dd2007.app.wuguanbang2022.utils.OnOpenDoorSelectListener;
import com.dd2007.app.wuguanbang2022.view.pop.MultistageOpenDoorPop;
import com.rwl.utilstool.DataTool;

import java.util.ArrayList;
import java.util.List;

import razerdp.basepopup.BasePopupWindow;

/**
 * 我的钥匙列表的父layout
 */

public class MyKeysListAdapter extends BaseQuickAdapter<MainSmartDoorEntity, BaseViewHolder> {
    public Context getContext;
    /**
     * Presenter supplied by the host screen. Every door opening and password lookup from nested
     * rows goes through it.
     */
    MyKeysListPresenter getPresenter;

    public MyKeysListAdapter(Context getContext, MyKeysListPresenter WLLockPresenter) {
        super(R.layout.adapter_my_keys_list);
        this.getContext = getContext;
        this.getPresenter = WLLockPresenter;
    }

    @Override
    protected void convert(BaseViewHolder helper, MainSmartDoorEntity item) {
        helper.setText(R.id.tv_home_name, DataTool.isNotStringEmpty(item.getProjectName()));

        /**设置列表*/
        RecyclerView rvContent = helper.getView(R.id.rv_lock_item);
        // A new layout manager and adapter are built on every bind, so a recycled outer row never
        // keeps the previous project's devices.
        rvContent.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        rvContent.setHasFixedSize(true);
        //创建适配器
        ListMyLocksItemAdapter recyclerViewAdapter = new ListMyLocksItemAdapter();
        rvContent.setAdapter(recyclerViewAdapter);

        // When a project has no devices, the nested list stays empty and no click listener is
        // attached.
        if (DataTool.isNotEmpty(item.getListGuardDevices())) {
            recyclerViewAdapter.setNewData(item.getListGuardDevices());
            recyclerViewAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    ListGuardDevicesDTO bean = (ListGuardDevicesDTO) adapter.getData().get(position);
                    if (view.getId() == R.id.btn_open_door) {
                        if (bean.getInstallArea() == 3) {//有梯号

                            // The popup gets one root entry with an empty id and title. With two
                            // ladder numbers, that root gets two children, and each child carries
                            // this device's id as its deviceId.
                            List<OpenDoorEntity> datas = new ArrayList<>();
                            OpenDoorEntity bean1 = new OpenDoorEntity();
                            bean1.setTitleId("");
                            bean1.setTitle("");
                            datas.add(bean1);

                            // Children are built only when AppInfo holds a non-empty project list;
                            // otherwise the popup opens with the bare root. The loop is bounded by
                            // getLadderNumShow and reads getLadderNum at the same index, so
                            // getLadderNum must have at least as many entries.
                            if (DataTool.isNotEmpty(AppInfo.getProjectEntityList())) {
                                List<OpenDoorEntity> openDoorEntities = new ArrayList<>();
                                for (int i = 0; i < bean.getLadderNumShow().size(); i++) {
                                    OpenDoorEntity entity = new OpenDoorEntity();
                                    entity.setDeviceId(bean.getId());
                                    entity.setTitleId(bean.getLadderNum().get(i));
                                    entity.setTitle(bean.getLadderNumShow().get(i));
                                    openDoorEntities.add(entity);
                                }
                                datas.get(0).setEntityList(openDoorEntities);
                            }
                            // Without this reset, a choice made in an earlier popup would open a
                            // door when this popup is dismissed with nothing chosen.
                            MyKeysListAdapter.this.entity = null;
                            BasePopupWindow popupWindow = new MultistageOpenDoorPop(getContext, datas, new OnOpenDoorSelectListener() {
                                @Override
                                public void onOpenDoorSelect(OpenDoorEntity entity, int position) {
                                    // The choice is stored on the adapter field entity, which is
                                    // shared by every row and cleared before each popup opens.
                                    MyKeysListAdapter.this.entity = entity;
                                }

                                @Override
                                public void onOpenDoorParentIdSelect(OpenDoorEntity entity, boolean isPopDismiss, int position, int year) {

                                }
                            }, true, new MultistageOpenDoorPop.OnOpenDoorDismissListener() {
                                @Override
                                public void onOpenDoorDismiss() {
                                    // Dismissing with no choice does nothing. A choice that has a
                                    // deviceId opens that device, passing the ladder titleId as an
                                    // extra argument. A choice without one uses its titleId as the
                                    // device and passes an empty string instead.
                                    if (DataTool.isNotEmpty(entity)) {
                                        getPresenter.openDoor(bean.getCheckOnline(), DataTool.isNotEmpty(entity.getDeviceId()) ? entity.getDeviceId() : entity.getTitleId(), MyApplication.getInstance().getLoginEntity().getAccount(), DataTool.isNotEmpty(entity.getDeviceId()) ? entity.getTitleId() : "", AppInfo.getProjectEntity().getProjectId(), "", 0);
                                    }
                                }
                            });
                            // Outside-touch dismissal is turned on right after showing, so a tap
                            // outside the popup also closes it.
                            popupWindow.showPopupWindow();
                            popupWindow.setOutSideDismiss(true);
                        } else {
                            // Devices outside install area 3 open at once, using their own id and
                            // visitor record.
                            getPresenter.openDoor(bean.getCheckOnline(), bean.getId(), MyApplication.getInstance().getLoginEntity().getAccount(), "", AppInfo.getProjectEntity().getProjectId(), "", bean.getVisitorRecord());
                        }
                    } else if (view.getId() == R.id.tv_look_pw) {
                        getPresenter.queryDevicePassword(bean.getDeviceNumber());
                    } else if (view.getId() == R.id.ll_time) {
                        if (adapter.getData().size() == ++position) {
                            position = 0;
                        }
                    }
                }
            });
        }
    }

    /**
     * Starts as an empty OpenDoorEntity rather than null. Only the install-area-3 popup path reads
     * or writes it.
     */
    OpenDoorEntity entity = new OpenDoorEntity();
}
