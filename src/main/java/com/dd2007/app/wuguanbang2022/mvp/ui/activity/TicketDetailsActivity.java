/*
 * Shows the ticket details screen. Dagger injects the presenter, then the fixed layout is inflated
 * and its three lists and two text views are bound. The loading dialog is shown only while the
 * activity is alive and is dismissed on pause. Clicks on the connect and success views reach
 * onClick, which dispatches on the view id.
 */
package com.dd2007.app.wuguanbang2022.mvp.ui.activity;

import static com.jess.arms.utils.Preconditions.checkNotNull;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.dd2007.app.wuguanbang2022.R;
import com.dd2007.app.wuguanbang2022.di.component.DaggerTicketDetailsComponent;
import com.dd2007.app.wuguanbang2022.mvp.contract.TicketDetailsContract;
import com.dd2007.app.wuguanbang2022.mvp.presenter.TicketDetailsPresenter;
import com.dd2007.app.wuguanbang2022.view.dialog.LoadingDialog;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;

public class TicketDetailsActivity extends BaseActivity<TicketDetailsPresenter> implements TicketDetailsContract.View,
    View.OnClickListener{
  /**
   * Three separate lists from the layout are held here: the main list, the bottom one and the
   * photo one.
   */
  @BindView(R.id.rv_ticket_detalls)
  RecyclerView rv_ticket_detalls;
  @BindView(R.id.rv_ticket_detalls_bottom)
  RecyclerView rv_ticket_detalls_bottom;
  @BindView(R.id.rv_ticket_detalls_photo)
  RecyclerView rv_ticket_detalls_photo;
  @BindView(R.id.tv_ticket_detalls_success)
  TextView tv_ticket_detalls_success;
  @BindView(R.id.txt_ticket_detalls_goto_connect)
  TextView txt_ticket_detalls_goto_connect;

  @Override
  public void setupActivityComponent(@NonNull AppComponent appComponent) {
    DaggerTicketDetailsComponent //如找不到该类,请编译一下项目
        .builder()
        .appComponent(appComponent)
        .view(this)
        .build()
        .inject(this);
  }

  @Override
  public int initView(@Nullable Bundle savedInstanceState) {
    return R.layout.activity_ticket_details;
  }

  @Override
  public void initData(@Nullable Bundle savedInstanceState) {

  }

  /**
   * 显示加载
   */
  @Override
  public void showLoading() {
    // Skips the dialog when the activity is finishing or destroyed, so a late presenter call
    // cannot attach it to a dead window.
    if (ActivityUtils.isActivityAlive(this)){
      LoadingDialog.getInstance(this).show();
    }
  }

  /**
   * 隐藏加载
   */
  @Override
  public void hideLoading() {
    LoadingDialog.dialogDismiss();
  }

  @Override
  protected void onPause() {
    super.onPause();
    // Hides any loading dialog when the screen leaves the foreground.
    hideLoading();
  }

  /**
   * 显示信息
   *
   * @param message 消息内容
   */
  @Override
  public void showMessage(@NonNull String message) {
    // A null message throws before the snackbar is shown.
    checkNotNull(message);
    ArmsUtils.snackbarText(message);
  }

  /**
   * 跳转页面
   *
   * @param clz 所跳转的目的Activity类
   */
  @Override
  public void launchActivity(@NonNull Class<?> clz, Bundle bundle) {
    Intent intent = new Intent();
    intent.setClass(this, clz);
    // The bundle is optional and is added to the intent only when present.
    if (null != bundle)
      intent.putExtras(bundle);
    checkNotNull(intent);
    ArmsUtils.startActivity(intent);
  }

  /**
   * 杀死自己
   */
  @Override
  public void killMyself() {
    // Finishes only this screen.
    finish();
  }

  @Override
  public void onRefreshing() {

  }
  @OnClick({R.id.txt_ticket_detalls_goto_connect, R.id.tv_ticket_detalls_success})
  @Override
  public void onClick(View view) {
    // The case labels must match the ids listed in @OnClick; an id listed there without a case
    // falls through the switch doing nothing.
    switch (view.getId()) {
      case R.id.txt_ticket_detalls_goto_connect:

        break;
      case R.id.tv_ticket_detalls_success:
        break;
    }
  }
}
