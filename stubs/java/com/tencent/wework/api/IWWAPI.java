// Stand-in for the WeChat Work SDK: the app's link to the WeChat Work app on this device.
package com.tencent.wework.api;

import com.tencent.wework.api.model.BaseMessage;

public interface IWWAPI {

    /**
     * Registers the app under the schema WeChat Work answers it by.
     */
    boolean registerApp(String schema);

    boolean isWWAppInstalled();

    /**
     * Hands the message to WeChat Work; false when it could not be handed over. The answer, if
     * any, comes later to the handler.
     */
    boolean sendMessage(BaseMessage message, IWWAPIEventHandler handler);
}
