/*
 * Shows messages in two tabs, unread then read, each a GetMsgFragment inside a pager, with a
 * title-bar button that marks all messages read. The button asks the injected presenter to do the
 * work, and updateAllMsgReadState is the callback that then updates the unread tab and reloads the
 * read tab. Both steps first check that the fragment's view exists, so a tab whose view is not yet
 * created is skipped.
 */
package com.dd2007.app.wuguanbang2022.mvp.ui.activity.getmsg;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.internal.DebouncingOnClickListener;

import com.blankj.utilcode.util.ActivityUtils;
import com.dd2007.app.wuguanbang2022.R;
import com.dd2007.app.wuguanbang2022.di.component.DaggerGetMsgComponent;
import com.dd2007.app.wuguanbang2022.mvp.contract.GetMsgContract;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.GetMsgEntity;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.PaginationEntity;
import com.dd2007.app.wuguanbang2022.mvp.presenter.GetMsgPresenter;
import com.dd2007.app.wuguanbang2022.mvp.ui.fragment.getmsg.GetMsgFragment;
import com.dd2007.app.wuguanbang2022.view.dialog.LoadingDialog;
import com.flyco.tablayout.SlidingTabLayout;
import com.jess.arms.base.AdapterViewPager;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import java.util.ArrayList;
import java.util.List;

/**
 * 消息：未读、已读两个列表，右上角一键已读
 */
public class GetMsgActivity extends BaseActivity<GetMsgPresenter> implements GetMsgContract.View {

    @BindView(R.id.tab_get_msg)
    SlidingTabLayout tab_get_msg;
    @BindView(R.id.view_pager_get_msg)
    ViewPager view_pager_get_msg;

    private GetMsgFragment unreadFragment;
    private GetMsgFragment readFragment;

    /**
     * Injects mPresenter with this activity as its view; the title-bar click depends on it.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerGetMsgComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_get_msg;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTopTitle("消息");
        setTopBtnRight("一键已读");

        // The tab label is what each list filters on ("未读" / "已读").
        unreadFragment = GetMsgFragment.newInstance("未读");
        readFragment = GetMsgFragment.newInstance("已读");
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(unreadFragment);
        fragments.add(readFragment);
        view_pager_get_msg.setAdapter(new AdapterViewPager(getSupportFragmentManager(),
                fragments, new CharSequence[]{"未读", "已读"}));
        // With saving off, the pager does not restore its page position, so a recreated screen
        // opens on the first tab.
        view_pager_get_msg.setSaveEnabled(false);
        // Keeps both fragments alive while the user switches tabs.
        view_pager_get_msg.setOffscreenPageLimit(2);
        tab_get_msg.setTabSpaceEqual(true);
        // Tab labels come from the adapter's title array, so that array's order must match the
        // fragment list.
        tab_get_msg.setViewPager(view_pager_get_msg);

        initListener();
    }

    public void initListener() {
        // Debouncing drops a tap that arrives before the main thread re-enables clicks, so a
        // double tap sends one request.
        getBtnRight().setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                mPresenter.updateAllMsgReadState();
            }
        });
    }

    /**
     * 未读列表中打开一条后调用：已读列表重新加载
     */
    public void uploadData() {
        // getView() is null before the fragment's view is created or after it is destroyed;
        // reloading then would reach missing views.
        if (readFragment.getView() != null) {
            readFragment.uploadData();
        }
    }

    /**
     * 一键已读成功：清空未读列表，已读列表重新加载
     */
    @Override
    public void updateAllMsgReadState() {
        if (unreadFragment.getView() != null) {
            unreadFragment.setData("一键已读");
        }
        // Runs whether or not the unread fragment was updated.
        uploadData();
    }

    @Override
    public void getAppMessageList(List<GetMsgEntity> getMsgEntityList) {

    }

    @Override
    public void paginationEntity(PaginationEntity PaginationEntity) {

    }

    @Override
    public void onRefreshing() {

    }

    @Override
    public void showLoading() {
        // A finishing or destroyed activity cannot show a dialog, so the dialog is skipped then.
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
        // Dismissing here keeps the dialog from staying up once the screen is left.
        hideLoading();
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Class<?> cls, Bundle bundle) {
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
}
