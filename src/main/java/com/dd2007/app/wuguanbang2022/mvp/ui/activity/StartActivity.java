/*
 * Decides whether a first-run protocol step is needed, then routes to login or the main screen. A
 * stored "isFirstGo" flag, false on a fresh install, shows ProtocolPop. Consenting there, or
 * through the in-layout panel's consent view, saves the flag, starts push setup and continues.
 * initListener refreshes the token on a background thread when it expires within two hours. After
 * a one-second delay it opens LoginActivity if there is no login entity and MainActivity
 * otherwise, then finishes every activity.
 */
package com.dd2007.app.wuguanbang2022.mvp.ui.activity;

import static com.jess.arms.utils.Preconditions.checkNotNull;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ViewUtils;
import com.dd2007.app.wuguanbang2022.R;
import com.dd2007.app.wuguanbang2022.app.MyApplication;
import com.dd2007.app.wuguanbang2022.di.component.DaggerStartComponent;
import com.dd2007.app.wuguanbang2022.mvp.contract.StartContract;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.LoginEntity;
import com.dd2007.app.wuguanbang2022.mvp.presenter.StartPresenter;
import com.dd2007.app.wuguanbang2022.view.dialog.LoadingDialog;
import com.dd2007.app.wuguanbang2022.view.pop.ProtocolPop;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.BaseApplication;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.rwl.utilstool.DataTool;
import com.rwl.utilstool.Mlog;

import razerdp.basepopup.BasePopupWindow;

public class StartActivity extends BaseActivity<StartPresenter> implements StartContract.View, View.OnClickListener {
  @BindView(R.id.rl_xieyibg)
  View rl_xieyibg;
  @BindView(R.id.txt_protocol)
  TextView txt_protocol;

  @Override
  public void setupActivityComponent(@NonNull AppComponent appComponent) {
    DaggerStartComponent //如找不到该类,请编译一下项目
            .builder()
            .appComponent(appComponent)
            .view(this)
            .build()
            .inject(this);
  }

  @Override
  public int initView(@Nullable Bundle savedInstanceState) {
    return R.layout.activity_start;
  }

  @Override
  public void initData(@Nullable Bundle savedInstanceState) {
    //false首次进入显示协议 否则直接进
    if (!BaseApplication.getMv().decodeBool("isFirstGo", false)) {
      // The flag defaults to false when it has never been written, so only the first launch after
      // install, or after storage is cleared, shows the protocol pop.
      BasePopupWindow protocolPop = new ProtocolPop(StartActivity.this, this, new ProtocolPop.OnProtocolListener() {
        @Override
        public void onProtocolListener() {
          // The flag is saved before push setup and navigation, so later launches skip the
          // protocol even if the user leaves during the delay.
          BaseApplication.getMv().encode("isFirstGo", true);
          //推送初始化
          MyApplication.getInstance().initUpush();
          initListener();
        }
      });
      protocolPop.setPopupGravity(Gravity.CENTER);
      protocolPop.showPopupWindow();
    } else {
      // Returning users go straight to the token check and routing.
      initListener();
    }
  }

  /**
   * Each call starts its own background task, and each task ends by launching a screen.
   */
  public void initListener() {
    ThreadUtils.executeByCached(new ThreadUtils.SimpleTask<Object>() {
      @Override
      public Object doInBackground() throws Throwable {
        try {
          long strTime = TimeUtils.string2Millis(MyApplication.getInstance().getLoginEntity().getExpiresTime());
          // Two hours is 7,200,000 ms. With an expiry 90 minutes away the difference is 5,400,000,
          // below the limit, so the token is refreshed. An expiry three hours away returns true
          // without a refresh.
          long min = 2 * 1000 * 60 * 60;
          // An expiry already in the past gives a negative difference and so also takes the
          // refresh path.
          if (strTime - System.currentTimeMillis() < min) {
            //小于7200000（2小时）毫秒则刷新token
            return MyApplication.getInstance().initOkhttpRefreshToken();
          } else {
            return true;
          }
        } catch (Exception e) {
          // Any failure, such as no login entity or an unparsable expiry, still returns a result,
          // so startup always reaches onSuccess and routes the user.
          return true;
        }
      }

      @Override
      public void onSuccess(Object result) {
        // Runs on the UI thread after 1000 ms. The returned result is not read; routing depends
        // only on whether a login entity exists now.
        ViewUtils.runOnUiThreadDelayed(new Runnable() {
          @Override
          public void run() {
            LoginEntity loginEntity = MyApplication.getInstance().getLoginEntity();
            if (DataTool.isEmpty(loginEntity)) {
              //无登录信息
              launchActivity(LoginActivity.class, null);
            } else {
              Mlog.getInstance().i("直接进入 已经有登陆信息");
              launchActivity(MainActivity.class, null);
            }
            // killMyself is called after the launch so the chosen screen has been requested before
            // this one goes away.
            killMyself();
          }
        }, 1000);
      }
    });
  }

  /**
   * 显示加载
   */
  @Override
  public void showLoading() {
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
    // Dismisses any loading dialog when the screen leaves the foreground.
    hideLoading();
  }

  @Override
  public void showMessage(@NonNull String message) {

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
    // Finishes every activity ActivityUtils tracks, not just this one.
    ActivityUtils.finishAllActivities();
  }

  @Override
  public void onRefreshing() {
  }
  @Override
  @OnClick({R.id.txt_finish, R.id.txt_consent})
  public void onClick(View view) {
    // Clicks arrive through the binding class, which sends both the finish and consent views here.
    switch (view.getId()) {
      case R.id.txt_finish:
        // Declining the protocol ends the whole app.
        AppUtils.exitApp();
        break;
      case R.id.txt_consent:
        //同意用户协议后进入
        rl_xieyibg.setVisibility(View.GONE);
        // Same steps as the pop's consent path, plus hiding the rl_xieyibg panel. Routing is
        // scheduled first, but the flag is written at once, well before the one-second delay ends.
        initListener();
        BaseApplication.getMv().encode("isFirstGo", true);
        //推送初始化
        MyApplication.getInstance().initUpush();
        break;
    }
  }
}
