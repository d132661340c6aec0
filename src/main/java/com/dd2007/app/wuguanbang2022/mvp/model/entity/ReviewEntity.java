/*
 * Holds one rectification review record on top of BaseResponse. Its fields are ids, the item name
 * and rule text, professional type, status, check name and count, the checking user, begin and end
 * times and two further time strings. Every field has a plain getter and setter and nothing is
 * computed; times stay as strings and are never parsed here.
 */
package com.dd2007.app.wuguanbang2022.mvp.model.entity;

public class ReviewEntity extends BaseResponse {

    /**
     * id : 16410542_20230318110440_1
     * beginTime : 2023-03-13 14:00:47
     * description :
     * endTime : 2023-03-25 00:00:00
     * professionalType : 1
     * rectificationStatus : 1
     * rectificationId : 371235796396810240
     * rectificationName : 发廊
     * standardRules : dd发生
     * checkName : 二次检查
     * rectificationTimes : 2
     */

    private String id;
    private String beginTime;
    /**
     * description may be empty, as in the sample, and is stored as given.
     */
    private String description;
    private String endTime;
    /**
     * Not among the sample keys above; it is filled only through setCheckUserName.
     */
    private String checkUserName;
    /**
     * A String even though the sample shows a bare digit, so compare it as text.
     */
    private String professionalType;
    /**
     * rectificationStatus and rectificationTimes are Integers, so either can be null, and unboxing
     * without a check would throw.
     */
    private Integer rectificationStatus;
    private String rectificationId;
    private String rectificationName;
    private String standardRules;

    private String checkName;
    private Integer rectificationTimes;

    /**
     * startEndTime and restTime are independent strings. Nothing here builds them from beginTime
     * and endTime, so they can disagree with those fields unless all are set together.
     */
    private String startEndTime;

    private  String restTime;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getStartEndTime() {
        return startEndTime;
    }

    public void setStartEndTime(String startEndTime) {
        this.startEndTime = startEndTime;
    }

    public String getRestTime() {
        return restTime;
    }

    public void setRestTime(String restTime) {
        this.restTime = restTime;
    }

    public Integer getRectificationTimes() {
        return rectificationTimes;
    }

    public void setRectificationTimes(Integer rectificationTimes) {
        this.rectificationTimes = rectificationTimes;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getRectificationId() {
        return rectificationId;
    }

    public void setRectificationId(String rectificationId) {
        this.rectificationId = rectificationId;
    }

    public String getRectificationName() {
        return rectificationName;
    }

    public void setRectificationName(String rectificationName) {
        this.rectificationName = rectificationName;
    }

    public Integer getRectificationStatus() {
        return rectificationStatus;
    }

    public void setRectificationStatus(Integer rectificationStatus) {
        this.rectificationStatus = rectificationStatus;
    }

    public String getStandardRules() {
        return standardRules;
    }

    public void setStandardRules(String standardRules) {
        this.standardRules = standardRules;
    }

    public String getProfessionalType() {
        return professionalType;
    }

    public void setProfessionalType(String professionalType) {
        this.professionalType = professionalType;
    }

    public String getCheckUserName() {
        return checkUserName;
    }

    public void setCheckUserName(String checkUserName) {
        this.checkUserName = checkUserName;
    }

    public String getBeginTime() {
        return beginTime;
    }

    public void setBeginTime(String beginTime) {
        this.beginTime = beginTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getCheckName() {
        return checkName;
    }

    public void setCheckName(String checkName) {
        this.checkName = checkName;
    }
}
