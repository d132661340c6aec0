/*
 * Exposes app data to a uni-app mini program through two JS-callable methods. Each one parses the
 * incoming options with Gson into a UniBaseResponse and dispatches on its type string.
 * uniAsyncFunc replies through a callback on the UI thread. uniSyncFunc runs off the UI thread and
 * returns a JSONObject directly. Results sit under a "data" key and are read from AppInfo, the
 * application's login entity and Api; changeProject writes the project id into BaseApplication's
 * key-value store.
 */
package com.dd2007.app.wuguanbang2022.utils;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.AppUtils;
import com.dd2007.app.wuguanbang2022.app.AppInfo;
import com.dd2007.app.wuguanbang2022.app.MyApplication;
import com.dd2007.app.wuguanbang2022.mvp.model.api.Api;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.UniBaseResponse;
import com.jess.arms.base.BaseApplication;
import com.rwl.utilstool.DataTool;
import com.rwl.utilstool.GsonU;
import com.rwl.utilstool.Mlog;

import io.dcloud.feature.uniapp.annotation.UniJSMethod;
import io.dcloud.feature.uniapp.bridge.UniJSCallback;
import io.dcloud.feature.uniapp.common.UniModule;

import java.util.HashMap;
import java.util.Map;

public class DDUniModule extends UniModule {
    String TAG = "TestModule";

    @UniJSMethod(uiThread = true)
    public void uniAsyncFunc(JSONObject options, UniJSCallback callback) {
        UniBaseResponse response = GsonU.getInstance().parseToT(options.toJSONString(), UniBaseResponse.class);
        switch (response.getType()) {
            case "getUserInfo":
                JSONObject ret = new JSONObject();
                ret.put("data", AppInfo.getUserEntity()); //构造返回数据

                Mlog.getInstance().json("我想看看 得到的数据： getUserInfo  "+ ret.toJSONString());
                callback.invoke(ret);
                break;
            case "refreshToken":
                break;
        }
        Mlog.getInstance().json("我想看看 得到的数据：uniAsyncFunc   "+ response.getType());
    }

    @UniJSMethod(uiThread = false)
    public JSONObject uniSyncFunc(JSONObject options) {
        UniBaseResponse response = GsonU.getInstance().parseToT(options.toJSONString(), UniBaseResponse.class);
        JSONObject ret = new JSONObject();
        Map<String, String> keyValueMap = new HashMap<String, String>();
        switch (response.getType()) {
            case "getAppEnv":
                // Maps Api.isRelease to a label: 1 gives "prod", 2 gives "uat" and 3 gives "dev";
                // any other value leaves data as the initial empty string.
                int env = Api.isRelease;
                String data = "";
                switch (env) {
                    case 1:
                        data = "prod";
                        break;
                    case 2:
                        data = "uat";
                        break;
                    case 3:
                        data = "dev";
                        break;
                }
                ret.put("data", data); //构造返回数据
                break;
            case "getApp":
                ret.put("data", "dindo"); //构造返回数据
                break;
            case "getAppVersion":
                ret.put("data", AppUtils.getAppVersionName()); //构造返回数据
                break;
            case "changeProject":
                // The project id is stored only when the request carries data, but the whole
                // parsed request is echoed back in both cases.
                if (DataTool.isNotEmpty(response.getData())) {
                    BaseApplication.getMv().encode("projectId", response.getData().getProjectId());
                    Mlog.getInstance().d("dev1-- 给小程序的项目ID 通过sp 取出来 ==  " + BaseApplication.getMv().decodeString("projectId"));
                }

                ret.put("data", response); //构造返回数据
                break;
            case "getCurrentProject":
                Mlog.getInstance().d("dev1-- 给小程序的项目ID  ==  " + AppInfo.getProjectEntity().getProjectId());
                ret.put("data", AppInfo.getProjectEntity()); //构造返回数据
                break;
            case "getProjectList":
                ret.put("data", AppInfo.getProjectEntityList()); //构造返回数据
                break;
            case "getAccessToken":
                // Requires a login entity on the application instance, since the token is read
                // from it without a check.
                ret.put("data", MyApplication.getInstance().getLoginEntity().getAccessToken()); //构造返回数据
                break;
            default:
                break;
        }
        return ret; //同步方法可以通过return的方式返回数据
    }

}
