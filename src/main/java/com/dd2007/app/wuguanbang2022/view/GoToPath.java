/*
 * Routes a tapped work-menu entry to its destination by reading markers in WorkEntity's path
 * string. goToPath first checks the audit status and an empty path. It then picks one branch:
 * native screens after refreshing the project list, an H5 page in WebDDActivity, a uni
 * mini-program through DCUniMPSDK, or the scan and work-management screens. openActivity resolves
 * native targets from two parallel arrays whose indices must stay aligned. A mini-program whose
 * installed bundle fails the version check is first copied from assets into the cache directory
 * and released into the SDK's run path before opening.
 */
package com.dd2007.app.wuguanbang2022.view;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;

import com.dd2007.app.wuguanbang2022.app.AppInfo;
import com.dd2007.app.wuguanbang2022.app.MyApplication;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.BaseMap;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.BaseResponse;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.ProjectEntity;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.WorkEntity;
import com.dd2007.app.wuguanbang2022.mvp.ui.activity.MainSmartDoorActivity;
import com.dd2007.app.wuguanbang2022.mvp.ui.activity.ScanActivity;
import com.dd2007.app.wuguanbang2022.mvp.ui.activity.WebDDActivity;
import com.dd2007.app.wuguanbang2022.mvp.ui.activity.WorkManageActivity;
import com.dd2007.app.wuguanbang2022.mvp.ui.activity.charge.BusinessAnalysisActivity;
import com.dd2007.app.wuguanbang2022.mvp.ui.activity.charge.ChargingItemListActivity;
import com.dd2007.app.wuguanbang2022.mvp.ui.activity.cleaning.CleaningActivity;
import com.dd2007.app.wuguanbang2022.mvp.ui.activity.community_management.CommunityManagementActivity;
import com.dd2007.app.wuguanbang2022.mvp.ui.activity.monitoring.MonitoringActivity;
import com.dd2007.app.wuguanbang2022.mvp.ui.activity.notes.NotesActivity;
import com.dd2007.app.wuguanbang2022.mvp.ui.activity.parking_mobile.CardManageActivity;
import com.dd2007.app.wuguanbang2022.mvp.ui.activity.parking_mobile.ParkingMobileActivity;
import com.dd2007.app.wuguanbang2022.mvp.ui.activity.patrolled.WaitPatrolledActivity;
import com.dd2007.app.wuguanbang2022.mvp.ui.activity.quality_check.AddQuestionActivity;
import com.dd2007.app.wuguanbang2022.mvp.ui.activity.quality_check.AddTaskActivity;
import com.dd2007.app.wuguanbang2022.mvp.ui.activity.quality_check.AllocatedActivity;
import com.dd2007.app.wuguanbang2022.mvp.ui.activity.quality_check.CheckActivity;
import com.dd2007.app.wuguanbang2022.mvp.ui.activity.quality_check.CompleteTaskActivity;
import com.dd2007.app.wuguanbang2022.mvp.ui.activity.quality_check.CompletedActivity;
import com.dd2007.app.wuguanbang2022.mvp.ui.activity.quality_check.CorrectionActivity;
import com.dd2007.app.wuguanbang2022.mvp.ui.activity.quality_check.ReviewActivity;
import com.dd2007.app.wuguanbang2022.mvp.ui.activity.register.EnterpriseApproveActivity;
import com.dd2007.app.wuguanbang2022.mvp.ui.activity.user.OneCardActivity;
import com.jess.arms.base.BaseApplication;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.rwl.utilstool.DataTool;
import com.rwl.utilstool.Mlog;

import io.dcloud.common.DHInterface.ICallBack;
import io.dcloud.feature.sdk.DCUniMPSDK;
import io.dcloud.feature.sdk.Interface.IUniMP;
import io.dcloud.feature.unimp.config.UniMPOpenConfiguration;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class GoToPath {

    /**
     * Shared instance, created on the first getInstance call and reused afterwards.
     */
    private static GoToPath goToPath;

    /**
     * Path markers tested in array order. The index of the first one the path contains selects the
     * activity at the same index in jumpTypeClsaa, so both arrays must keep the same length (23)
     * and order.
     */
    private String[] jumpTypeApp = {
            "name=dxl",
            "name=yxl",
            "name=dbj",
            "name=ybj",
            "name=xzrw",
            "name=xzwt",
            "name=dhcrw",
            "name=ywcrw",
            "name=dzgwt",
            "name=dfcwt",
            "name=ywcwt",
            "name=gjjs",
            "name=ydgt",
            "name=smcsh",
            "name=ymj",
            "name=yjk",
            "name=ykt",
            "name=cdxm",
            "name=cdsb",
            "name=jyfx",
            "name=dfprw",
            "name=sqgl",
            "name=ykgl",
    };

    /**
     * Activity for each marker in jumpTypeApp, matched by index. Several markers share a class and
     * are told apart only by the type extra set in openActivity.
     */
    private Class[] jumpTypeClsaa = {
            WaitPatrolledActivity.class,
            WaitPatrolledActivity.class,
            CleaningActivity.class,
            CleaningActivity.class,
            AddTaskActivity.class,
            AddQuestionActivity.class,
            CheckActivity.class,
            CompleteTaskActivity.class,
            CorrectionActivity.class,
            ReviewActivity.class,
            CompletedActivity.class,
            NotesActivity.class,
            ParkingMobileActivity.class,
            ScanActivity.class,
            MainSmartDoorActivity.class,
            MonitoringActivity.class,
            OneCardActivity.class,
            ChargingItemListActivity.class,
            ChargingItemListActivity.class,
            BusinessAnalysisActivity.class,
            AllocatedActivity.class,
            CommunityManagementActivity.class,
            CardManageActivity.class,
    };


    public static GoToPath getInstance() {

        if (goToPath == null) {
            goToPath = new GoToPath();
        }
        return goToPath;
    }

    /**
     * Markers are tried in the order app, H5, mini, then scan or editAdd. The app and mini
     * branches return early and do their own starting; the others share the start at the end.
     */
    public void goToPath(Context context, WorkEntity data) {

        Intent intent = new Intent();
        // Any audit status other than 2 sends the user to EnterpriseApproveActivity instead of the
        // requested entry, before the path is even checked.
        if (AppInfo.getIntAuditStatus() != 2) {
            intent.setClass(context, EnterpriseApproveActivity.class);
            ArmsUtils.startActivity(Preconditions.checkNotNull(intent));
            return;
        }

        if (DataTool.isEmpty(data.getPath())) {
            ArmsUtils.snackbarText("请联系管理员，尚未配置有效路径");
            return;
        }

        //原生
        if (data.getPath().contains("@jumpType=app")) {

            // The project list is reloaded before every native jump so that AppInfo holds a
            // project when the target screen opens.
            Map<String, Object> baseMap = BaseMap.getInstance().getBaseMap();
            baseMap.put("menuType", DataTool.isNotStringEmpty(data.getMenuType()));

            // The intent built above is captured by this listener, so openActivity fills and
            // starts that same instance later.
            MyApplication.getInstance().initOkhttpQueryProject(baseMap, new MyApplication.OnObservableListener() {
                @Override
                public void onNext(BaseResponse baseResponse) {

                    List<ProjectEntity> projectList = (List<ProjectEntity>) baseResponse.getData();
                    if (DataTool.isNotEmpty(projectList)) { //不为空

                        AppInfo.setProjectEntityList(projectList);
                        // A stored projectId is kept as the current project if it is still in the
                        // list; otherwise the first project is used. The loop does not break, so
                        // if the id occurs twice the last match wins.
                        String projectId = BaseApplication.getMv().decodeString("projectId");

                        if (DataTool.isNotEmpty(projectId)) {
                            boolean flog = true;
                            for (int i = 0; i < projectList.size(); i++) {
                                if (projectList.get(i).getProjectId().equals(projectId)) {
                                    AppInfo.setProjectEntity(projectList.get(i));
                                    flog = false;
                                }
                            }
                            if (flog) {
                                AppInfo.setProjectEntity(projectList.get(0));
                            }
                        } else {
                            AppInfo.setProjectEntity(projectList.get(0));
                        }
                    }
                    // Navigation proceeds even for an empty list, in which case AppInfo keeps the
                    // project it held before.
                    openActivity(context, data, intent);
                }

                @Override
                public void onError(Throwable e) {
                    // A failed query still opens the target, using whatever project AppInfo
                    // already held.
                    openActivity(context, data, intent);
                }
            });
            return;

        } else if (data.getPath().contains("@jumpType=H5")) {
            String path = "";
            String param = "";
            // Segments are split on '@' and each value is taken after the key's length, so a key
            // must begin its segment. For a@jumpType=H5@path=web/index the segment path=web/index
            // yields web/index. Without a path= segment the URL stays empty.
            String[] split = data.getPath().split("@");
            for (int i = 0; i < split.length; i++) {
                if (split[i].contains("path=")) {
                    path = split[i].substring("path=".length(), split[i].length());
                }
                if (split[i].contains("param=")) {
                    param = split[i].substring("param=".length(), split[i].length());
                }
            }
            intent.putExtra("wy_url", path);
            intent.setClass(context, WebDDActivity.class);
        } else if (data.getPath().contains("jumpType=mini")) {

            // This marker is matched without a leading '@', unlike the app and H5 markers; appid,
            // path and param are parsed as in the H5 branch.
            String appId = "";
            String path = "";
            String param = "";
            String[] split = data.getPath().split("@");
            for (int i = 0; i < split.length; i++) {
                if (split[i].contains("appid=")) {
                    appId = split[i].substring("appid=".length(), split[i].length());
                }
                if (split[i].contains("path=")) {
                    path = split[i].substring("path=".length(), split[i].length());
                }
                if (split[i].contains("param=")) {
                    param = split[i].substring("param=".length(), split[i].length());
                }
            }

            // The menu type is stored on the application and also handed to the mini-program
            // through extraData, where a JSON failure is only logged.
            MyApplication.getInstance().setMenuType(data.getMenuType());

            UniMPOpenConfiguration options = new UniMPOpenConfiguration();
            options.redirectPath = path;
            try {
                options.extraData.put("menuType", data.getMenuType());
            } catch (JSONException e) {
                e.printStackTrace();
            }

            try {
                // When no version info is returned, the bundle is released from assets before
                // opening. A negative result from compareVersions against 19.1.1 takes the same
                // route; otherwise the installed bundle is opened directly.
                JSONObject result = DCUniMPSDK.getInstance().getAppVersionInfo(appId);

                if (DataTool.isEmpty(result)) {
                    infoUniApp(context, appId, options);
                } else {

                    if (DataTool.compareVersions(String.valueOf(result.get("name")), "19.1.1") < 0) {
                        infoUniApp(context, appId, options);
                    } else {
                        IUniMP mUniMP = DCUniMPSDK.getInstance().openUniMP(context, appId, options);
                        // Opened instances are cached in AppInfo keyed by their appid, replacing
                        // any earlier entry for that id.
                        AppInfo.getmUniMPCaches().put(mUniMP.getAppid(), mUniMP);
                        Mlog.getInstance().json("我看看uniapp 返回的版本信息 ： " + result);
                    }
                }
            } catch (Exception e) {
                // An SDK failure is only logged, so nothing opens and the user gets no message.
                e.printStackTrace();
            }

            // Returns so the shared start below does not run for a mini-program.
            return;
        } else {
            // Scan is checked before editAdd, so a path with both opens ScanActivity. A path with
            // neither leaves the intent without a target class.
            if (data.getPath().contains("jumpType=scan")) {
                intent.setClass(context, ScanActivity.class);
            } else if (data.getPath().contains("editAdd")) {
                intent.setClass(context, WorkManageActivity.class);
            }
        }

        // Shared start for the H5, scan and editAdd branches. A missing activity is caught and
        // reported with a snackbar.
        if (DataTool.isNotEmpty(intent)) {
            try {
                ArmsUtils.startActivity(intent);
            } catch (ActivityNotFoundException e) {
                e.printStackTrace();
                ArmsUtils.snackbarText("请重新选择");
            }
        }
    }

    /**
     * Starts the caller's intent at the native screen for the path. Only the first matching marker
     * counts because of the break; when none matches, the intent is passed on without a class.
     */
    private void openActivity(Context context, WorkEntity data, Intent intent) {
        //原生
        int intent_type = -1;
        for (int i = 0; i < jumpTypeApp.length; i++) {
            if (data.getPath().contains(jumpTypeApp[i])) {
                // Two switches turn the matched marker into the type extra: dxl, dbj and cdsb give
                // 1, yxl and ybj give 2, cdxm gives 0, and every other marker adds no extra. For
                // example, a path containing name=ybj matches index 3, opens CleaningActivity and
                // carries type 2.
                switch (jumpTypeApp[i]) {
                    case "name=dxl":
                        intent_type = 0;
                        break;
                    case "name=dbj":
                        intent_type = 1;
                        break;
                    case "name=cdsb":
                        intent_type = 2;
                        break;
                    case "name=yxl":
                        intent_type = 3;
                        break;
                    case "name=ybj":
                        intent_type = 4;
                        break;
                    case "name=cdxm":
                        intent_type = 5;
                        break;
                    default:
                        intent_type = -1;
                        break;
                }

                switch (intent_type) {
                    case 0:
                    case 1:
                    case 2:
                        intent_type = 1;
                        break;
                    case 3:
                    case 4:
                        intent_type = 2;
                        break;
                    case 5:
                        intent_type = 0;
                        break;
                    default:
                        intent_type = -1;
                        break;
                }

                //待巡来源
                if (intent_type >= 0) {
                    intent.putExtra("type", intent_type);
                }
                intent.setClass(context, jumpTypeClsaa[i]);
                break;
            }
        }
        if (DataTool.isNotEmpty(intent)) {
            try {
                ArmsUtils.startActivity(intent);
            } catch (ActivityNotFoundException e) {
                e.printStackTrace();
                ArmsUtils.snackbarText("请重新选择");
            }
        }
    }

    /**
     * Shows a snackbar and returns true when the current project has no id; false means a project
     * id is set.
     */
    public boolean projectShow() {
        if (DataTool.isEmpty(AppInfo.getProjectEntity().getProjectId())) {
            ArmsUtils.snackbarText("请认证项目");
            return true;
        }
        return false;
    }


    /**
     * Copies appId.wgt from assets to the cache and asks the SDK to release it into the run path.
     * The callback opens and caches the mini-program only on code 1 and shows a snackbar for any
     * other code. Opening is skipped when the configuration is empty.
     */
    public void infoUniApp(Context context, String appId, UniMPOpenConfiguration uniMPOpenConfiguration) {
        String path = copyAssetGetFilePath(context, appId + ".wgt");
        DCUniMPSDK.getInstance().releaseWgtToRunPathFromePath(appId, path, new ICallBack() {
            @Override
            public Object onCallBack(int i, Object o) {
                if (i == 1) {
                    try {
                        if (DataTool.isNotEmpty(uniMPOpenConfiguration)) {
                            IUniMP mUniMP = DCUniMPSDK.getInstance().openUniMP(context, appId, uniMPOpenConfiguration);
                            AppInfo.getmUniMPCaches().put(mUniMP.getAppid(), mUniMP);
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    ArmsUtils.snackbarText("资源释放失败");
                }
                return null;
            }
        });
    }

    /**
     * 将 assets 文件 copy到缓存目录
     *
     * @param context
     * @param name    asset 目录下的文件名
     */
    private String copyAssetGetFilePath(Context context, String name) {
        // The cache file is created if missing and then overwritten in full from the asset in 1 KB
        // chunks, so every call refreshes the copy. Returns the file path, or null when the file
        // cannot be created or a read or write throws IOException.
        try {
            File cacheDir = context.getCacheDir();
            if (!cacheDir.exists()) {
                cacheDir.mkdirs();
            }
            File outFile = new File(cacheDir, name);
            if (!outFile.exists()) {
                boolean res = outFile.createNewFile();
                if (!res) {
                    return null;
                }
            }
            InputStream is = context.getAssets().open(name);
            FileOutputStream fos = new FileOutputStream(outFile);
            byte[] buffer = new byte[1024];
            int byteCount;
            while ((byteCount = is.read(buffer)) != -1) {
                fos.write(buffer, 0, byteCount);
            }
            fos.flush();
            is.close();
            fos.close();
            return outFile.getPath();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }
}
