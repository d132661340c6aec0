/*
 * Static helpers for runtime permissions: one checks location and requests it when it is missing,
 * the other tests a list without requesting anything.
 */
package com.dd2007.app.wuguanbang2022.utils;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Environment;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.List;

public class PermissionUtil {


    /*
     * 定位权限
     */
    public static final String[] PERMISSIONS_LOCATION = {
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION
    };

    /**
     * Only fine location is checked. When it is missing, both location permissions are requested
     * with request code 2 and false returns at once, so the outcome arrives later in the
     * activity's permission callback.
     */
    public static boolean verifyLocationPermissions(Activity activity) {
        boolean readPermission = (ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED);
        if (!readPermission) {
            ActivityCompat.requestPermissions(activity, PERMISSIONS_LOCATION, 2);
            return false;
        }
        return true;
    }


    /**
     * 判断是否有这项权限
     *
     * @param context     上下文
     * @param permissions 用户要判断的权限列表
     * @return true 代表有这项权限
     */
    public static boolean checkPermissions(Activity context, List<String> permissions) {
        for (String s : permissions) {
            // On Android 11 and above, a denied MANAGE_EXTERNAL_STORAGE still counts as held when
            // the app already has all-files access, which is not reported through
            // checkSelfPermission.
            if (ContextCompat.checkSelfPermission(context, s) != PackageManager.PERMISSION_GRANTED &&
                    !(s.equals(Manifest.permission.MANAGE_EXTERNAL_STORAGE)
                            && Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && Environment.isExternalStorageManager())) {

                return false;
            }
        }
        return true;
    }

}
