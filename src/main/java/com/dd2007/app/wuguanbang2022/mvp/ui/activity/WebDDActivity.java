/*
 * Shows a web page in a single WebView. setupActivityComponent has the Dagger component inject the
 * presenter, initView supplies the layout, and initData turns on JavaScript and DOM storage, keeps
 * navigation inside the view, copies page titles to the title bar and loads the "wy_url" extra.
 * The title-bar back button and the system back key both step back through page history before
 * leaving. The loading dialog is dismissed on pause and after destroy.
 */
package com.dd2007.app.wuguanbang2022.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.blankj.utilcode.util.ActivityUtils;
import com.dd2007.app.wuguanbang2022.R;
import com.dd2007.app.wuguanbang2022.di.component.DaggerWebDDComponent;
import com.dd2007.app.wuguanbang2022.mvp.contract.WebDDContract;
import com.dd2007.app.wuguanbang2022.mvp.presenter.WebDDPresenter;
import com.dd2007.app.wuguanbang2022.view.dialog.LoadingDialog;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.rwl.utilstool.DataTool;

import static com.jess.arms.utils.Preconditions.checkNotNull;

/**
 * web页面: shows the page named by the "wy_url" extra (agreements, about us, help centre, H5 menu
 * entries). The title bar takes the page's own title; back steps through the page history first.
 */
public class WebDDActivity extends BaseActivity<WebDDPresenter> implements WebDDContract.View {

    /**
     * WebDDActivity_ViewBinding sets this field and nulls it again in unbind(), so code that may
     * run late checks it for null.
     */
    @BindView(R.id.wv_web_dd)
    WebView wv_web_dd;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // The builder takes the app-wide component and this view, then injects the presenter into
        // this activity.
        DaggerWebDDComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_web_dd; //设置布局id
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Shows the title bar (and its back button) until the page reports its title.
        setTopTitle("");
        setTopBtnLeftClickListener(this::goBack);
        WebSettings settings = wv_web_dd.getSettings();
        // These settings are enabled before loadUrl at the end of this method, so the first page
        // already runs with them.
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // Links open inside this view rather than in an outside browser.
        wv_web_dd.setWebViewClient(new WebViewClient());
        wv_web_dd.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                // Empty titles are ignored, so a page without a title keeps what the bar already
                // shows, the empty string at first.
                if (DataTool.isNotEmpty(title)) {
                    setTopTitle(title);
                }
            }
        });
        String url = getIntent().getStringExtra("wy_url");
        // Without an address there is nothing to show; the empty page stays.
        if (DataTool.isNotEmpty(url)) {
            wv_web_dd.loadUrl(url);
        }
    }

    /**
     * Goes back one page while the view has history, otherwise closes the screen.
     */
    private void goBack() {
        // The title-bar button uses this method and the system back key uses onBackPressed; both
        // check history the same way, but they leave by killMyself() and super.onBackPressed()
        // respectively.
        if (wv_web_dd != null && wv_web_dd.canGoBack()) {
            wv_web_dd.goBack();
        } else {
            killMyself();
        }
    }

    @Override
    public void onBackPressed() {
        if (wv_web_dd != null && wv_web_dd.canGoBack()) {
            wv_web_dd.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        // The view is detached and destroyed before the base class unbinds the field.
        if (wv_web_dd != null) {
            ViewGroup parent = (ViewGroup) wv_web_dd.getParent();
            if (parent != null) {
                parent.removeView(wv_web_dd);
            }
            wv_web_dd.destroy();
        }
        super.onDestroy();
        // hideLoading runs after super.onDestroy; LoadingDialog.dialogDismiss is a static call and
        // needs no live activity.
        hideLoading();
    }

    @Override
    public void showLoading() {
        // The dialog is shown only while ActivityUtils reports this activity as alive, so a call
        // after finishing does nothing.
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
        hideLoading();
    }

    @Override
    public void showMessage(String message) {
        // A null message throws here instead of reaching the snackbar.
        checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(Class<?> clazz, Bundle bundle) {
        Intent intent = new Intent();
        intent.setClass(this, clazz);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    /**
     * Left empty: nothing on this screen reacts to refresh.
     */
    @Override
    public void onRefreshing() {

    }
}
