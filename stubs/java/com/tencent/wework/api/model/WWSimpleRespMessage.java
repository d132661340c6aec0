// Stand-in for the WeChat Work SDK: the WeChat Work app's answer to a message: an error code (0 on
// success) and its text.
package com.tencent.wework.api.model;

public class WWSimpleRespMessage extends BaseMessage {

    public int errCode;
    public String errMsg;
}
