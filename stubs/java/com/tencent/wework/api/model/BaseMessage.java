// Stand-in for the WeChat Work SDK: what every message to or from the WeChat Work app is.
package com.tencent.wework.api.model;

public abstract class BaseMessage {
}
