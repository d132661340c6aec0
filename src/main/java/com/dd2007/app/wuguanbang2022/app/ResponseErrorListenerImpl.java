/*
 * Turns any request error into one short snackbar message. The error is first logged under the tag
 * "Catch-Error", then matched by type, where the first match wins. Any type not matched shows the
 * generic text.
 */
package com.dd2007.app.wuguanbang2022.app;

import android.content.Context;

import androidx.annotation.NonNull;

import com.google.gson.JsonParseException;
import com.jess.arms.utils.ArmsUtils;

import org.json.JSONException;

import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener;
import retrofit2.HttpException;
import timber.log.Timber;

/**
 * rxjava 中所有请求错误的统一提示
 */
public class ResponseErrorListenerImpl implements ResponseErrorListener {

    @Override
    public void handleResponseError(@NonNull Context context, @NonNull Throwable t) {
        Timber.tag("Catch-Error").w(t);
        String msg = "未知错误";
        if (t instanceof UnknownHostException) {
            msg = "网络不可用";
        } else if (t instanceof SocketTimeoutException) {
            msg = "请求网络超时";
        } else if (t instanceof HttpException) {
            // A 404 reply, for example, shows "网络错误 404".
            msg = "网络错误 " + ((HttpException) t).code();
        } else if (t instanceof JsonParseException || t instanceof JSONException) {
            msg = "数据解析错误";
        }
        ArmsUtils.snackbarText(msg);
    }
}
