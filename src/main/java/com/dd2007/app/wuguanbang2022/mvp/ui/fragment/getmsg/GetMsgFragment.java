/*
 * Shows one paged list of app messages for a tab chosen by the "type" argument, with
 * pull-to-refresh, load-more and item taps. One shared query map, objectHashMap, carries the
 * filters and the page number into every mPresenter.getAppMessageList call. The presenter answers
 * through getAppMessageList with the rows and through paginationEntity with the page count. The
 * host activity can change the filters through setSystemId, setData and uploadData. Tapping a row
 * can mark it read, then opens a native screen, a uniapp page or MsgDetailsActivity.
 */
package com.dd2007.app.wuguanbang2022.mvp.ui.fragment.getmsg;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.blankj.utilcode.util.ObjectUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dd2007.app.wuguanbang2022.R;
import com.dd2007.app.wuguanbang2022.di.component.DaggerGetMsgComponent;
import com.dd2007.app.wuguanbang2022.helper.PushHelper;
import com.dd2007.app.wuguanbang2022.mvp.contract.GetMsgContract;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.BaseMap;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.GetMsgEntity;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.PaginationEntity;
import com.dd2007.app.wuguanbang2022.mvp.presenter.GetMsgPresenter;
import com.dd2007.app.wuguanbang2022.mvp.ui.activity.getmsg.GetMsgActivity;
import com.dd2007.app.wuguanbang2022.mvp.ui.activity.getmsg.MsgDetailsActivity;
import com.dd2007.app.wuguanbang2022.mvp.ui.adapter.GetMsgAdapter;
import com.dd2007.app.wuguanbang2022.view.dialog.LoadingDialog;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.rwl.utilstool.DataTool;
import com.tencent.qcloud.tuicore.TUICore;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class GetMsgFragment extends BaseFragment<GetMsgPresenter> implements GetMsgContract.View {
    @BindView(R.id.rv_get_msg)
    RecyclerView rv_get_msg;
    @BindView(R.id.smartRefresh)
    SwipeRefreshLayout smartRefresh;

    private GetMsgAdapter adapter;
    /**
     * One-based page number sent as "current"; getAppMessageList checks it to decide whether the
     * rows replace the list or extend it.
     */
    private int current = 1;
    /**
     * Tab label read from the "type" argument in getBundle; "未读" and "已读" set the isConsult
     * filter, and "未读" also makes taps remove the row.
     */
    private String getText;
    /**
     * Request parameters kept between calls, so filters set once (systemId, startTime, endTime,
     * isConsult) stay in every later refresh and page request.
     */
    private HashMap<String, Object> objectHashMap;
    /**
     * Set by setSystemId; when non-empty, taps count as reads but the row stays in the list.
     */
    private String systemIdNew;

    /**
     * Stores the tab label under "type" in the arguments, where getBundle reads it back.
     */
    public static GetMsgFragment newInstance(String getText) {
        Bundle args = new Bundle();
        GetMsgFragment fragment = new GetMsgFragment();
        args.putString("type", getText);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerGetMsgComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        return inflater.inflate(R.layout.fragment_get_msg, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        rv_get_msg.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new GetMsgAdapter(getContext());
        rv_get_msg.setAdapter(adapter);
        adapter.setEmptyView(LayoutInflater.from(getContext()).inflate(R.layout.empty_data_patrolled, null));
        initListener();
        //请求方法
        if (DataTool.isEmpty(objectHashMap)) {
            objectHashMap = BaseMap.getInstance().getBaseMap();
        }
        if ("未读".equals(getText)) {
            objectHashMap.put("isConsult", 0);
        } else if ("已读".equals(getText)) {
            objectHashMap.put("isConsult", 1);
        }
        // The first request is page 1, with 20 rows per page and msgState 0.
        objectHashMap.put("current", current);
        objectHashMap.put("size", 20);
        objectHashMap.put("msgState", 0);
        mPresenter.getAppMessageList(objectHashMap);
    }

    /**
     * This can run before initData, hence the lazy map creation; it limits the list to unread
     * messages (isConsult 0) of the given system, and every later request keeps that filter.
     */
    public void setSystemId(String systemId) {
        if (DataTool.isEmpty(objectHashMap)) {
            objectHashMap = BaseMap.getInstance().getBaseMap();
        }
        this.systemIdNew = systemId;
        objectHashMap.put("isConsult", 0);
        objectHashMap.put("systemId", systemIdNew);
    }

    public void setData(Object data) {
        if (DataTool.isNotEmpty(data)) {
            // The "一键已读" marker only clears the shown rows and shows a message; no request is
            // sent.
            if ("一键已读".equals(data)) {
                showMessage("一键已读");
                adapter.setNewData(null);
            } else {
                // Restarts at page 1, so the filtered results replace the list.
                Map<String, String> dataMap = (Map<String, String>) data;
                if (DataTool.isNotEmpty(dataMap)) {
                    objectHashMap.put("systemId", dataMap.get("systemId"));
                    objectHashMap.put("startTime", dataMap.get("startTime"));
                    objectHashMap.put("endTime", dataMap.get("endTime"));
                    current = 1;
                    objectHashMap.put("current", current);
                    mPresenter.getAppMessageList(objectHashMap);
                }
            }
        }
    }

    /**
     * Repeats the last request with the page number unchanged.
     */
    public void uploadData() {
        mPresenter.getAppMessageList(objectHashMap);
    }

    private void initListener() {
        smartRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh resets to page 1, so getAppMessageList replaces the list.
                current = 1;
                objectHashMap.put("current", current);
                mPresenter.getAppMessageList(objectHashMap);
            }
        });
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Load-more asks for the next page: from page 2 the request sends current 3, and
                // the returned rows are appended.
                current += 1;
                objectHashMap.put("current", current);
                mPresenter.getAppMessageList(objectHashMap);
            }
        }, rv_get_msg);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The entity is read before any removal below, because remove shifts the later
                // rows into this position.
                GetMsgEntity getMsgEntity = (GetMsgEntity) adapter.getData().get(position);
                boolean isRemove = false;
                // Taps on the "未读" tab, or while a systemId filter is set, count as reads; the row
                // is dropped only on the plain unread tab, and the host must be a GetMsgActivity
                // or the cast throws.
                if ("未读".equals(getText) || DataTool.isNotEmpty(systemIdNew)) {
                    isRemove = true;
                    if (DataTool.isEmpty(systemIdNew)) {
                        adapter.remove(position);
                    }
                    ((GetMsgActivity) getActivity()).uploadData();
                }
                Bundle bundle = new Bundle();
                if (DataTool.isNotEmpty(getMsgEntity.getAndroidJumpAddress())) {
                    if (isRemove) {
                        // Messages that jump to another screen are marked read here; for the
                        // others, isRemove travels to MsgDetailsActivity in the bundle.
                        mPresenter.editMsgReadState(getMsgEntity.getId());
                    }
                    // isJump 3 opens a native screen by its address, with androidJumpParam copied
                    // into the bundle as strings. isJump 2 hands the address to PushHelper as
                    // "url" for uniapp. Any other value shows MsgDetailsActivity.
                    if (getMsgEntity.getIsJump() == 3) {
                        //直接跳转到原生
                        try {
                            Map<String, String> jumpParam = getMsgEntity.getAndroidJumpParam();
                            if (DataTool.isNotEmpty(jumpParam)) {
                                for (Map.Entry<String, String> jumpParams : jumpParam.entrySet()) {
                                    if (ObjectUtils.isNotEmpty(jumpParams)) {
                                        bundle.putString(jumpParams.getKey(), jumpParams.getValue());
                                    }
                                }
                            }
                            TUICore.startActivity(getMsgEntity.getAndroidJumpAddress(), bundle);
                        } catch (Exception e) {
                            throw new RuntimeException(e);
                        }

                    } else if (getMsgEntity.getIsJump() == 2) {
                        //交互跳转到uniapp
                        Map<String, String> jumpParam = new LinkedHashMap<>();
                        jumpParam.put("url", getMsgEntity.getAndroidJumpAddress());
                        PushHelper.getInstance().appOpenActivity(getActivity(), "uniAppGoTo", jumpParam);

                    } else {
                        //交互跳转到MsgDetailsActivity
                        bundle.putSerializable("data", getMsgEntity);
                        bundle.putBoolean("isRemove", isRemove);
                        launchActivity(MsgDetailsActivity.class, bundle);
                    }
                } else {
                    bundle.putSerializable("data", getMsgEntity);
                    bundle.putBoolean("isRemove", isRemove);
                    launchActivity(MsgDetailsActivity.class, bundle);
                }
            }
        });
    }

    @Override
    public void onRefreshing() {
        GetMsgContract.View.super.onRefreshing();
        // Clears the swipe spinner whenever the presenter calls this.
        smartRefresh.setRefreshing(false);
    }

    @Override
    public void getAppMessageList(List<GetMsgEntity> data) {
        // Page 1 replaces the rows; later pages are appended.
        if (current == 1) {
            adapter.setNewData(data);
        } else {
            adapter.addData(data);
        }
    }

    @Override
    public void paginationEntity(PaginationEntity data) {
        // There are no more pages once current reaches the total: with 3 pages, page 3 ends
        // load-more, while page 2 only completes it.
        if (data.getPages() <= current) {
            adapter.loadMoreEnd();
        } else {
            adapter.loadMoreComplete();
        }
    }

    @Override
    public void getBundle(Bundle bundle) {
        // Reads the label stored by newInstance; the arguments must be set, or this throws.
        getText = getArguments().getString("type");
    }

    @Override
    public void showLoading() {
        LoadingDialog.getInstance(getContext()).show();
    }

    @Override
    public void hideLoading() {
        LoadingDialog.dialogDismiss();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Dismisses the loading dialog so it is not left showing when the fragment leaves the
        // foreground.
        hideLoading();
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Class<?> subActivity, Bundle bundle) {
        Intent intent = new Intent();
        intent.setClass(getContext(), subActivity);
        // A null bundle starts the activity without extras.
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void updateAllMsgReadState() {

    }
}
