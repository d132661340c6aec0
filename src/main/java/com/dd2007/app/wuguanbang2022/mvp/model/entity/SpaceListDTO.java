/*
 * Holds one linked space as an id, a full display name and a label, all plain strings. spaceId
 * identifies the space and the other two are for display; nothing here checks any of them for
 * null.
 */
package com.dd2007.app.wuguanbang2022.mvp.model.entity;

/**
 * A space (room) a person is linked to.
 */
public class SpaceListDTO {

    private String spaceId;
    private String fullName;
    // person type label shown after the room name
    private String personTypeValue;

    public String getSpaceId() {
        return spaceId;
    }

    public void setSpaceId(String spaceId) {
        this.spaceId = spaceId;
    }

    public String getFullName() {
        return fullName;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    /**
     * May be null. String concatenation after fullName would then print the text "null", so guard
     * before joining.
     */
    public String getPersonTypeValue() {
        return personTypeValue;
    }

    public void setPersonTypeValue(String personTypeValue) {
        this.personTypeValue = personTypeValue;
    }
}
