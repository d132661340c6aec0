/*
 * Shows a consumption analysis screen with three pages, one each for the day, month and year tabs,
 * each page a ConsumeRechargeFragment held in a ViewPager2 that changes page only through the tab
 * bar. The selected tab index and the selected project id are kept in getPosition and project.
 * Whenever either changes, a map with both values goes to the fragment at that index through
 * setData. The project can be picked from a side popup opened by the right title button, or
 * reported back by a fragment through onFragment.
 */
package com.dd2007.app.wuguanbang2022.mvp.ui.activity.charge;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ClickUtils.OnDebouncingClickListener;
import com.dd2007.app.wuguanbang2022.R;
import com.dd2007.app.wuguanbang2022.app.AppInfo;
import com.dd2007.app.wuguanbang2022.di.component.DaggerConsumeRechargeComponent;
import com.dd2007.app.wuguanbang2022.mvp.contract.ConsumeRechargeContract;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.ConsumeRechargeEntity;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.MenuDataEntity;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.ProjectEntity;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.SideSlideMenuEntity;
import com.dd2007.app.wuguanbang2022.mvp.presenter.ConsumeRechargePresenter;
import com.dd2007.app.wuguanbang2022.mvp.ui.adapter.FragmentAdapter;
import com.dd2007.app.wuguanbang2022.mvp.ui.adapter.TopTabSelectAdapter;
import com.dd2007.app.wuguanbang2022.mvp.ui.fragment.charge.ConsumeRechargeFragment;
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

public class ConsumeRechargeActivity extends BaseActivity<ConsumeRechargePresenter> implements ConsumeRechargeContract.View, ConsumeRechargeFragment.OnFragmentListener {

    @BindView(R.id.ttsv_analysis_recharge_tab_select)
    TopTabSelectView ttsv_analysis_recharge_tab_select;
    @BindView(R.id.vp_home)
    ViewPager2 vp_home;

    private FragmentAdapter fragmentAdapter;
    private TopTabSelectAdapter selectAdapter;
    private int getPosition;
    /**
     * The three instances are created with the activity and never replaced, so index 0, 1 and 2
     * line up with the day, month and year tabs added in initData.
     */
    private Fragment[] mConsumeFragments = {
            ConsumeRechargeFragment.newInstance(),
            ConsumeRechargeFragment.newInstance(),
            ConsumeRechargeFragment.newInstance()};
    private ConsumeRechargeFragment consumeFragments;

    /**
     * Selected project id, starting empty; shaixun marks the all-projects entry, whose id is
     * empty, as chosen when DataTool.isEmpty reports this value empty.
     */
    private String project = "";
    private SideSlideMenuPop slideMenuPop;//筛选项

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_analysis_recharge;
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerConsumeRechargeComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        fragmentAdapter = new FragmentAdapter(this);
        setTopTitle("消费分析");
        getPosition = 0;
        fragmentAdapter.setFragmentList(Arrays.asList(mConsumeFragments));
        vp_home.setAdapter(fragmentAdapter);
        // Turning off state saving keeps the pager from saving and restoring its own state, and
        // disabling user input stops swiping, so the page changes only through setCurrentItem.
        vp_home.setSaveEnabled(false);
        vp_home.setUserInputEnabled(false);

        selectAdapter = ttsv_analysis_recharge_tab_select.getAdapter(3);
        List<String> tabSelectList = new ArrayList<>();
        tabSelectList.add("按日");
        tabSelectList.add("按月");
        tabSelectList.add("按年");
        selectAdapter.setNewData(tabSelectList);

        Map<String, Object> map = new HashMap<>();
        map.put("getPosition", getPosition);
        map.put("project", project);
        getPosition = 0;
        selectAdapter.setName("按日");
        // At start only the first fragment receives data and this activity as listener; the other
        // two get theirs the first time their tab is picked.
        consumeFragments = (ConsumeRechargeFragment) mConsumeFragments[getPosition];
        consumeFragments.setData(map);
        consumeFragments.setOnFragmentListener(this);
        vp_home.setCurrentItem(getPosition, false);
        setTopBtnRight("全部项目");
        // setCompoundDrawables needs bounds on the drawable, so they are set to the icon's minimum
        // size before it is placed to the right of the button text.
        Drawable drawableRight = getResources().getDrawable(R.drawable.icon_project_select);
        drawableRight.setBounds(0, 0, drawableRight.getMinimumWidth(),
                drawableRight.getMinimumHeight());
        getBtnRight().setCompoundDrawables(null, null, drawableRight, null);

        initListener();
    }

    /**
     * Builds a single-section menu: an all-projects entry first, then one entry per project from
     * AppInfo, each marked chosen when its id equals project. With project "p2" and projects p1
     * and p2, only the p2 entry is chosen.
     */
    private void shaixun() {
        List<SideSlideMenuEntity> menuEntityList = new ArrayList<>();
        SideSlideMenuEntity entity = new SideSlideMenuEntity();
        entity.setTitle("项目名称");
        entity.setType(1);
        List<MenuDataEntity> dataEntities = new ArrayList<>();
        MenuDataEntity menuDataEntity = new MenuDataEntity();
        menuDataEntity.setId("");
        menuDataEntity.setTitle("全部项目");
        menuDataEntity.setChoose(DataTool.isEmpty(project));
        dataEntities.add(menuDataEntity);
        List<ProjectEntity> projectEntityList = AppInfo.getProjectEntityList();
        for (int i = 0; i < projectEntityList.size(); i++) {
            ProjectEntity projectEntity = projectEntityList.get(i);
            MenuDataEntity dataEntity01 = new MenuDataEntity();
            dataEntity01.setId(projectEntity.getProjectId());
            dataEntity01.setTitle(projectEntity.getProjectName());
            dataEntity01.setChoose(dataEntity01.getId().equals(project));
            dataEntities.add(dataEntity01);
        }
        entity.setDataEntities(dataEntities);
        menuEntityList.add(entity);
        String[] menuNames = {"project"};
        String[] menuValues = {""};
        // The popup is created once and later taps only reshow it, so the menu list built above is
        // used only on the first call.
        if (DataTool.isNotEmpty(slideMenuPop)) {
            slideMenuPop.showPopupWindow();
        } else {
            slideMenuPop = new SideSlideMenuPop(this, menuNames, menuValues, menuEntityList, false, new SideSlideMenuPop.onMenuClick() {
                @Override
                public void onMenuClick(List<SideSlideMenuEntity> menuList, Map<String, String> menuMap) {
                    // The picked id replaces project and the button shows the text looked up under
                    // that id; the new project goes only to the fragment of the current tab, and
                    // the other tabs get it when next selected.
                    project = menuMap.get("project");
                    String title = menuMap.get(project);
                    setTopBtnRight(title);
                    Map<String, Object> map = new HashMap<>();
                    map.put("getPosition", getPosition);
                    map.put("project", project);
                    consumeFragments = (ConsumeRechargeFragment) mConsumeFragments[getPosition];
                    consumeFragments.setData(map);
                    slideMenuPop.dismiss();
                }
            }, new SideSlideMenuPop.onTimeClick() {
                @Override
                public void onTimeClick(int type) {
                }
            });
            slideMenuPop.showPopupWindow();
        }
    }

    @Override
    public void consumptionAnalysisAll(ConsumeRechargeEntity data) {

    }

    @Override
    protected void onStart() {
        super.onStart();
        // Each time the activity starts again, the adapter is told the current page changed,
        // asking the pager to refresh that page.
        vp_home.getAdapter().notifyItemChanged(vp_home.getCurrentItem());
    }

    @Override
    public void onRefreshing() {
    }

    public void initListener() {
        getBtnRight().setOnClickListener(new OnDebouncingClickListener() {
            @Override
            public void onDebouncingClick(View v) {
                shaixun();
            }
        });
        // The lambda parameter getPosition shadows the field, so the field is updated through
        // this.getPosition. Picking the third tab, position 2, sends {getPosition: 2, project} to
        // mConsumeFragments[2] and shows page 2 without a scroll animation.
        ttsv_analysis_recharge_tab_select.setCheckListener((adapter, view, getPosition) -> {
            selectAdapter.setName((String) adapter.getData().get(getPosition));
            this.getPosition = getPosition;
            Map<String, Object> map = new HashMap<>();
            map.put("getPosition", this.getPosition);
            map.put("project", project);
            consumeFragments = (ConsumeRechargeFragment) mConsumeFragments[this.getPosition];
            consumeFragments.setData(map);
            consumeFragments.setOnFragmentListener(this);
            vp_home.setCurrentItem(getPosition, false);
            // Refreshes the tab bar so its items redraw with the name set above.
            selectAdapter.notifyDataSetChanged();
        });
    }

    @Override
    public void showLoading() {
        // The dialog is shown only while the activity is alive, since a dialog attached to a
        // finishing or destroyed activity cannot be displayed.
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
        // Hiding on pause keeps a loading dialog from staying open after the screen goes to the
        // background.
        hideLoading();
    }

    @Override
    public void showMessage(String message) {
        // A null message fails here with a NullPointerException instead of reaching the snackbar.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(Class<?> activityclass, Bundle bundle) {
        Intent intent = new Intent();
        intent.setClass(this, activityclass);
        // Extras are added only for a non-null bundle; a null bundle starts the activity with no
        // extras.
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
    public void onFragment(String title, String project) {
        this.project = project;
        setTopBtnRight(title);
    }
}
