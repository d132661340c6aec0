package com.dd2007.app.wuguanbang2022.mvp.model.api;

/**
 * 接口环境. The base URL itself is set in GlobalConfiguration.
 */
public class Api {

    /**
     * Which backend the app talks to: 1 生产 (prod), 2 测试 (uat), 3 开发 (dev). It picks the
     * Authorization text, the IM sdkAppId, the web page hosts and the env reported to uni-app pages.
     */
    public static int isRelease = 1;

}
