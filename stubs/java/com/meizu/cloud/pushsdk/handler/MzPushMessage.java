// Stand-in for the Meizu push SDK: a notification message as the receiver hands it to the app.
package com.meizu.cloud.pushsdk.handler;

/**
 * Title, content, the sender's own content string and the task it belongs to.
 */
public class MzPushMessage {

    private String title;
    private String content;
    private String selfDefineContentString;
    private String taskId;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getSelfDefineContentString() {
        return selfDefineContentString;
    }

    public void setSelfDefineContentString(String selfDefineContentString) {
        this.selfDefineContentString = selfDefineContentString;
    }

    public String getTaskId() {
        return taskId;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    @Override
    public String toString() {
        return "MzPushMessage{title=" + title + ", content=" + content + ", selfDefineContentString="
                + selfDefineContentString + ", taskId=" + taskId + "}";
    }
}
