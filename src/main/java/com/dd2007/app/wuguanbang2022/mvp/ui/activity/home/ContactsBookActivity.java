/*
 * Hosts a two-tab contacts screen of company contacts and owner contacts, each a fragment in a
 * ViewPager driven by a sliding tab bar. tabSelect tracks the visible tab from both tab taps and
 * page swipes. A search-key press goes to the fragment of that tab, while typing updates only the
 * owner tab live. The title comes from RefreshTitleEvent posts over EventBus, registered in
 * initView and unregistered in onDestroy. Both the toolbar back button and the hardware back key
 * call the company fragment's back method.
 */
package com.dd2007.app.wuguanbang2022.mvp.ui.activity.home;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.blankj.utilcode.util.ActivityUtils;
import com.dd2007.app.wuguanbang2022.R;
import com.dd2007.app.wuguanbang2022.di.component.DaggerContactOwnerComponent;
import com.dd2007.app.wuguanbang2022.mvp.contract.ContactOwnerContract;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.AddressBookEntity;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.OwnerContactBean;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.RefreshTitleEvent;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.UserSearchEntity;
import com.dd2007.app.wuguanbang2022.mvp.presenter.ContactOwnerPresenter;
import com.dd2007.app.wuguanbang2022.mvp.ui.fragment.home.ContactCompanyFragment;
import com.dd2007.app.wuguanbang2022.mvp.ui.fragment.home.ContactOwnerFragment;
import com.dd2007.app.wuguanbang2022.view.dialog.LoadingDialog;
import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ContactsBookActivity extends BaseActivity<ContactOwnerPresenter> implements ContactOwnerContract.View {

    @BindView(R.id.viewPager_contacts)
    ViewPager viewPager_contacts;
    @BindView(R.id.tab_contacts_tab)
    SlidingTabLayout tab_contacts_tab;
    @BindView(R.id.searchContent)
    EditText searchContent;

    /**
     * Tab titles, indexed the same as fragments: 0 is company, 1 is owner.
     */
    private final String[] mTitles = {"企业联系人", "业主联系人"};

    ContactCompanyFragment companyFragment;
    ContactOwnerFragment ownerFragment;
    ArrayList<Fragment> fragments = new ArrayList<>();
    /**
     * Index of the selected tab; search routing treats 0 as company and any other value as owner.
     */
    int tabSelect;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerContactOwnerComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        // Registered before initData runs, so title events are received from the start; paired
        // with the unregister in onDestroy.
        EventBus.getDefault().register(this);
        return R.layout.activity_contacts_book;
    }

    /**
     * MAIN thread mode delivers the event on the UI thread, where setTopTitle can change views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshTitleEvent(RefreshTitleEvent title) {
        setTopTitle(title.title);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        MyPagerAdapter pagerAdapter = new MyPagerAdapter(getSupportFragmentManager());
        viewPager_contacts.setAdapter(pagerAdapter);
        // The pager does not save its own state, so it won't restore a saved page and starts at
        // the item set below.
        viewPager_contacts.setSaveEnabled(false);
        companyFragment = ContactCompanyFragment.newInstance();
        ownerFragment = ContactOwnerFragment.newInstance();
        fragments.add(companyFragment);
        fragments.add(ownerFragment);
        // The tab bar is given the same pager, titles and fragment list as the adapter.
        tab_contacts_tab.setViewPager(viewPager_contacts, mTitles, this, fragments);
        tab_contacts_tab.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // tabSelect is updated in both listeners, so it stays right whether the user taps
                // a tab or swipes.
                tabSelect = position;
                viewPager_contacts.setCurrentItem(position, false);
            }

            @Override
            public void onTabReselect(int position) {
            }
        });
        viewPager_contacts.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                tabSelect = position;
            }
        });
        // Opens on the company tab without animation; tabSelect keeps its default of 0.
        viewPager_contacts.setCurrentItem(0, false);
        initListener();
    }

    public void initListener() {
        //返回事件
        setTopBtnLeftClickListener(() -> companyFragment.back());
        searchContent.setOnEditorActionListener((v, actionId, event) -> {
            // Only the search action runs a query and is consumed by returning true; other actions
            // fall through.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {//判断是否是“SEARCH”键
                // The text is trimmed, so a key of only spaces becomes an empty string.
                String searchKey = searchContent.getText().toString().trim();
                if (tabSelect == 0) {
                    companyFragment.searchCompanyData(searchKey);
                } else {
                    ownerFragment.searchOwnerData(searchKey);
                }
                return true;
            }
            return false;
        });
        searchContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Live filtering runs on every keystroke, but only on the owner tab; the company
                // tab waits for the search key.
                if (tabSelect != 0) ownerFragment.searchOwnerDataShow(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    /**
     * Serves pages straight from fragments and mTitles, so the two must stay the same length and
     * order.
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
            return mTitles[position];
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }
    }

    /**
     * These contract callbacks are left empty; this activity does nothing with their data.
     */
    @Override
    public void queryProjectByUser(List<OwnerContactBean> dataObj) {

    }

    @Override
    public void queryContactsUser(List<OwnerContactBean> dataObj) {

    }

    @Override
    public void searchUserContacts(List<OwnerContactBean> dataObj) {

    }

    @Override
    public void deptLazyTree(List<AddressBookEntity> addressBookEntityList, String expandType) {

    }

    @Override
    public void queryEmployeeByDept(UserSearchEntity dataObj, int type) {

    }

    @Override
    public void showLoading() {
        if (ActivityUtils.isActivityAlive(this)) {
            LoadingDialog.getInstance(this).show();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters after super, matching the registration made in initView.
        EventBus.getDefault().unregister(this);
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
    public void launchActivity(@NonNull Class<?> activityClass, Bundle bundle) {
        Intent intent = new Intent();
        intent.setClass(this, activityClass);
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
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returns true for every key code, so super's handling, including default back behaviour,
        // is skipped; the only back action is the company fragment's back method.
        if (keyCode == KeyEvent.KEYCODE_BACK) companyFragment.back();
        return true;
    }
}
