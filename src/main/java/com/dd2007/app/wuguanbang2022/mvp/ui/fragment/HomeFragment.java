/*
 * Drives the home screen: contact and group search run through a popup, a button opens the
 * contacts book, and another shows the top-right menu. Each onResume asks the presenter for the
 * enterprise audit status, which getEnterPriseAudit stores. It also reloads recent one-to-one
 * conversations into conversationInfo, the same list object the menu popup receives. Text searched
 * in the popup goes to the presenter and comes back through searchInfo, which feeds the popup
 * created on the first search tap.
 */
package com.dd2007.app.wuguanbang2022.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.OnClick;

import com.dd2007.app.wuguanbang2022.R;
import com.dd2007.app.wuguanbang2022.di.component.DaggerHomeComponent;
import com.dd2007.app.wuguanbang2022.mvp.contract.HomeContract;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.BaseMap;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.EnterpriseApproveEntity;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.HomeSearchEntity;
import com.dd2007.app.wuguanbang2022.mvp.presenter.HomePresenter;
import com.dd2007.app.wuguanbang2022.mvp.ui.activity.home.ContactsBookActivity;
import com.dd2007.app.wuguanbang2022.view.dialog.LoadingDialog;
import com.dd2007.app.wuguanbang2022.view.pop.HomeMenuPop;
import com.dd2007.app.wuguanbang2022.view.pop.HomeSearchPop;
import com.jess.arms.base.BaseApplication;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.rwl.utilstool.DataTool;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMConversationResult;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMValueCallback;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * ================================================
 * 首页 消息
 * <p>
 * 搜索联系人和群聊、通讯录、右上角菜单(发起群聊、扫一扫、水印相机)；
 * 每次可见时刷新企业认证状态
 * ================================================
 */
public class HomeFragment extends BaseFragment<HomePresenter> implements HomeContract.View {

    /**
     * 搜索弹窗，第一次点击搜索时创建，之后复用
     */
    private HomeSearchPop homeSearchPop;

    /**
     * 最近会话的IM id，发起群聊时带给选人页面
     */
    private List<String> conversationInfo = new ArrayList<>();

    /**
     * Creates the fragment without arguments.
     */
    public static HomeFragment newInstance() {
        HomeFragment fragment = new HomeFragment();
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Supplies mPresenter, used by onResume and the search listener.
        DaggerHomeComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.fragment_home, container, false);
        setStatusbar(inflate);
        return inflate;
    }

    /**
     * Nothing loads here; all refreshing is done in onResume, so it repeats each time the screen
     * is shown again.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

    }

    /**
     * 界面可见时 刷新企业认证状态和最近会话
     */
    @Override
    public void onResume() {
        super.onResume();
        mPresenter.getEnterPriseAudit();
        // 单聊会话对方的IM id，菜单持有同一个列表，点发起群聊时读取
        V2TIMManager.getConversationManager().getConversationList(0, 100, new V2TIMValueCallback<V2TIMConversationResult>() {
            // The request fetches one page from offset 0 with at most 100 conversations; later
            // pages are not read.
            @Override
            public void onSuccess(V2TIMConversationResult result) {
                // Cleared before refilling so repeated resumes do not pile up duplicate ids; group
                // conversations are skipped.
                conversationInfo.clear();
                for (V2TIMConversation conversation : result.getConversationList()) {
                    if (conversation.getType() == V2TIMConversation.V2TIM_C2C) {
                        conversationInfo.add(conversation.getUserID());
                    }
                }
            }

            // On error the previous ids stay in the list unchanged.
            @Override
            public void onError(int code, String desc) {
            }
        });
    }

    @OnClick({R.id.ll_home_search, R.id.iv_home_contacts, R.id.iv_home_menu})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_home_search:
                // 搜索联系人、群聊
                if (DataTool.isEmpty(homeSearchPop)) {
                    // Created once and reused, so later results always go to this one popup.
                    homeSearchPop = new HomeSearchPop(getActivity(), new HomeSearchPop.OnHomeSearchListener() {
                        @Override
                        public void onHomeSearch(String name) {
                            // keyword is the text the popup passes; the answer arrives in
                            // searchInfo.
                            Map<String, Object> map = BaseMap.getInstance().getBaseMap();
                            map.put("keyword", name);
                            mPresenter.searchInfo(map);
                        }

                        @Override
                        public void onHomeSearchDismiss() {

                        }
                    });
                }
                homeSearchPop.showPopupWindow();
                break;
            case R.id.iv_home_contacts:
                // 通讯录
                launchActivity(ContactsBookActivity.class, null);
                break;
            // A new menu popup is made on each tap and given the live list, so it sees the ids
            // from the latest successful fetch.
            case R.id.iv_home_menu:
                // 菜单 发起群聊、扫一扫、水印相机
                new HomeMenuPop(getContext(), this, conversationInfo).showPopupWindow(view);
                break;
        }
    }

    /**
     * 搜索结果，交给搜索弹窗展示
     */
    @Override
    public void searchInfo(HomeSearchEntity homeSearchEntity) {
        // Results are dropped if no popup exists yet or the response is empty.
        if (DataTool.isEmpty(homeSearchPop) || DataTool.isEmpty(homeSearchEntity)) {
            return;
        }
        // 弹窗逐个读取两个列表，没有的换成空列表
        if (null == homeSearchEntity.getRelationList()) {
            homeSearchEntity.setRelationList(new ArrayList<>());
        }
        if (null == homeSearchEntity.getGroupList()) {
            homeSearchEntity.setGroupList(new ArrayList<>());
        }
        homeSearchPop.setEntity(homeSearchEntity);
    }

    /**
     * 企业认证信息：保存认证状态(2 已认证)，没有认证记录时为 0
     */
    @Override
    public void getEnterPriseAudit(EnterpriseApproveEntity enterpriseApproveEntity) {
        // Example: a null response stores 0, and a response with auditStatus 2 stores 2. The value
        // is overwritten each time a resume's answer arrives.
        int auditStatus = DataTool.isNotEmpty(enterpriseApproveEntity) ? enterpriseApproveEntity.getAuditStatus() : 0;
        BaseApplication.getMv().encode("intAuditStatus", auditStatus);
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
        // Dismisses the loading dialog when the fragment leaves the foreground.
        hideLoading();
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(Class<?> clazz, Bundle bundle) {
        Intent intent = new Intent();
        intent.setClass(getContext(), clazz);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    /**
     * Left empty: the fragment does not close itself or its host.
     */
    @Override
    public void killMyself() {

    }

    @Override
    public void onRefreshing() {

    }

    @Override
    public void getBundle(Bundle bundle) {

    }
}
