/*
 * Shows the signed-in user's profile page, with name, department, avatar, unread-message dot,
 * local storage size and app version, and routes each tap on the page to another screen or to a
 * local action. Data comes through the injected UserPresenter, which calls back into the
 * UserContract.View methods here (userInfo, checkVersion, appGetUserMenu, getNoReadNum). initData
 * fills the page once from AppInfo's cached user, and onResume and pull-to-refresh ask the
 * presenter for fresh data. Cache clearing and logout wipe local storage, then update the UI after
 * a delay on the main thread. A static set of helpers walks the app's storage folders and formats
 * their total size.
 */
package com.dd2007.app.wuguanbang2022.mvp.ui.fragment;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.CleanUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.ViewUtils;
import com.dd2007.app.wuguanbang2022.R;
import com.dd2007.app.wuguanbang2022.app.AppInfo;
import com.dd2007.app.wuguanbang2022.app.MyApplication;
import com.dd2007.app.wuguanbang2022.di.component.DaggerUserComponent;
import com.dd2007.app.wuguanbang2022.di.component.UserComponent;
import com.dd2007.app.wuguanbang2022.helper.PushHelper;
import com.dd2007.app.wuguanbang2022.mvp.contract.UserContract;
import com.dd2007.app.wuguanbang2022.mvp.model.api.Api;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.UpdateEntity;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.UserEntity;
import com.dd2007.app.wuguanbang2022.mvp.presenter.UserPresenter;
import com.dd2007.app.wuguanbang2022.mvp.ui.activity.LoginActivity;
import com.dd2007.app.wuguanbang2022.mvp.ui.activity.WebDDActivity;
import com.dd2007.app.wuguanbang2022.mvp.ui.activity.account_splitting.AccountSplittingHomeActivity;
import com.dd2007.app.wuguanbang2022.mvp.ui.activity.customer_notice.CustomerContactListActivity;
import com.dd2007.app.wuguanbang2022.mvp.ui.activity.customer_notice.SuggestionsActivity;
import com.dd2007.app.wuguanbang2022.mvp.ui.activity.getmsg.GetMsgActivity;
import com.dd2007.app.wuguanbang2022.mvp.ui.activity.register.EnterpriseApproveActivity;
import com.dd2007.app.wuguanbang2022.mvp.ui.activity.user.FaceGatherActivityActivity;
import com.dd2007.app.wuguanbang2022.mvp.ui.activity.user.UserActivity;
import com.dd2007.app.wuguanbang2022.view.dialog.LoadingDialog;
import com.dd2007.app.wuguanbang2022.view.pop.TextPop;
import com.jess.arms.base.BaseApplication;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.king.app.updater.AppUpdater;
import com.rwl.utilstool.DataTool;
import com.rwl.utilstool.Mlog;
import com.tencent.smtt.sdk.QbSdk;

import java.io.File;
import java.math.BigDecimal;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import razerdp.basepopup.BasePopupWindow;

/**
 * Fragment that binds the profile layout with ButterKnife and acts as the presenter's view, the
 * click handler for every bound row, and the swipe-refresh listener.
 */
public class UserFragment extends BaseFragment<UserPresenter> implements UserContract.View, View.OnClickListener, SwipeRefreshLayout.OnRefreshListener {
    @BindView(R.id.ll_fenzhang)
    View ll_fenzhang;
    @BindView(R.id.smartRefresh)
    SwipeRefreshLayout smartRefresh;
    @BindView(R.id.tv_user_name)
    TextView tv_user_name;
    @BindView(R.id.tv_duty)
    TextView tv_duty;
    @BindView(R.id.iv_user_icon)
    ImageView iv_user_icon;
    @BindView(R.id.tv_cache_daxiao)
    TextView tv_cache_daxiao;
    @BindView(R.id.tv_mine_now_version)
    TextView tv_mine_now_version;
    @BindView(R.id.iv_user_msg_dian)
    View iv_user_msg_dian;

    /**
     * Becomes true once the avatar or settings icon opens UserActivity. From then on every
     * onResume reloads user info. Nothing in this class sets it back to false.
     */
    private boolean isUser = false;

    /**
     * Launcher components that the iPass row enables and disables to swap the home-screen icon.
     * They are built in initData, so that must run before any click uses them.
     */
    ComponentName componIcon1,componIcon2,componIcon3;

    public static UserFragment newInstance() {
        UserFragment fragment = new UserFragment();
        return fragment;
    }

    /**
     * Builds the Dagger component with the app component and this view, and injects mPresenter.
     * Every presenter call below depends on this having run.
     */
    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerUserComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.fragment_user, container, false);
        // Applies the base class's status-bar handling to the inflated root before it is returned.
        setStatusbar(inflate);
        return inflate;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Unread state is reloaded on every resume, so the dot updates after the user returns from
        // the messages screen.
        mPresenter.getNoReadNum();
        try {
            // Reloads the profile only after UserActivity has been opened from here, since that
            // screen may have changed the data. The cache label is recomputed on every resume, and
            // any exception is only printed.
            if (isUser) {
                mPresenter.userInfo();
            }

            //获取APP的cache目录下的文件
            tv_cache_daxiao.setText(getTotalCacheSize(getContext()));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void initData(Bundle bundle) {
        // Fills the header only when a cached UserEntity exists. Otherwise the views keep their
        // layout defaults, and the menu-permission request is skipped too.
        if (DataTool.isNotEmpty(AppInfo.getUserEntity())) {
            mPresenter.appGetUserMenu(); //获取菜单权限
            UserEntity userEntity = AppInfo.getUserEntity();
            tv_user_name.setText(userEntity.getRealName());

            // Loads the avatar with 5-pixel rounded corners. If the load fails it shows the female
            // placeholder when sex is 1, and the male one for any other value.
            ArmsUtils.obtainAppComponentFromContext(getContext()).imageLoader().loadImage(getContext(),
                    ImageConfigImpl.builder()
                            .errorPic(userEntity.getSex() == 1 ? R.drawable.icon_user_female : R.drawable.icon_user_male)
                            .imageRadius(5)
                            .isCrossFade(true)
                            .url(userEntity.getAvatar())
                            .imageView(iv_user_icon)
                            .build());
            tv_duty.setText(userEntity.getDeptName());
        }

        try {
            tv_cache_daxiao.setText(getTotalCacheSize(getContext()));
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Registers this fragment as the pull-to-refresh listener, so onRefresh runs on each
        // swipe.
        smartRefresh.setOnRefreshListener(this);
        tv_mine_now_version.setText(AppUtils.getAppVersionName());

        // The first entry names the start activity, and the other two name icon components under
        // the package. All three feed updateAlias from the iPass row.
        componIcon1 = new ComponentName(getContext(), "com.dd2007.app.wuguanbang2022.mvp.ui.activity.StartActivity");
        componIcon2 = new ComponentName(getContext(), "com.dd2007.app.wuguanbang2022.icon2");
        componIcon3 = new ComponentName(getContext(), "com.dd2007.app.wuguanbang2022.icon1");
    }

    @Override
    public void showLoading() {
        LoadingDialog.getInstance(getContext()).show();
    }

    @Override
    public void hideLoading() {
        LoadingDialog.dialogDismiss();
    }

    /**
     * Dismisses any loading dialog still open when the page leaves the foreground, for example
     * during the delayed cache-clear or logout callbacks.
     */
    @Override
    public void onPause() {
        super.onPause();
        hideLoading();
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    /**
     * View callback that stops the pull-to-refresh spinner.
     */
    @Override
    public void onRefreshing() {
        smartRefresh.setRefreshing(false);
    }

    /**
     * Builds an explicit intent for the given class and attaches extras only when a bundle is
     * passed.
     */
    @Override
    public void launchActivity(Class<?> cls, Bundle bundle) {
        Intent intent = new Intent();
        intent.setClass(getContext(), cls);
        if (null != bundle) intent.putExtras(bundle);
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
    }

    @Override
    public void getBundle(Bundle data) {

    }

    /**
     * One handler serves every bound row. Each case starts a screen, opens a web page through
     * WebDDActivity's "wy_url" extra, or runs a local action.
     */
    @Override
    @OnClick({R.id.ll_my_ipass,
            R.id.ll_icon_user_about_us,
            R.id.ll_clear_cache,R.id.iv_user_icon, R.id.iv_user_set
            , R.id.ll_face_dongtai, R.id.ll_face_lianxi, R.id.ll_face_gather
            , R.id.ll_face_fankui, R.id.ll_face_bangzhu,R.id.ll_update_version,R.id.iv_user_msg, R.id.btn_quit,R.id.ll_cache_task
    ,R.id.ll_fenzhang})
    public void onClick(View view) {
        // The value is read once per click. The news and help cases pick their base address from
        // it, and the default in url is always overwritten before use.
        final int isRelease = Api.isRelease;
        String url = "https://t.m.portal.example/";
        switch (view.getId()) {
            case R.id.ll_icon_user_about_us:
                // 关于我们
                Bundle bundle = new Bundle();
                bundle.putString("wy_url","https://www.portal.example");
                launchActivity(WebDDActivity.class,bundle);
                break;
            case R.id.ll_clear_cache:
                // 清除APP 缓存
                BasePopupWindow p = new TextPop(getContext(),"清除缓存","是否清除缓存", true, new TextPop.OnTextListener() {
                    @Override
                    public void onTextSuccessListener() {
                        // After the user confirms, clears internal cache, internal files, external
                        // cache and the external files directory. The same four locations are
                        // later summed by getTotalCacheSize.
                        showLoading();
                        CleanUtils.cleanInternalCache();
                        CleanUtils.cleanInternalFiles();
                        CleanUtils.cleanExternalCache();
                        CleanUtils.cleanCustomDir(getContext().getExternalFilesDir(null).getAbsolutePath());
                        Random random = new Random();
                        int i = random.nextInt(1000);

                        // Delay is 500 to 1499 ms, because nextInt(1000) returns 0 to 999. For
                        // example, 250 gives 750 ms before the dialog is hidden.
                        int i1 = i + 500;
                        Mlog.getInstance().i(" 随机数=  "+i1);
                        // Runs on the main thread after the delay, so recomputing and showing the
                        // size is allowed to touch the views.
                        ViewUtils.runOnUiThreadDelayed(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    hideLoading();
                                    tv_cache_daxiao.setText(getTotalCacheSize(getContext()));
                                    ToastUtils.showLong("清除成功");
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        },i1);
                    }

                    @Override
                    public void onTextCamcleListener() {

                    }
                });
                p.setPopupGravity(Gravity.CENTER);
                p.showPopupWindow();
                break;
            // The avatar case has no break, so it falls through to the settings case. Both set
            // isUser and open UserActivity.
            case R.id.iv_user_icon:
                // 个人中心
            case R.id.iv_user_set:
                // 设置
                isUser = true;
                launchActivity(UserActivity.class, null);
                break;
            case R.id.iv_user_msg:
                // 消息
                launchActivity(GetMsgActivity.class, null);
                break;
            case R.id.btn_quit:
                // 退出登陆

                showLoading();
            // Reads these three stored values before the store is cleared, so they can be written
            // back after the wipe.
            String phone = BaseApplication.getMv().decodeString("loginAccount");
            String password = BaseApplication.getMv().decodeString("loginpPssword");
            String umToken = BaseApplication.getMv().decodeString("umToken");
                // Clears all stored key-values and drops the login entity, then wipes the same
                // local folders as the cache action plus the X5 WebView cache.
                BaseApplication.getMv().clearAll();
                BaseApplication.getMv().clearAll();
                MyApplication.getInstance().setLoginEntity(null);

                CleanUtils.cleanInternalCache();
                CleanUtils.cleanInternalFiles();
                CleanUtils.cleanExternalCache();
                CleanUtils.cleanCustomDir(getContext().getExternalFilesDir(null).getAbsolutePath());
                QbSdk.clearAllWebViewCache(getContext(), true);

                // After one second the saved account, password and token are restored with
                // isFirstGo set to true, and the login screen is started. Any extra keys written
                // before clearAll are lost.
                ViewUtils.runOnUiThreadDelayed(new Runnable() {
                    @Override
                    public void run() {

                        BaseApplication.getMv().encode("loginAccount",phone);
                        BaseApplication.getMv().encode("loginpPssword",password);
                        BaseApplication.getMv().encode("umToken",umToken);
                        BaseApplication.getMv().encode("isFirstGo", true);

                        launchActivity(LoginActivity.class, null);
                        killMyself();
                        hideLoading();
                    }
                }, 1000);
                break;
            // Opens the product-news web page. The base address is the first one when
            // Api.isRelease is 2, and the second otherwise, with the page path appended.
            case R.id.ll_face_dongtai:
                // 最新动态
                if (isRelease == 2) {
                    url = "https://t.m.portal.example/";
                } else {
                    url = "https://m.portal.example/";
                }
                bundle = new Bundle();
                bundle.putString("wy_url",url +"pages/productTrends/productTrends?appType=ddy");
                launchActivity(WebDDActivity.class, bundle);
                break;
            case R.id.ll_face_lianxi:
                // 联系客服
                launchActivity(CustomerContactListActivity.class, null);
                break;
            // Opens face capture only when AppInfo's audit status is 2. Any other status sends the
            // user to enterprise approval.
            case R.id.ll_face_gather:
                // 人脸采集

                if (AppInfo.getIntAuditStatus() == 2) {
                    launchActivity(FaceGatherActivityActivity.class, null);
                } else {
                    launchActivity(EnterpriseApproveActivity.class, null);
                }


                break;
            case R.id.ll_face_fankui:
                // 意见反馈
                launchActivity(SuggestionsActivity.class, null);
                break;
            case R.id.ll_face_bangzhu:
                // 帮助中心
                if (isRelease == 2) {
                    url = "https://t.m.portal.example/";
                } else {
                    url = "https://m.portal.example/";
                }
                 bundle = new Bundle();
                bundle.putString("wy_url",url +"pages/helpCenter/helpCenter?appType=ddy");
                launchActivity(WebDDActivity.class, bundle);
                break;
            // Uses the same audit-status gate as face capture, and opens the account-splitting
            // home only when the status is 2.
            case R.id.ll_fenzhang:
                // 分账

                if (AppInfo.getIntAuditStatus() == 2) {
                    launchActivity(AccountSplittingHomeActivity.class, null);
                } else {
                    launchActivity(EnterpriseApproveActivity.class, null); // 认证页
                }


                break;
            // Sends platform, version name, package name and version code as a string. The
            // presenter answers through checkVersion below.
            case R.id.ll_update_version:
                // 检查版本更新
                mPresenter.checkVersion("android",AppUtils.getAppVersionName(),AppUtils.getAppPackageName(),AppUtils.getAppVersionCode()+"");
                break;
            case R.id.ll_cache_task:
                // 离线缓存任务
                Map<String, String> map2 = new LinkedHashMap<>();
                // LinkedHashMap keeps insertion order for the parameters. PushHelper opens the
                // offline-task page through its "uniAppGoTo" action.
                map2.put("url", "pages/offline/offlineTask");
               PushHelper.getInstance().appOpenActivity(getContext(),"uniAppGoTo", map2);

                break;
            // Disables the first two launcher components and enables the third, so only the third
            // icon stays on the home screen.
            case R.id.ll_my_ipass: // iPass图标

                // 通过启用/禁用组件切换桌面图标
                updateAlias(false,componIcon1);
                updateAlias(false,componIcon2);
                updateAlias(true,componIcon3);
                break;
        }
    }


    /**
     * In PackageManager, 1 is COMPONENT_ENABLED_STATE_ENABLED and 2 is DISABLED. DONT_KILL_APP
     * keeps the process running while the launcher entry changes.
     */
    private void updateAlias(boolean z, ComponentName componentName) {
        getContext().getPackageManager().setComponentEnabledSetting(componentName, z ? 1 : 2, PackageManager.DONT_KILL_APP);
    }

    // 个人用户信息
    @Override
    public void userInfo(UserEntity userEntity) {


        // Presenter callback with fresh profile data. An empty result leaves both the cache and
        // the views unchanged.
        if (DataTool.isNotEmpty(userEntity)) {

            // Updates the shared cache first, so other screens that read AppInfo see the new
            // entity.
            AppInfo.setUserEntity(userEntity);

            tv_duty.setText(userEntity.getDeptName());


            // Here the avatar is drawn as a circle, while initData uses rounded corners. The
            // placeholder rule is the same: female when sex is 1.
            ArmsUtils.obtainAppComponentFromContext(getContext()).imageLoader().loadImage(getContext(),
                    ImageConfigImpl.builder()
                            .errorPic(userEntity.getSex() == 1 ? R.drawable.icon_user_female : R.drawable.icon_user_male)
                            .isCircle(true)
                            .isCrossFade(true)
                            .url(userEntity.getAvatar())
                            .imageView(iv_user_icon)
                            .build());
        }

    }

    // 检查更新
    @Override
    public void checkVersion(UpdateEntity entity) {
        // An empty entity means no update info, so nothing is shown.
        if (DataTool.isNotEmpty(entity)) {
            // When forceUpdate is "1", the download starts at once with no prompt. Any other
            // value, including null, shows a confirm dialog with the server message instead.
            if ("1".equals(entity.getForceUpdate())) {
                showMessage("开始更新" + getString(R.string.app_name)+"app");
                AppUpdater.Builder b = new AppUpdater.Builder();//创建更新构建
                AppUpdater appUpdater = b.setUrl(entity.getUrl()).build(getContext());//下载路径
                appUpdater.start();//开始下载
            } else {
                // Starts the download only if the user confirms. This path also turns on
                // percentage progress in the notification, and cancelling does nothing.
                BasePopupWindow p = new TextPop(getContext(),"更新提醒", entity.getMsg(), true, new TextPop.OnTextListener() {
                    @Override
                    public void onTextSuccessListener() {
                        showMessage("开始更新" + getString(R.string.app_name)+"app");
                        AppUpdater appUpdater = new AppUpdater.Builder()
                                //设置更新的url
                                .setUrl(entity.getUrl())
                                //显示通知栏进度
                                .setShowPercentage(true)
                                .build(getContext());

                        appUpdater.start();//开始下载

                    }

                    @Override
                    public void onTextCamcleListener() {

                    }
                });
                p.setPopupGravity(Gravity.CENTER);
                p.showPopupWindow();
            }
        }
    }


    /**
     * Makes the account-splitting row visible if any menu entry equals the given string. Nothing
     * here hides the row again, so it stays visible once shown.
     */
    @Override
    public void appGetUserMenu(List<String> list) {
        for (int i = 0; i < list.size(); i++) {

            if ("提现对账-提现".equals(list.get(i))) {
                ll_fenzhang.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Toggles the unread-message dot. GONE also frees the dot's layout space.
     */
    @Override
    public void getNoReadNum(boolean hasMessage) {
        if (hasMessage) {
            iv_user_msg_dian.setVisibility(View.VISIBLE);
        } else {
            iv_user_msg_dian.setVisibility(View.GONE);
        }

    }

    /**
     * Pull-to-refresh handler. The cache label updates synchronously, while profile and unread
     * state arrive later through the presenter callbacks.
     */
    @Override
    public void onRefresh() {
        try {
            //获取APP的cache目录下的文件
            tv_cache_daxiao.setText(getTotalCacheSize(getContext()));
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The spinner is not stopped here, so it keeps turning until onRefreshing is called.
        mPresenter.userInfo();
        mPresenter.getNoReadNum();
    }

    /**
     * Sums the sizes of the internal cache, internal files, external cache and external files
     * directories, then formats the total. Each folder is counted by getFolderSize.
     */
    public static String getTotalCacheSize(Context context) throws Exception {
        long cacheSize = getFolderSize(context.getCacheDir());

        cacheSize += getFolderSize(context.getFilesDir());
        cacheSize += getFolderSize(context.getExternalCacheDir());
        cacheSize += getFolderSize(context.getExternalFilesDir(null));
        return getFormatSize(cacheSize);
    }

    // 获取文件大小
    public static long getFolderSize(File file) throws Exception {
        long size = 0;
        // Any exception, including a null directory or a null listing, is caught and printed, and
        // the size summed so far is returned. A null folder therefore counts as 0.
        try {
            File[] fileList = file.listFiles();
            // Goes into subdirectories recursively and adds File.length() for each regular file.
            for (int i = 0; i < fileList.length; i++) {
                // 如果下面还有文件
                if (fileList[i].isDirectory()) {
                    size = size + getFolderSize(fileList[i]);
                } else {
                    size = size + fileList[i].length();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return size;
    }

    /**
     * 格式化单位
     */
    public static String getFormatSize(double size) {
        // Divides by 1024 at each step and stops at the first unit below 1024. Under 1024 bytes
        // the result is "0 KB", with a space that the other units lack.
        double kiloByte = size / 1024;
        if (kiloByte < 1) {
            return "0 KB";
        }

        // Example: 1536 bytes gives kiloByte 1.5 and megaByte under 1, so the result is "1.50KB".
        // 3145728 bytes gives "3.00MB".
        double megaByte = kiloByte / 1024;
        if (megaByte < 1) {
            // Double.toString feeds BigDecimal the shortest decimal form, so rounding half-up to
            // two places works on the printed value rather than the binary fraction.
            BigDecimal result1 = new BigDecimal(Double.toString(kiloByte));
            return result1.setScale(2, BigDecimal.ROUND_HALF_UP)
                    .toPlainString() + "KB";
        }

        double gigaByte = megaByte / 1024;
        if (gigaByte < 1) {
            BigDecimal result2 = new BigDecimal(Double.toString(megaByte));
            return result2.setScale(2, BigDecimal.ROUND_HALF_UP)
                    .toPlainString() + "MB";
        }

        double teraBytes = gigaByte / 1024;
        if (teraBytes < 1) {
            BigDecimal result3 = new BigDecimal(Double.toString(gigaByte));
            return result3.setScale(2, BigDecimal.ROUND_HALF_UP)
                    .toPlainString() + "GB";
        }
        // Unlike the branches above, this one builds the BigDecimal straight from the double, so
        // the exact binary value is what gets rounded.
        BigDecimal result4 = new BigDecimal(teraBytes);
        return result4.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "TB";
    }
}
