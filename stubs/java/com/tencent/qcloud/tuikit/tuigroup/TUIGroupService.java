// Stand-in for TUIKit group's service: gives the group screens the application context.
package com.tencent.qcloud.tuikit.tuigroup;

import android.content.Context;

import com.tencent.qcloud.tuicore.TUILogin;

public class TUIGroupService {

    private TUIGroupService() {
    }

    public static Context getAppContext() {
        return TUILogin.getAppContext();
    }
}
