/*
 * Opens whatever a tapped Umeng push notification points to, then closes. The Intent that arrives
 * in onCreate or onNewIntent is handed to a UmengNotifyClick, which calls onMessage with the
 * message. The raw JSON is read twice: once into UMTransmitPushBean to get the body, and once by
 * hand to copy the "extra" object into a string map. A non-empty body URL opens a web page.
 * Otherwise a non-empty activity name opens that activity, and failing both, MainActivity starts.
 */
package com.dd2007.app.wuguanbang2022.helper.receiver;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.blankj.utilcode.util.ActivityUtils;
import com.dd2007.app.wuguanbang2022.R;
import com.dd2007.app.wuguanbang2022.helper.PushHelper;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.UMTransmitPushBean;
import com.dd2007.app.wuguanbang2022.mvp.ui.activity.MainActivity;
import com.rwl.utilstool.GsonU;
import com.rwl.utilstool.Mlog;
import com.umeng.message.UmengNotifyClick;
import com.umeng.message.entity.UMessage;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 透传消息跳转
 */

public class UMpushTransmitActivity extends Activity {

    private final UmengNotifyClick mNotificationClick = new UmengNotifyClick() {
        @Override
        public void onMessage(UMessage msg) {
            String msgdata = msg.getRaw().toString();
            Mlog.getInstance().i("uPush---msgUMpushTransmitActivity -- uPush  --" + msgdata);
            UMTransmitPushBean umTransmitPushBean = GsonU.getInstance().parseToT(msgdata, UMTransmitPushBean.class);
            UMTransmitPushBean.BodyBean bodyBean = umTransmitPushBean.getBody();

            // Stays empty when there is no "extra" object or the JSON fails to parse, and is
            // passed on either way.
            Map<String, String> extraDataMap = new HashMap<>();
            JSONObject jsonObject = null;
            try {
                jsonObject = new JSONObject(msgdata);
                if (jsonObject.has("extra")) {
                    JSONObject json = jsonObject.getJSONObject("extra");
                    Iterator iter = json.keys();
                    String key = "";
                    String value = null;
                    while (iter.hasNext()) {
                        key = (String) iter.next();
                        // getString turns non-string values into text, so numbers or nested
                        // objects arrive as strings.
                        value = json.getString(key);
                        extraDataMap.put(key, value);

                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }


            // The URL wins when both fields are set.
            if (!TextUtils.isEmpty(bodyBean.getUrl())) {
                PushHelper.getInstance().appOpenWeb(UMpushTransmitActivity.this, bodyBean.getUrl(), extraDataMap);
            } else if (!TextUtils.isEmpty(bodyBean.getActivity())) {
                PushHelper.getInstance().appOpenActivity(UMpushTransmitActivity.this, bodyBean.getActivity(), extraDataMap);
            } else {
                ActivityUtils.startActivity(new Intent(UMpushTransmitActivity.this, MainActivity.class));
            }


            // Every branch reaches this call, so this pass-through screen never stays open.
            finish();

        }
    };

    /**
     * The launching Intent carries the notification data.
     */
    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_push);
        /**
         * 自定义的Activity 获取通知参数
         * */

        mNotificationClick.onCreate(this, getIntent());
    }

    /**
     * A later notification tap can reuse this instance, so its Intent is parsed too.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        /**
         * 自定义的Activity 获取通知参数
         * */
        mNotificationClick.onNewIntent(intent);
    }
}
