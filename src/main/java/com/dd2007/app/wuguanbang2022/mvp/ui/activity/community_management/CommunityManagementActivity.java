/*
 * Shows one tab per project for community management. initData installs a pager adapter while its
 * lists are still empty and asks the presenter for the project list. The projectList callback then
 * fills the shared title and fragment lists, connects the tab strip to the pager and selects the
 * first page. The adapter reads those same two lists by index, so they must stay paired. The
 * presenter reports loading, messages and navigation through the view contract methods.
 */
package com.dd2007.app.wuguanbang2022.mvp.ui.activity.community_management;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.dd2007.app.wuguanbang2022.R;
import com.dd2007.app.wuguanbang2022.di.component.DaggerCommunityManagementComponent;
import com.dd2007.app.wuguanbang2022.mvp.contract.CommunityManagementContract;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.CommunityManagementEntity;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.ProjectEntity;
import com.dd2007.app.wuguanbang2022.mvp.presenter.CommunityManagementPresenter;
import com.dd2007.app.wuguanbang2022.mvp.ui.fragment.CommunityManagementFragment;
import com.dd2007.app.wuguanbang2022.view.dialog.LoadingDialog;
import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description: 社群管理页面，每个项目一个标签页
 */
public class CommunityManagementActivity extends BaseActivity<CommunityManagementPresenter> implements CommunityManagementContract.View
, View.OnClickListener{
    @BindView(R.id.tabLayout)
    SlidingTabLayout tabLayout;
    @BindView(R.id.vp_community_management)
    ViewPager vp_community_management;

    /**
     * Pages by position, filled only in projectList and read by MyPagerAdapter and the tab strip,
     * so fragment i belongs to title i in mTitles.
     */
    ArrayList<Fragment> fragments = new ArrayList<>();
    @BindView(R.id.date_null)
    View date_null;
    /**
     * Index of the tab last picked in the tab strip, written in onTabSelect.
     */
    private int tabSelect;

    /**
     * Tab titles, appended in step with fragments.
     */
    private List<String> mTitles = new ArrayList<>();

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the component from the app component and this view, then injects this activity so
        // mPresenter is set before initData calls it.
        DaggerCommunityManagementComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_community_management;
    }


    @Override
    public void initData(Bundle savedInstanceState) {
        setTopTitle("社群管理");
        // The adapter is created while both lists are empty and reads them on demand, so pages
        // appear only after projectList fills them.
        MyPagerAdapter adapter = new MyPagerAdapter(getSupportFragmentManager());
        vp_community_management.setAdapter(adapter);
        // Turns off the pager's own saved state, so on recreation it does not restore a page index
        // before projectList has rebuilt the pages.
        vp_community_management.setSaveEnabled(false);

        /** 通过presenter获取项目列表  在回调{@link #projectList(List)} 中对数据进行操作
        *   初始化 Tablayout
        *   给Tablayout赋值
        *   给ViewPager 赋值
        */
        mPresenter.projectList();
        initListener();
    }

    /**
     * 项目列表回调：每个项目添加一个标签和对应的 Fragment
     */
    @Override
    public void projectList(List<ProjectEntity> projectEntities) {
        // Each project adds one title and one fragment built with its project id, keeping both
        // lists aligned by index. A second call appends to the existing tabs rather than replacing
        // them, and a null list fails at size().
        for (int i = 0; i < projectEntities.size(); i++) {
            mTitles.add(projectEntities.get(i).getProjectName());
            fragments.add(CommunityManagementFragment.newInstance(projectEntities.get(i).getProjectId()));
        }
        // Hides the no-data placeholder once the project list has arrived.
        date_null.setVisibility(View.GONE);
        // Titles are copied into an array in list order, so tab i is labelled mTitles.get(i) and
        // shows fragments.get(i).
        tabLayout.setViewPager(vp_community_management, mTitles.toArray(new String[mTitles.size()]), this, fragments);
        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                tabSelect = position;
                // Passing false switches the page without the scroll animation.
                vp_community_management.setCurrentItem(position,false);
            }

            @Override
            public void onTabReselect(int position) {
            }
        });
        // Starts on the first project's page. With three projects, tabs 0 to 2 exist and page 0 is
        // shown.
        vp_community_management.setCurrentItem(0,false);
    }

    @Override
    public void communityGrouping(List<CommunityManagementEntity> communityManagementEntities) {
    }

    public void initListener(){
    }

    @Override
    public void onRefreshing(){
    }

    /**
     * Serves pages and titles from the activity's lists by position. getCount follows
     * fragments.size(), so it stays 0 until projectList runs.
     */
    private class MyPagerAdapter extends FragmentPagerAdapter {

        public MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mTitles.get(position);
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

    }
    @Override
    public void showLoading() {
        // Shows the dialog only while the activity is neither finishing nor destroyed, because
        // showing a dialog on a dead window throws.
        if(ActivityUtils.isActivityAlive(this))LoadingDialog.getInstance(this).show();
    }

    @Override
    public void hideLoading() {
        LoadingDialog.dialogDismiss();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Dismisses any loading dialog when the page leaves the foreground, so it does not stay up
        // over another screen.
        hideLoading();
    }

    @Override
    public void showMessage(String message) {
        // A null message throws here, before the snackbar call.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    @OnClick({R.id.txt_finish,R.id.txt_consent})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.txt_finish:
                break;
            case R.id.txt_consent:
                break;
        }
    }

    @Override
    public void launchActivity(Class<?> c, Bundle bundle) {
        // Explicit intent to class c. Extras are copied only when a bundle is given, so a null
        // bundle starts the activity without extras.
        Intent intent = new Intent();
        intent.setClass(this, c);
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
}
