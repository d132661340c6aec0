/*
 * Holds a person name with an authorization start and end time, all as Strings.
 */
package com.dd2007.app.wuguanbang2022.mvp.model.entity;

public class GuardAppDeviceVisitorsDTO {

    /**
     * The times stay as text. Nothing here checks that authStartTime comes before authEndTime.
     */
    private String authEndTime;
    private String authStartTime;
    private String personName;

    public String getAuthEndTime() {
        return authEndTime;
    }

    public void setAuthEndTime(String authEndTime) {
        this.authEndTime = authEndTime;
    }

    public String getAuthStartTime() {
        return authStartTime;
    }

    public void setAuthStartTime(String authStartTime) {
        this.authStartTime = authStartTime;
    }

    public String getPersonName() {
        return personName;
    }

    public void setPersonName(String personName) {
        this.personName = personName;
    }
}
