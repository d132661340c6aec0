/*
 * The Application holds a static instance, set in onCreate, that other code reaches through
 * getInstance. It caches the login record from ObjectBox and writes that record back on every
 * change. It refreshes the token with a blocking OkHttp call, guarded by the refreshing flag so
 * that only one refresh runs at a time. It also queries projects through Retrofit and returns
 * fixed permission lists and client headers. Every login method checks ObjectBox.getLogin for null
 * and skips the database when it is null.
 */
package com.dd2007.app.wuguanbang2022.app;

import android.Manifest;
import android.content.Intent;

import com.dd2007.app.wuguanbang2022.dao.ObjectBox;
import com.dd2007.app.wuguanbang2022.helper.PushHelper;
import com.dd2007.app.wuguanbang2022.mvp.model.api.Api;
import com.dd2007.app.wuguanbang2022.mvp.model.api.service.CommonService;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.BaseResponse;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.LoginEntity;
import com.dd2007.app.wuguanbang2022.mvp.ui.activity.LoginActivity;
import com.dd2007.app.wuguanbang2022.service.LocationService;
import com.dd2007.app.wuguanbang2022.utils.DDUniModule;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.base.BaseApplication;
import com.jess.arms.utils.ArmsUtils;
import com.rwl.utilstool.DataTool;
import com.rwl.utilstool.Mlog;
import com.tencent.smtt.sdk.QbSdk;

import io.dcloud.feature.uniapp.UniSDKEngine;
import io.dcloud.feature.uniapp.common.UniException;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 应用入口：登录信息、token 刷新、项目查询与公共权限
 */
public class MyApplication extends BaseApplication {

    /**
     * Null until onCreate runs, so getInstance returns null if it is called before the application
     * is created.
     */
    private static MyApplication instance;

    /**
     * 百度定位
     */
    public LocationService locationService;

    /**
     * 当前登录信息（ObjectBox 中的第一条）
     */
    private LoginEntity loginEntity;
    /**
     * 正在刷新 token
     */
    private boolean refreshing;
    /**
     * 最近打开的菜单类型
     */
    private String menuType;

    public static MyApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set before the setup below, so code reached from those calls can already use
        // getInstance.
        instance = this;
        ObjectBox.init(this);
        locationService = new LocationService(getApplicationContext());
        try {
            // 小程序调用的原生模块
            UniSDKEngine.registerUniModule("DDUniModule", DDUniModule.class);
        } catch (UniException e) {
            e.printStackTrace();
        }
    }

    public LoginEntity getLoginEntity() {
        return getLoginEntity(false);
    }

    /**
     * @param reload true 时重新从数据库读取
     */
    public LoginEntity getLoginEntity(boolean reload) {
        // The database is read only on reload or when nothing is cached. Only the first record
        // counts, and an empty table yields null. With an empty table and no cache, every call
        // reads the database again.
        if ((reload || loginEntity == null) && ObjectBox.getLogin() != null) {
            List<LoginEntity> all = ObjectBox.getLogin().getAll();
            loginEntity = all.isEmpty() ? null : all.get(0);
        }
        return loginEntity;
    }

    /**
     * 保存登录信息，null 为清空
     */
    public void setLoginEntity(LoginEntity loginEntity) {
        this.loginEntity = loginEntity;
        if (ObjectBox.getLogin() == null) {
            return;
        }
        // Clearing before put keeps at most one record, so the first-record rule in getLoginEntity
        // always finds this entity.
        ObjectBox.getLogin().removeAll();
        if (loginEntity != null) {
            ObjectBox.getLogin().put(loginEntity);
        }
    }

    /**
     * 登录失效：清空登录信息并回到登录页
     */
    public void logout() {
        setLoginEntity(null);
        Intent intent = new Intent(this, LoginActivity.class);
        // NEW_TASK is required to start an activity from the application context. CLEAR_TASK drops
        // the existing back stack, so pressing back cannot return to a logged-in screen.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }

    /**
     * 同步刷新 token（不经过全局拦截器）
     *
     * @return 1 已有刷新在进行（调用方稍后再试），0 本次已刷新或无法刷新
     */
    public int initOkhttpRefreshToken() {
        // The flag is checked and set under one lock, so only one thread refreshes at a time. Any
        // other thread gets 1 at once and does not wait.
        synchronized (this) {
            if (refreshing) {
                return 1;
            }
            refreshing = true;
        }
        try {
            // reload is true so the refresh request uses the refresh token stored in the database
            // rather than the cached copy.
            LoginEntity old = getLoginEntity(true);
            // With no login there is nothing to refresh. The finally block still clears the flag.
            if (DataTool.isEmpty(old)) {
                return 0;
            }
            Request request = new Request.Builder()
                    .url(GlobalConfiguration.BASE_URL + "/common/refreshToken")
                    .addHeader("Authorization", Api.isRelease == 2 ? getGetAuthorizationTest() : getGetAuthorizationRelease())
                    .addHeader("Tenant-Id", DataTool.isNotStringEmpty(old.getTenantId()))
                    .post(new FormBody.Builder()
                            .add("grant_type", "refresh_token")
                            .add("refresh_token", DataTool.isNotStringEmpty(old.getRefreshToken()))
                            .build())
                    .build();
            // execute blocks until the reply arrives, so this method must run off the main thread,
            // where Android rejects network calls. try-with-resources closes the response.
            try (Response response = new OkHttpClient().newCall(request).execute()) {
                BaseResponse<LoginEntity> result = ArmsUtils.obtainAppComponentFromContext(this).gson()
                        .fromJson(response.body().string(), new TypeToken<BaseResponse<LoginEntity>>() {
                        }.getType());
                // The stored login is replaced only on a successful reply that carries data.
                // Failures, unparsable bodies and network errors keep the old login and still
                // return 0.
                if (result != null && result.getSuccess() && result.getData() != null) {
                    setLoginEntity(result.getData());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return 0;
        } finally {
            // The flag is reset in finally under the same lock, so even an exception leaves the
            // next caller free to refresh.
            synchronized (this) {
                refreshing = false;
            }
        }
    }

    /**
     * 查询用户的项目列表
     */
    public void initOkhttpQueryProject(Map<String, Object> map, OnObservableListener listener) {
        // Runs the request on the io scheduler and delivers the result or error to the listener on
        // the main thread. The subscription is not kept, so the call cannot be cancelled from
        // here.
        ArmsUtils.obtainAppComponentFromContext(this).repositoryManager()
                .obtainRetrofitService(CommonService.class)
                .listPatrolAppProduct(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(listener::onNext, listener::onError);
    }

    public interface OnObservableListener {
        void onNext(BaseResponse baseResponse);

        void onError(Throwable e);
    }

    /**
     * 客户端认证（正式环境）
     */
    public String getGetAuthorizationRelease() {
        // Sent as the Authorization header of the refresh call when Api.isRelease is not 2.
        return "Basic d3VndWFuYmFuZzp3dWd1YW5iYW5nX3NlY3JldA==";
    }

    /**
     * 客户端认证（测试环境）
     */
    public String getGetAuthorizationTest() {
        // Sent as the Authorization header of the refresh call when Api.isRelease is 2.
        return "Basic d3VndWFuYmFuZ190ZXN0Ond1Z3VhbmJhbmdfdGVzdF9zZWNyZXQ=";
    }

    /**
     * 菜单版本号
     */
    public String getVersionNum() {
        return AppCode.VERSION;
    }

    /**
     * 拍照、录像所需权限
     */
    public List<String> getPERMISSIONS_STREAM() {
        // Arrays.asList returns a fixed-size list, so add or remove throws
        // UnsupportedOperationException. A new list is built on each call.
        return Arrays.asList(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    /**
     * 选图所需权限
     */
    public List<String> getPERMISSIONS_IMG() {
        return Arrays.asList(Manifest.permission.CAMERA, Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    /**
     * 推送初始化（用户同意协议后）
     */
    public void initUpush() {
        PushHelper.getInstance().init(this);
    }

    /**
     * X5 内核信息
     */
    public void x5Info() {
        Mlog.getInstance().i("X5 内核版本: " + QbSdk.getTbsVersion(this) + " sdk: " + QbSdk.getTbsSdkVersion()
                + " 已加载: " + QbSdk.isTbsCoreInited());
    }

    public void setMenuType(String menuType) {
        this.menuType = menuType;
    }
}
