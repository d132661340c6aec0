/*
 * Holds four strings that describe the chosen places of one permission row: ids and names for
 * properties and for floors. A List.toString value looks like "[a, b]", so reading the items back
 * means stripping the brackets and splitting on ", ". An item that itself contains that separator
 * cannot be told apart.
 */
package com.dd2007.app.wuguanbang2022.mvp.model.entity;

/**
 * A special-permission row of a door binding; sent as the "specialPower" list.
 */
public class SpecialPowerDTO {

    // ids and names of the chosen places, in List.toString form
    private String propertyId;
    private String propertyName;
    /**
     * Nothing ties the floor strings to the property strings; keep each id list in the same order
     * as its name list when filling them.
     */
    private String floorId;
    private String floorName;

    public String getPropertyId() {
        return propertyId;
    }

    public void setPropertyId(String propertyId) {
        this.propertyId = propertyId;
    }

    public String getPropertyName() {
        return propertyName;
    }

    public void setPropertyName(String propertyName) {
        this.propertyName = propertyName;
    }

    public String getFloorId() {
        return floorId;
    }

    public void setFloorId(String floorId) {
        this.floorId = floorId;
    }

    public String getFloorName() {
        return floorName;
    }

    public void setFloorName(String floorName) {
        this.floorName = floorName;
    }
}
