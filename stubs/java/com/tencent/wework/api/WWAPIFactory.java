// Stand-in for the WeChat Work SDK: makes the app's link to the WeChat Work app. WeChat Work is not
// on this device (isWWAppInstalled asks the package manager), so sendMessage hands nothing over and
// returns false.
package com.tencent.wework.api;

import android.content.Context;
import android.content.pm.PackageManager;

import com.tencent.wework.api.model.BaseMessage;

public class WWAPIFactory {

    /** The WeChat Work app's package. */
    private static final String WEWORK_PACKAGE = "com.tencent.wework";

    private WWAPIFactory() {
    }

    public static IWWAPI createWWAPI(Context context) {
        return new Api(context.getApplicationContext());
    }

    private static class Api implements IWWAPI {

        private final Context context;
        private String schema;

        Api(Context context) {
            this.context = context;
        }

        @Override
        public boolean registerApp(String schema) {
            this.schema = schema;
            return schema != null && !schema.isEmpty();
        }

        @Override
        public boolean isWWAppInstalled() {
            try {
                context.getPackageManager().getPackageInfo(WEWORK_PACKAGE, 0);
                return true;
            } catch (PackageManager.NameNotFoundException e) {
                return false;
            }
        }

        /**
         * The hand-over to WeChat Work is not rebuilt here, so nothing is sent and the handler
         * hears nothing: false, as when WeChat Work is not installed.
         */
        @Override
        public boolean sendMessage(BaseMessage message, IWWAPIEventHandler handler) {
            return false;
        }
    }
}
