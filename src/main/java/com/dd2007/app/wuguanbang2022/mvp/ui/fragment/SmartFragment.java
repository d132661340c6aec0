/*
 * Hosts MainSmartDoorFragment as a child fragment in fl_smart_door, and otherwise supplies only
 * the shared view behavior: a loading dialog closed on pause, snackbar messages and an activity
 * launcher. setupFragmentComponent builds the component, initView inflates the layout and applies
 * setStatusbar, and initData then adds the child once.
 */
package com.dd2007.app.wuguanbang2022.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dd2007.app.wuguanbang2022.R;
import com.dd2007.app.wuguanbang2022.di.component.DaggerSmartComponent;
import com.dd2007.app.wuguanbang2022.mvp.contract.SmartContract;
import com.dd2007.app.wuguanbang2022.mvp.presenter.SmartPresenter;
import com.dd2007.app.wuguanbang2022.mvp.ui.fragment.smart.MainSmartDoorFragment;
import com.dd2007.app.wuguanbang2022.view.dialog.LoadingDialog;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

/**
 * ================================================
 * 智慧
 * <p>
 * 自身不请求数据，页面放置智慧门禁 {@link MainSmartDoorFragment}
 * ================================================
 */
public class SmartFragment extends BaseFragment<SmartPresenter> implements SmartContract.View {

    public static SmartFragment newInstance() {
        SmartFragment fragment = new SmartFragment();
        return fragment;
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerSmartComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without attaching; setStatusbar adjusts the root before it is returned.
        View inflate = inflater.inflate(R.layout.fragment_smart, container, false);
        setStatusbar(inflate);
        return inflate;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // 智慧门禁；页面重建时子 fragment 已由 FragmentManager 恢复，不再重复添加
        if (getChildFragmentManager().findFragmentById(R.id.fl_smart_door) == null) {
            // replace removes any fragment already in the container first, and commit is
            // asynchronous, so the child appears after initData returns, not within it.
            getChildFragmentManager().beginTransaction()
                    .replace(R.id.fl_smart_door, MainSmartDoorFragment.newInstance(""))
                    .commit();
        }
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
        // Closes a loading dialog left showing when the tab goes out of view.
        hideLoading();
    }

    @Override
    public void showMessage(String message) {
        // A null message is rejected before the snackbar is built.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(Class<?> clazz, Bundle bundle) {
        Intent intent = new Intent();
        intent.setClass(getContext(), clazz);
        // Extras are added only for a non-null bundle.
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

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
