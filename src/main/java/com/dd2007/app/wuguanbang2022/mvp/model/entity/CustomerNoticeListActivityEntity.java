/*
 * Feedback entry with text, time, attachment list and an optional reply; the nested FileListDTO
 * holds a single attachment link.
 */
package com.dd2007.app.wuguanbang2022.mvp.model.entity;

import java.util.List;

/**
 * 客户反馈记录：反馈内容、附件和回复。
 */
public class CustomerNoticeListActivityEntity {

    private String id;
    private String content;
    private String feedbackTime;
    /**
     * 反馈附件，链接含 mp4 的按视频显示
     */
    private List<FileListDTO> fileList;
    /**
     * 1-已回复，0-待回复（不显示回复区）
     */
    private int isReply;
    /**
     * Reply text and time are only meaningful when isReply is 1; an unset isReply reads 0, the
     * pending state.
     */
    private String replyContent;
    private String replyTime;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getFeedbackTime() {
        return feedbackTime;
    }

    public void setFeedbackTime(String feedbackTime) {
        this.feedbackTime = feedbackTime;
    }

    /**
     * May be null; the video check looks for the substring mp4 anywhere in each link, so a name
     * like x.mp4.jpg also matches.
     */
    public List<FileListDTO> getFileList() {
        return fileList;
    }

    public void setFileList(List<FileListDTO> fileList) {
        this.fileList = fileList;
    }

    public int getIsReply() {
        return isReply;
    }

    public void setIsReply(int isReply) {
        this.isReply = isReply;
    }

    public String getReplyContent() {
        return replyContent;
    }

    public void setReplyContent(String replyContent) {
        this.replyContent = replyContent;
    }

    public String getReplyTime() {
        return replyTime;
    }

    public void setReplyTime(String replyTime) {
        this.replyTime = replyTime;
    }

    /**
     * 反馈附件。
     */
    public static class FileListDTO {

        /**
         * One URL string per attachment; calling contains on a null link throws
         * NullPointerException.
         */
        private String link;

        public String getLink() {
            return link;
        }

        public void setLink(String link) {
            this.link = link;
        }
    }
}
