/*
 * Describes one chart: title, unit and type decide how it is drawn, iconValueVOList supplies the
 * points, and subtitleVOList lists the options the user can switch between. subtitle and
 * subtitleName hold the current subtitle as plain strings. When an option is chosen, its value is
 * sent under the parameter name held in subtitleKey.
 */
package com.dd2007.app.wuguanbang2022.mvp.model.entity;

import java.util.List;

/**
 * 统计图表：标题、单位、图表类型、数据点和可切换的副标题选项。
 */
public class IconListDTO {

    private String title;
    private String subtitle;
    private String subtitleName;
    /**
     * 切换副标题时作为请求参数名
     */
    private String subtitleKey;
    private String unit;
    /**
     * 1-饼图 2-折线图 3-柱状图
     */
    private int type;
    /**
     * Point values are strings and must be turned into numbers before plotting; passed to
     * Float.parseFloat, text that is not a number throws NumberFormatException.
     */
    private List<IconValueVOListDTO> iconValueVOList;
    /**
     * Each option pairs a shown name with a value; for example, choosing an option whose value is
     * v sends subtitleKey=v.
     */
    private List<SubtitleVOListDTO> subtitleVOList;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public String getSubtitleName() {
        return subtitleName;
    }

    public void setSubtitleName(String subtitleName) {
        this.subtitleName = subtitleName;
    }

    public String getSubtitleKey() {
        return subtitleKey;
    }

    public void setSubtitleKey(String subtitleKey) {
        this.subtitleKey = subtitleKey;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    /**
     * Primitive, so a never-set chart reads 0 and matches none of the three kinds, and callers
     * need a fallback for it.
     */
    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public List<IconValueVOListDTO> getIconValueVOList() {
        return iconValueVOList;
    }

    public void setIconValueVOList(List<IconValueVOListDTO> iconValueVOList) {
        this.iconValueVOList = iconValueVOList;
    }

    public List<SubtitleVOListDTO> getSubtitleVOList() {
        return subtitleVOList;
    }

    public void setSubtitleVOList(List<SubtitleVOListDTO> subtitleVOList) {
        this.subtitleVOList = subtitleVOList;
    }

    /**
     * 图表数据点：名称和数值（数值为空按 0）。
     */
    public static class IconValueVOListDTO {

        private String name;
        /**
         * Kept as text, so "12.5" and "12.50" are different strings even though they are equal as
         * numbers.
         */
        private String value;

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
    }

    /**
     * 副标题选项：显示名称和请求值。
     */
    public static class SubtitleVOListDTO {

        private String name;
        /**
         * This is the value paired with subtitleKey, while name is only shown; when marking the
         * current option, compare it with equals.
         */
        private String value;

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
    }
}
