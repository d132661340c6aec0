/*
 * Hosts the withdrawal-record screen as three tabs (all records, arrived, not arrived), each an
 * AccountSplittingRecordsListFragment created with its tab label. initData fills the title and
 * fragment lists in matching order, wraps them in a pager adapter and links the tab strip to the
 * ViewPager. The activity itself only arranges the tabs and shows or hides a loading dialog.
 */
package com.dd2007.app.wuguanbang2022.mvp.ui.activity.account_splitting;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.blankj.utilcode.util.ActivityUtils;
import com.dd2007.app.wuguanbang2022.R;
import com.dd2007.app.wuguanbang2022.di.component.DaggerRecordsListComponent;
import com.dd2007.app.wuguanbang2022.mvp.contract.RecordsListContract;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.RecordsListEntity;
import com.dd2007.app.wuguanbang2022.mvp.presenter.RecordsListPresenter;
import com.dd2007.app.wuguanbang2022.mvp.ui.fragment.account_splitting.AccountSplittingRecordsListFragment;
import com.dd2007.app.wuguanbang2022.view.dialog.LoadingDialog;
import com.flyco.tablayout.SlidingTabLayout;
import com.jess.arms.base.AdapterViewPager;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import java.util.ArrayList;
import java.util.List;

public class RecordsListActivity extends BaseActivity<RecordsListPresenter>
        implements RecordsListContract.View {

    @BindView(R.id.tab_account_splitting_layout)
    SlidingTabLayout tab_account_splitting_layout;
    @BindView(R.id.view_pager_account_splitting)
    ViewPager view_pager_account_splitting;

    /**
     * Titles and fragments are parallel lists: entry i of one belongs to entry i of the other, so
     * they must always be added in pairs.
     */
    private List<CharSequence> sequences = new ArrayList<>();
    private List<Fragment> fragments = new ArrayList<>();
    private AdapterViewPager pagerHasTitlePhoneAdapter;


    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerRecordsListComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_records_list;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTopTitle("提现记录");
        sequences.add("全部记录");
        // Each fragment receives its own tab label as its argument.
        fragments.add(AccountSplittingRecordsListFragment.newInstance("全部记录"));
        sequences.add("已到账");
        fragments.add(AccountSplittingRecordsListFragment.newInstance("已到账"));
        sequences.add("未到账");
        fragments.add(AccountSplittingRecordsListFragment.newInstance("未到账"));

        // The titles are handed over as an array in the same order as the fragments.
        pagerHasTitlePhoneAdapter = new AdapterViewPager(getSupportFragmentManager(),
                fragments,
                sequences.toArray(new CharSequence[sequences.size()]));
        view_pager_account_splitting.setAdapter(pagerHasTitlePhoneAdapter);
        // Tabs share the strip width equally. setViewPager is called after the pager has its
        // adapter, because the tab strip reads its titles from that adapter.
        tab_account_splitting_layout.setTabSpaceEqual(true);
        tab_account_splitting_layout.setViewPager(view_pager_account_splitting);
        // With state saving off, the ViewPager does not restore its own saved page state when the
        // activity is recreated.
        view_pager_account_splitting.setSaveEnabled(false);
        // With three pages, a limit of 3 keeps every fragment alive once it has been created.
        view_pager_account_splitting.setOffscreenPageLimit(3);

        initListener();
    }

    public void initListener() {

    }

    @Override
    public void onRefreshing() {

    }

    @Override
    public void showLoading() {
        // The dialog is shown only while the activity is alive, since showing a dialog on a
        // finishing activity fails.
        if (ActivityUtils.isActivityAlive(this)) {
            LoadingDialog.getInstance(this).show();
        }
    }

    @Override
    public void hideLoading() {
        // dialogDismiss is called statically, so hiding needs no context or alive check.
        LoadingDialog.dialogDismiss();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Hides the loading dialog whenever the screen is paused.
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
        // A null bundle starts cls with no extras.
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
    public void queryTxRecordsList2(RecordsListEntity entity) {

    }
}
