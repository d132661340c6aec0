/*
 * Intercepts every HTTP call made through the framework's client. onHttpRequestBefore adds
 * Authorization, Tenant-Id and version headers to each request, plus Blade-Auth and Project-Id
 * when a login exists. Requests whose URL contains "://oss." are skipped. It then merges BaseMap's
 * common parameters into GET query strings or form POST bodies. onHttpResultResponse parses JSON
 * bodies as BaseResponse: code "401" logs out, otherwise a token near expiry starts
 * MyApplication's refresh. Login state comes from MyApplication and the current project from
 * AppInfo.
 */
package com.dd2007.app.wuguanbang2022.app;

import android.content.Context;
import android.text.TextUtils;

import com.blankj.utilcode.util.TimeUtils;
import com.dd2007.app.wuguanbang2022.mvp.model.api.Api;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.BaseMap;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.BaseResponse;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.LoginEntity;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.http.GlobalHttpHandler;
import com.jess.arms.http.log.RequestInterceptor;
import com.jess.arms.utils.ArmsUtils;
import com.rwl.utilstool.DataTool;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import okhttp3.FormBody;
import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import timber.log.Timber;

public class GlobalHttpHandlerImpl implements GlobalHttpHandler {
    private Context context;

    /**
     * The Context is used only to reach the app component's Gson when parsing responses.
     */
    public GlobalHttpHandlerImpl(Context context) {
        this.context = context;
    }

    /**
     * 这里可以先客户端一步拿到每一次http请求的结果,可以解析成json,做一些操作,如检测到token过期后
     * 重新请求token,并重新执行请求
     * 检测接口请求结果
     *
     * @param str      responseBody 的 string
     * @param chain
     * @param response
     * @return 原始响应
     */
    @Override
    public Response onHttpResultResponse(String str, Interceptor.Chain chain, Response response) {
        //这里可以比客户端界面先一步拿到服务器返回的数据
        if (!TextUtils.isEmpty(str) && RequestInterceptor.isJson(response.body().contentType())) {
            // Every path, including parse failures, returns the same response object it was given,
            // so this hook never alters what the caller receives.
            try {
                BaseResponse jsonObject = ArmsUtils.obtainAppComponentFromContext(context).gson().fromJson(str, new TypeToken<BaseResponse>() {
                }.getType());
                Timber.w("Result ------> " + jsonObject.getCode());
                final LoginEntity loginEntity = MyApplication.getInstance().getLoginEntity();
                if ("401".equals(jsonObject.getCode())) {
                    MyApplication.getInstance().logout();
                } else {
                    if (DataTool.isNotEmpty(loginEntity)) {
                        // l is the milliseconds left before the token expires. An expiry one hour
                        // away gives about 3,600,000, which is below 7,200,000, so a refresh
                        // starts. An expiry already past gives a negative l and also refreshes.
                        long l = TimeUtils.string2Millis(loginEntity.getExpiresTime()) - System.currentTimeMillis();
                        //token 两小时内过期时刷新
                        if (l < 2 * 60 * 60 * 1000) {
                            // When initOkhttpRefreshToken returns 1, this thread sleeps two
                            // seconds before continuing; any other value continues at once.
                            int apply = MyApplication.getInstance().initOkhttpRefreshToken();
                            if (apply == 1) {  //等待两秒后再刷新
                                try {
                                    Thread.sleep(2000);
                                    refreshTokenResponse(chain, response);
                                    return response;
                                } catch (InterruptedException e) {
                                    // The wrapped interruption is caught by the outer catch, which
                                    // still returns the original response.
                                    throw new RuntimeException(e);
                                }
                            } else {
                                refreshTokenResponse(chain, response);
                            }
                        }
                    }
                }
                return response;
            } catch (Exception e) {
                e.printStackTrace();
                return response;
            }
        } else {
            return response;
        }
    }


    private Response  refreshTokenResponse(Interceptor.Chain chain, Response response) throws IOException {
        String mAuthorizationText = MyApplication.getInstance().getGetAuthorizationRelease();
        // Api.isRelease equal to 2 selects the test Authorization text; any other value keeps the
        // release text. onHttpRequestBefore applies the same rule.
        if (Api.isRelease == 2) {
            mAuthorizationText = MyApplication.getInstance().getGetAuthorizationTest();
        }
        LoginEntity loginEntity = MyApplication.getInstance().getLoginEntity(true);
        Map<String, String> headers = new HashMap<>();
        headers.put("Authorization", mAuthorizationText);
        headers.put("Blade-Auth", "bearer " + DataTool.isNotStringEmpty(loginEntity.getAccessToken()));
        Request request = chain.request();
        chain.request().newBuilder().headers(buildHeaders(request, headers)).build();
        return response;
    }


    /**
     * Copies the request's headers and appends each map entry with add, so a name already present
     * gains a second value instead of being replaced. Entries follow HashMap order.
     */
    private Headers buildHeaders(Request request, Map<String, String> headers) {
        Headers oriHeaders = request.headers();
        if (oriHeaders != null) {
            Headers.Builder headerBuilder = oriHeaders.newBuilder();
            Set<String> keys = headers.keySet();
            for (String headerKey : keys) {
                headerBuilder.add(headerKey, headers.get(headerKey));
            }
            return headerBuilder.build();
        }
        return oriHeaders;
    }

    /**
     * 这里可以在请求服务器之前可以拿到 {@link Request},做一些操作比如重新签名,修改原有的请求参数等
     *
     * @param chain
     * @param request 请求对象
     * @return 添加了公共请求头和参数的请求
     */
    @Override
    public Request onHttpRequestBefore(Interceptor.Chain chain, Request request) {
        // Such requests go out exactly as built, with no headers or common parameters added.
        if (String.valueOf(request.url()).contains("://oss.")) {
            return request;
        }
        LoginEntity loginEntity = MyApplication.getInstance().getLoginEntity();
        String mAuthorizationText = MyApplication.getInstance().getGetAuthorizationRelease();
        if (Api.isRelease == 2) {
            mAuthorizationText = MyApplication.getInstance().getGetAuthorizationTest();
        }
        if (DataTool.isNotEmpty(loginEntity)) {
            // A Project-Id already on the request is used first. Otherwise the current project
            // from AppInfo supplies it, and an empty string is used when neither has one.
            String projectId = request.headers().get("Project-Id");
            if (DataTool.isNotEmpty(projectId)) {
                request.newBuilder().addHeader("Project-Id", projectId).build();
            } else if (DataTool.isNotEmpty(AppInfo.getProjectEntity())) {
                projectId = AppInfo.getProjectEntity().getProjectId();
                if (DataTool.isNotEmpty(projectId)) {
                    request.newBuilder().addHeader("Project-Id", projectId).build();
                } else {
                    projectId = "";
                }
            } else {
                projectId = "";
            }
            // getTenantId must not return null here, because OkHttp's addHeader rejects null
            // values.
            request = request.newBuilder()
                    .addHeader("Authorization", mAuthorizationText)
                    .addHeader("Blade-Auth", "bearer " + DataTool.isNotStringEmpty(loginEntity.getAccessToken()))
                    .addHeader("Tenant-Id", loginEntity.getTenantId())
                    .addHeader("Project-Id", projectId)
                    .addHeader("version", AppCode.VERSION)
                    .build();
            request = addParam(request);
        } else {
            // Without a login, only Authorization, a fixed Tenant-Id and the version are sent;
            // Blade-Auth and Project-Id are left out.
            request = request.newBuilder().addHeader("Authorization", mAuthorizationText).addHeader("Tenant-Id", "000000").addHeader("version", AppCode.VERSION).build();
            request = addParam(request);
        }
        return request;
    }

    //添加通用参数
    private Request addParam(Request request) {
        // Both builders start from the incoming request. A method other than GET or form POST,
        // such as a JSON POST, therefore keeps its URL and body unchanged.
        final Request.Builder builder = request.newBuilder();
        final HttpUrl.Builder httpUrlBuilder = request.url().newBuilder();
        HashMap<String, String> map = new HashMap<>();
        //添加公共参数
        for (Map.Entry<String, Object> entry : BaseMap.getInstance().getBaseMap().entrySet()) {
            // Values become strings through + "", so a null common value is sent as the text
            // "null".
            map.put(entry.getKey(), entry.getValue() + "");
        }
        //添加请求类型参数
        if ("GET".equals(request.method())) {
            HttpUrl httpUrl = httpUrlBuilder.build();
            // The request's own query values go into the map after the common ones, so they win on
            // a name clash. Each name is then removed and re-added from the map. A name repeated
            // in the query keeps only its first value, because queryParameter returns the first.
            for (String name : httpUrl.queryParameterNames()) { //遍历原始的参数
                map.put(name, httpUrl.queryParameter(name));
                httpUrlBuilder.removeAllQueryParameters(name);
            }
            for (Map.Entry<String, String> entry : map.entrySet()) {
                httpUrlBuilder.addEncodedQueryParameter(entry.getKey(), entry.getValue() + "");
            }
            builder.url(httpUrlBuilder.build());
        } else if ("POST".equals(request.method()) && request.body() instanceof FormBody) {
            FormBody.Builder formBuilder = new FormBody.Builder();
            FormBody postBody = (FormBody) request.body();
            // Form fields are read in encoded form and re-added with addEncoded, so values are not
            // encoded twice. A field that is also a common parameter keeps the form's value, and
            // for a repeated field the last one wins.
            for (int i = 0; i < postBody.size(); i++) {
                map.put(postBody.encodedName(i), postBody.encodedValue(i));
            }
            for (Map.Entry<String, String> entry : map.entrySet()) {
                formBuilder.addEncoded(entry.getKey(), entry.getValue() + "");
            }
            // The rebuilt form lists its fields in HashMap order, not in their original order.
            builder.post(formBuilder.build());
        }
        return builder.build();
    }

}
