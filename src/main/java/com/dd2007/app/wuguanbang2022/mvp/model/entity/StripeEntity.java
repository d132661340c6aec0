/*
 * Holds one label/value pair plus a choice code, an icon resource id and a selection flag. checked
 * starts false, and nothing here clears it on other rows, so a single-choice grid must reset the
 * other rows itself.
 */
package com.dd2007.app.wuguanbang2022.mvp.model.entity;

/**
 * A name/value row used by many detail lists and choice grids.
 */
public class StripeEntity {

    private String name;
    private String value;
    // code of the choice, e.g. a charge type
    private int type;
    // background resource id of the row icon
    private int color;
    private boolean checked;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Despite the name, this returns a resource id rather than a color value; it reads 0 when
     * never set.
     */
    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
