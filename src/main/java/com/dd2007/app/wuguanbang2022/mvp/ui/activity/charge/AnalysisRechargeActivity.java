/*
 * Shows recharge analysis as three pages in a ViewPager2, with one AnalysisRechargeFragment per
 * period tab (by day, month and year). The selected tab index and project id are shared state. At
 * start and on every tab tap, the activity builds a parameter map from those two values, hands it
 * to the fragment at that index and switches the pager to it. Swiping is disabled, so the tab
 * strip is the only way to change pages. The right title button opens a side menu of projects, and
 * a choice there updates the project and the current fragment's data. A fragment can also report a
 * project back through onFragment.
 */
package com.dd2007.app.wuguanbang2022.mvp.ui.activity.charge;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ClickUtils;
import com.dd2007.app.wuguanbang2022.R;
import com.dd2007.app.wuguanbang2022.app.AppInfo;
import com.dd2007.app.wuguanbang2022.di.component.DaggerAnalysisRechargeComponent;
import com.dd2007.app.wuguanbang2022.mvp.contract.AnalysisRechargeContract;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.AnalysisRechargeEntity;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.ChargeUserRechargeVODTO;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.MenuDataEntity;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.PaginationEntity;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.ProjectEntity;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.SideSlideMenuEntity;
import com.dd2007.app.wuguanbang2022.mvp.presenter.AnalysisRechargePresenter;
import com.dd2007.app.wuguanbang2022.mvp.ui.adapter.FragmentAdapter;
import com.dd2007.app.wuguanbang2022.mvp.ui.adapter.TopTabSelectAdapter;
import com.dd2007.app.wuguanbang2022.mvp.ui.fragment.charge.AnalysisRechargeFragment;
import com.dd2007.app.wuguanbang2022.view.TopTabSelectView;
import com.dd2007.app.wuguanbang2022.view.dialog.LoadingDialog;
import com.dd2007.app.wuguanbang2022.view.pop.SideSlideMenuPop;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.rwl.utilstool.DataTool;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AnalysisRechargeActivity extends BaseActivity<AnalysisRechargePresenter> implements AnalysisRechargeContract.View, AnalysisRechargeFragment.OnFragmentListener {

    @BindView(R.id.ttsv_analysis_recharge_tab_select)
    TopTabSelectView ttsv_analysis_recharge_tab_select;
    @BindView(R.id.vp_home)
    ViewPager2 vp_home;

    /**
     * Three fragments created when the field is initialised, one per tab; the array index is used
     * directly as both the tab position and the pager item, so the tab labels in initData must
     * keep the same count and order.
     */
    private Fragment[] mFragments = {AnalysisRechargeFragment.newInstance(), AnalysisRechargeFragment.newInstance()
            , AnalysisRechargeFragment.newInstance()};
    private FragmentAdapter fragmentAdapter;
    private TopTabSelectAdapter selectAdapter;
    /**
     * Index of the selected tab and pager page, 0 to 2. It starts at 1 so the monthly page is
     * shown first, and it is sent to the fragment under the key "getPosition".
     */
    private int getPosition;
    /**
     * Fragment at the selected index, cast again from mFragments each time the tab or the project
     * changes.
     */
    private AnalysisRechargeFragment fragment;
    /**
     * Side menu built on the first tap of the right button and reused on later taps.
     */
    private SideSlideMenuPop slideMenuPop;
    /**
     * Selected project id. An empty value marks the all-projects menu entry, whose id is also
     * empty, as chosen.
     */
    private String project = "";

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerAnalysisRechargeComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_analysis_recharge;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        fragmentAdapter = new FragmentAdapter(this);
        setTopTitle("充值分析");
        getPosition = 1;
        // Arrays.asList is backed by the same array, so the pager pages are exactly the mFragments
        // instances that later receive setData.
        fragmentAdapter.setFragmentList(Arrays.asList(mFragments));
        vp_home.setAdapter(fragmentAdapter);
        // The pager does not save or restore its own state, so the page shown is always the one
        // set explicitly below.
        vp_home.setSaveEnabled(false);
        // ViewPager2禁止用户左右滑动
        vp_home.setUserInputEnabled(false);
        selectAdapter = ttsv_analysis_recharge_tab_select.getAdapter(3);
        List<String> list = new ArrayList<>();
        list.add("按日");
        list.add("按月");
        list.add("按年");
        selectAdapter.setNewData(list);
        Map<String, Object> param = new HashMap<>();
        param.put("getPosition", getPosition);
        param.put("project", project);
        // The highlighted label must match getPosition = 1, or the tab strip and the visible page
        // would disagree.
        selectAdapter.setName("按月");
        // Switches to the page without the slide animation, then gives that fragment its map
        // (getPosition = 1, project = "") and this activity as its listener.
        vp_home.setCurrentItem(getPosition, false);
        fragment = (AnalysisRechargeFragment) mFragments[getPosition];
        fragment.setData(param);
        fragment.setOnFragmentListener(this);
        setTopBtnRight("全部项目");
        Drawable drawable = getResources().getDrawable(R.drawable.icon_project_select);
        // 调用setCompoundDrawables时，必须调用Drawable.setBounds()方法,否则图片不显示
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        getBtnRight().setCompoundDrawables(null, null ,drawable ,null);
        initListener();
    }

    /**
     * 刷新当前页面
     */
    @Override
    protected void onStart() {
        super.onStart();
        // Notifies the adapter that the visible item changed each time the activity comes back to
        // the foreground; with the monthly tab shown, this is item 1.
        vp_home.getAdapter().notifyItemChanged(vp_home.getCurrentItem());
    }

    /*
     * @describe 点击事件监听
     */
    public void initListener() {

        // 项目筛选
        getBtnRight().setOnClickListener(new ClickUtils.OnDebouncingClickListener(){
            @Override
            public void onDebouncingClick(View v) {
                // The debouncing listener ignores rapid repeated taps, so the menu is not opened
                // twice in a burst.
                shaixun();
            }
        });

        // The tapped index becomes getPosition, and that fragment gets a fresh map with the index
        // and the current project before the pager jumps to it. For example, tapping the third
        // label sends getPosition = 2 to mFragments[2].
        ttsv_analysis_recharge_tab_select.setCheckListener((adapter, view, postion) -> {
            // setName marks the tapped label as selected, and notifyDataSetChanged at the end
            // redraws the strip with it.
            selectAdapter.setName((String) adapter.getData().get(postion));
            getPosition = postion;
            Map<String, Object> param = new HashMap<>();
            param.put("getPosition", getPosition);
            param.put("project", project);
            fragment = (AnalysisRechargeFragment) mFragments[getPosition];
            fragment.setData(param);
            // The listener is set again on each tap because a different fragment instance may now
            // be current.
            fragment.setOnFragmentListener(this);
            vp_home.setCurrentItem(postion, false);
            selectAdapter.notifyDataSetChanged();
        });
    }

    /**
     * Builds one menu section of type 1: an all-projects entry with an empty id, then one entry
     * per project from AppInfo, each marked chosen when its id equals the current project. The
     * first call creates the popup with this list. Later calls pass the rebuilt section to the
     * existing popup through adapterChanged, so the marks follow the latest project.
     */
    private void shaixun(){

        List<SideSlideMenuEntity> list = new ArrayList<>();
        SideSlideMenuEntity entity3 = new SideSlideMenuEntity();
        entity3.setTitle("项目名称");
        entity3.setType(1);
        List<MenuDataEntity> list3 = new ArrayList<>();
        MenuDataEntity menuData8 = new MenuDataEntity();
        menuData8.setId("");
        menuData8.setTitle("全部项目");
        menuData8.setChoose(DataTool.isEmpty(project));
        list3.add(menuData8);
        // 项目名称集合
        List<ProjectEntity> entityList = AppInfo.getProjectEntityList();
        for (int i = 0; i < entityList.size(); i++) {
            ProjectEntity entity = entityList.get(i);
            MenuDataEntity menuDate = new MenuDataEntity();
            menuDate.setId(entity.getProjectId());
            menuDate.setTitle(entity.getProjectName());
            menuDate.setChoose(menuDate.getId().equals(project));
            list3.add(menuDate);
        }
        entity3.setDataEntities(list3);
        list.add(entity3);
        // Passed to the popup with the section; onMenuClick reads the selection back from the map
        // under the same "project" key.
        String[] keyTilte = new String[]{"project"};
        String[] keyId = new String[]{""};
        if (DataTool.isNotEmpty(slideMenuPop)) {
            slideMenuPop.adapterChanged(entity3);
            slideMenuPop.showPopupWindow();
        } else {
            slideMenuPop = new SideSlideMenuPop(this, keyTilte, keyId, list,
                    false, new SideSlideMenuPop.onMenuClick() {
                @Override
                public void onMenuClick(List<SideSlideMenuEntity> lastList, Map<String, String> map) {
                    // Stores the chosen id, relabels the right button and pushes the new project
                    // only to the fragment of the current tab. Other tabs get it on their next
                    // tap, because the tab listener always sends the current project.
                    project = map.get("project");
                    String s = map.get(project);
                    setTopBtnRight(s);
                    Map<String, Object> param = new HashMap<>();
                    param.put("getPosition", getPosition);
                    param.put("project", project);
                    fragment = (AnalysisRechargeFragment) mFragments[getPosition];
                    fragment.setData(param);
                    slideMenuPop.dismiss();
                }
            }, new SideSlideMenuPop.onTimeClick() {
                @Override
                public void onTimeClick(int statusPosition) {
                }
            });
            slideMenuPop.showPopupWindow();
        }
    }

    @Override
    public void showLoading() {
        // Avoids showing a dialog on an activity that is finishing or destroyed.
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
        // Closes any loading dialog when the screen is paused, so it does not stay up after the
        // activity leaves the foreground.
        hideLoading();
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(Class<?> cls, Bundle bundle) {
        Intent intent = new Intent();
        intent.setClass(this, cls);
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

    @Override
    public void rechargeAnalysisAll(AnalysisRechargeEntity entity) {

    }

    @Override
    public void rechargeUserList(List<ChargeUserRechargeVODTO> list) {

    }

    @Override
    public void onFragment(String projectN, String projectId) {
        // Only the stored id and the button label change here; fragments receive the new id with
        // the next setData call from a tab tap or a menu choice.
        project = projectId;
        setTopBtnRight(projectN);
    }

    @Override
    public void paginationEntity(PaginationEntity entity) {

    }
}
