/*
 * Chained setters each store one public field and return this, so a series is built in one
 * expression and passed to AAChartModel.series. The fields can also be written directly. Anything
 * never set stays null.
 */
package com.dd2007.app.wuguanbang2022.AAChartCoreLib.AAChartCreator;

import com.dd2007.app.wuguanbang2022.AAChartCoreLib.AAOptionsModel.AADataLabels;

/**
 * One data series. data holds the points, each a number or a [name, value] pair; innerSize and
 * size shape a pie (innerSize makes it a ring), fillColor and fillOpacity fill the area under a
 * line.
 */
public class AASeriesElement {
    public String name;
    /**
     * AAChartView reads entries by index. An Object[] of two or more is taken as [name, value],
     * and anything else as the value.
     */
    public Object[] data;
    public String innerSize;
    public Number size;
    public Number fillOpacity;
    public Number lineWidth;
    public AADataLabels dataLabels;
    // 纯色字符串或 AAGradientColor 渐变色
    public Object fillColor;

    public AASeriesElement name(String prop) {
        name = prop;
        return this;
    }

    public AASeriesElement data(Object[] prop) {
        data = prop;
        return this;
    }

    public AASeriesElement innerSize(String prop) {
        innerSize = prop;
        return this;
    }

    public AASeriesElement size(Number prop) {
        size = prop;
        return this;
    }

    public AASeriesElement fillOpacity(Number prop) {
        fillOpacity = prop;
        return this;
    }

    public AASeriesElement lineWidth(Number prop) {
        lineWidth = prop;
        return this;
    }

    public AASeriesElement dataLabels(AADataLabels prop) {
        dataLabels = prop;
        return this;
    }

    public AASeriesElement fillColor(Object prop) {
        fillColor = prop;
        return this;
    }
}
