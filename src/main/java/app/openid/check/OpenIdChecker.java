/*
 * Checks whether the OpenID service package is installed, guarded by a static flag so the lookup
 * runs once until the flag is cleared. The shared connection singleton is fetched first, which
 * loads its holder class.
 */
package app.openid.check;

import app.openid.connection.OpenIdConnection;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

public class OpenIdChecker {
    public static boolean checked;

    public static void checkInstalled(Context context){
        if(!checked){
            OpenIdConnection connection=OpenIdConnection.InstanceHolder.instance;
            Context appContext=getAppContext(context);
            try {
                PackageInfo packageInfo=appContext.getPackageManager().getPackageInfo("com.heytap.openid",0);
                if(packageInfo!=null){
                    int versionCode=packageInfo.versionCode;
                }
            } catch (PackageManager.NameNotFoundException e) {
                // OpenID service package is not installed
            }
            // Set even when the package is missing, so later calls return at once.
            checked=true;
        }
    }
    /**
     * Falls back to the given context, possibly null, when no application context exists.
     */
    public static Context getAppContext(Context context){
        return context!=null&&context.getApplicationContext()!=null?context.getApplicationContext():context;
    }
}
