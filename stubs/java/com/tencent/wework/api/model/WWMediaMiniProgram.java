// Stand-in for the WeChat Work SDK: a mini program card to share into WeChat Work.
package com.tencent.wework.api.model;

/**
 * Plain public fields, filled in by the sender.
 */
public class WWMediaMiniProgram extends BaseMessage {

    /** The sending app's package, name, corp id, agent id and registered schema. */
    public String appPkg;
    public String appName;
    public String appId;
    public String agentId;
    public String schema;
    /** The mini program's original id and the page to open in it. */
    public String username;
    public String path;
    /** 0 for the released mini program. */
    public int miniProgramType;
    /** Opened instead where mini programs are not supported. */
    public String webpageUrl;
    public String title;
    public String description;
    /** The card's cover image. */
    public byte[] hdImageData;
}
