/*
 * Holds app-wide values as static, non-final fields, so any code can reassign them at runtime.
 * VERSION is sent as the version header on every request that GlobalHttpHandlerImpl prepares, and
 * the remaining fields carry platform identifiers, the client type and SDK app ids.
 */
package com.dd2007.app.wuguanbang2022.app;

import com.jess.arms.base.BaseAppCode;

public class AppCode extends BaseAppCode {

    /**
     * app版本号
     */
    public static String VERSION = "10.0.0_90";

    public static String VERSION_NAME = "10.0.0";

    public static String WX_APPID = "YOUR_WX_APPID";//微信APPID

    public static String DDLIFE_ID = "YOUR_MINI_PROGRAM_ID";//小程序id

    /**
     * 用户手机类型
     */
    public static String CLIENT_TYPE = "dianduyun_app";

    /**
     * 公司SDKappid
     */
    public static int SDKAPPID_CS = 0;
    public static int SDKAPPID_KF = 0;//客服
    public static int SDKAPPID_SC = 0;
}
