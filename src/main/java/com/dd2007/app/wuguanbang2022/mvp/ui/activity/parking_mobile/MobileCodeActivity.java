/*
 * Shows a QR code image for one gate, identified by the gateId, projectId and parkingId extras.
 * initData reads those extras and asks the presenter for the code. The presenter answers through
 * refreshCollectionQr(String), which loads the returned URL into iv_mobile_code_code. Tapping the
 * refresh text repeats the request with "1" instead of "" as the last argument, and that is the
 * only difference from the first load. A loading dialog shows only while the activity is alive and
 * is dismissed on pause.
 */
package com.dd2007.app.wuguanbang2022.mvp.ui.activity.parking_mobile;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.dd2007.app.wuguanbang2022.R;
import com.dd2007.app.wuguanbang2022.di.component.DaggerMobileCodeComponent;
import com.dd2007.app.wuguanbang2022.mvp.contract.MobileCodeContract;
import com.dd2007.app.wuguanbang2022.mvp.presenter.MobileCodePresenter;
import com.dd2007.app.wuguanbang2022.view.dialog.LoadingDialog;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.jess.arms.utils.ArmsUtils;

import static com.jess.arms.utils.Preconditions.checkNotNull;

public class MobileCodeActivity extends BaseActivity<MobileCodePresenter> implements MobileCodeContract.View, View.OnClickListener {


    /**
     * These three are set once in initData from intent extras and reused by every refresh request;
     * a missing extra stays null.
     */
    private String gateId;
    private String projectId;
    private String parkingId;

    @BindView(R.id.iv_mobile_code_code)
    ImageView iv_mobile_code_code;
    @BindView(R.id.txt_mobile_code_refresh)
    TextView txt_mobile_code_refresh;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerMobileCodeComponent
            .builder()
            .appComponent(appComponent)
            .view(this)
            .build()
            .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_mobile_code;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTopTitle("岗亭二维码");
        gateId = getIntent().getStringExtra("gateId");
        projectId = getIntent().getStringExtra("projectId");
        parkingId = getIntent().getStringExtra("parkingId");
        // The presenter takes gate, then parking, then project, which is not the order the extras
        // are read in.
        mPresenter.refreshCollectionQr(gateId,parkingId,projectId,"");
    }

    //获取岗亭二维码
    @Override
    public void refreshCollectionQr(String url) {
        // Uses the app-wide image loader with cross-fade, so each new code replaces the old image
        // in the same view.
        ImageLoader imageLoader2 = ArmsUtils.obtainAppComponentFromContext(this).imageLoader();
        ImageConfigImpl.Builder builder2 = ImageConfigImpl.builder()
                .isCrossFade(true)
                .url(url)
                .imageView(iv_mobile_code_code);
        ImageConfigImpl build2 = builder2.build();
        imageLoader2.loadImage(this, build2);
    }

    @Override
    public void showLoading() {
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
        // Dismissing here keeps the loading dialog from staying up after the screen leaves the
        // foreground.
        hideLoading();
    }

    @Override
    public void showMessage(String message) {
        checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void onRefreshing() {

    }

    @OnClick({R.id.txt_mobile_code_refresh})
    @Override
    public void onClick(View v) {
        // v is ignored; the refresh text is the only view whose click reaches this handler.
        mPresenter.refreshCollectionQr(gateId,parkingId,projectId,"1");
    }

    @Override
    public void launchActivity(Class<?> aClass, Bundle bundle) {
        Intent intent = new Intent();
        intent.setClass(this, aClass);
        // Extras are copied only when a bundle is given; a null bundle starts the activity without
        // extras.
        if (bundle != null){
            intent.putExtras(bundle);
        }
        checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }
}
